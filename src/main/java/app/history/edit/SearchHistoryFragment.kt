/*
 * Displays the search-history entries of one folder in a vertical list and keeps the list current
 * by collecting a flow from the view model for that folder id. The folder id and name come from
 * the fragment arguments in onCreate, so they are set before the view exists, and they are passed
 * unchanged to the edit screen. The fragment borrows the host activity's toolbar icons and title:
 * it shows back and edit in onViewCreated, handles their clicks in onClick, and puts the menu
 * state back in onDestroy. Tapping an entry stores its word as the query in the shared view model
 * and opens the dictionary detail screen with the stored language pair.
 */
package app.history.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.google.android.material.checkbox.MaterialCheckBox
import app.datastore.language.LanguagePreference
import app.dictionary.detail2.DictionaryDetailFragment
import app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.nav.AdUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Serves as the click listener both for the toolbar icons and, through the adapter, for list rows.
 */
class SearchHistoryFragment : Fragment(), View.OnClickListener,
    SearchHistoryAdapter.OnHistoryItemClickListener {

    /**
     * A new adapter is created in each onViewCreated, so a recreated view gets a fresh one; using
     * it before the first onViewCreated throws.
     */
    lateinit var searchHistoryAdapter: SearchHistoryAdapter
    /**
     * Scoped to the activity through sharedViewModel, so other fragments of the same activity get
     * this instance and the query text set in onItemClick.
     */
    private val historyRepository: HomeViewModel by sharedViewModel()

    private val navigator = AdUtils

    /**
     * Fragment-scoped view model that supplies the folder's history flow.
     */
    private val historyDao: LanguageViewModel by viewModel()

    /**
     * Stays NO_FOLDER_ID when the fragment has no arguments.
     */
    private var folderId: Int? = NO_FOLDER_ID
    private var folderName: String? = ""
    /**
     * Maps view ids to views found in the current view; cleared in onDestroyView so a recreated
     * view is never served views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks up a view in the fragment's layout, caching hits by id.
    fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        // Returns null without caching when the view is gone or the id is absent, so a later call
        // tries the lookup again.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        arguments?.let {
            folderId = it.getInt(ARG_FOLDER_ID)
            folderName = it.getString(ARG_FOLDER_NAME)
        }
    }

    /**
     * Runs after the view is gone and resets the shared toolbar to the menu state: back shown,
     * edit and both close icons hidden, title set to the menu string.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.findViewById<ImageView>(R.id.imageBack)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.imageEdit)?.visibility = View.INVISIBLE
        activity?.findViewById<ImageView>(R.id.imageClose)?.visibility = View.INVISIBLE
        activity?.findViewById<ImageView>(R.id.imageCloseLeft)?.visibility = View.INVISIBLE
        activity?.findViewById<TextView>(R.id.pageTitle)?.text = resources.getString(R.string.str_menu)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageBack -> {
                activity?.supportFragmentManager?.popBackStack()
            }

            R.id.imageEdit -> {
                // Unchecks the activity's select-all checkbox before the edit screen opens.
                activity?.findViewById<MaterialCheckBox>(R.id.chkBoxAll)?.isChecked = false
                // Copied into locals so the Bundle is built from the values held at click time.
                val id = folderId!!
                val name = folderName!!
                val fragment = SearchHistoryEditFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_FOLDER_ID, id)
                        putString(ARG_FOLDER_NAME, name)
                    }
                }
                navigator.replaceFragmentWithBackStack(fragment, requireActivity(), R.id.menuFrameLayout)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        searchHistoryAdapter = SearchHistoryAdapter(this)
        activity?.findViewById<TextView>(R.id.pageTitle)?.text = folderName
        activity?.findViewById<ImageView>(R.id.imageEdit)?.setImageResource(R.drawable.ic_delete_regular)

        val context = activity?.applicationContext

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        view.findViewById<RecyclerView>(R.id.favFolderList).layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.favFolderList).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.favFolderList).adapter = searchHistoryAdapter

        activity?.findViewById<ImageView>(R.id.imageBack)?.setOnClickListener(this)
        activity?.findViewById<ImageView>(R.id.imageEdit)?.setOnClickListener(this)

        // This scope is tied to the fragment's view, so the collection stops
        // after the view is destroyed; the view lookups inside use safe casts and return null once
        // the view and cache are gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the adapter's list, then toggles the empty view; an empty
            // folder shows the history placeholder and makes the edit icon unclickable, and a
            // non-empty one makes it clickable again.
            historyDao.observeHistoryFolderIdV2(folderId!!)
                .collect { historyList ->
                    searchHistoryAdapter.updateHistoryList(historyList)
                    findCachedView(R.id.emptyView)?.visibility = if (historyList.isEmpty()) View.VISIBLE else View.GONE
                    if (historyList.isEmpty()) {
                        (findCachedView(R.id.placeholder_image) as? ImageView)?.setImageResource(R.drawable.ic_history_placeholder)
                        (findCachedView(R.id.tv_placeholder) as? TextView)?.text = getString(R.string.it_empty_let_search_now)
                        activity?.findViewById<ImageView>(R.id.imageEdit)?.isClickable = false
                    } else {
                        activity?.findViewById<ImageView>(R.id.imageEdit)?.isClickable = true
                    }
                }
        }

        activity?.findViewById<ImageView>(R.id.imageBack)?.visibility = View.VISIBLE
        // the delete icon that opens the edit screen (the menu's layout hides it)
        activity?.findViewById<ImageView>(R.id.imageEdit)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.imageClose)?.visibility= View.INVISIBLE
        activity?.findViewById<ImageView>(R.id.imageCloseLeft)?.visibility = View.INVISIBLE
        (findCachedView(R.id.placeholder_image) as ImageView).setImageResource(R.drawable.ic_search_placeholder)
        (findCachedView(R.id.tv_placeholder) as TextView).text = getString(R.string.it_empty_let_search_now)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_fav_detail, container, false)
    }

    override fun onItemClick(word: WordSearchHistory, item: View) {
        // Launched in the fragment's scope, not the view's, so it is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            val languagePreference = LanguagePreference(requireContext())
            // first() reads each stored language code once instead of observing it; the pair is
            // sent as "from:to", so codes en and tr give "en:tr".
            val toLang = languagePreference.toCodeFlow.first()
            val fromLang = languagePreference.fromCodeFlow.first()
            // A null word skips setting the query, but the detail screen still opens.
            word.word?.let {
                historyRepository.setQueryText(it)
            }

            val fragment =
                DictionaryDetailFragment.newInstance("search_history", "$fromLang:$toLang")
          navigator.replaceFragmentWithBackStack(fragment, requireActivity(), R.id.menuFrameLayout)
        }

    }

    companion object {
        private const val ARG_FOLDER_ID = "folderId"
        private const val ARG_FOLDER_NAME = "folderName"
        /**
         * Equal to getInt's default of 0, so a missing folder id key and missing arguments both
         * give folder 0.
         */
        private const val NO_FOLDER_ID = 0
    }
}
