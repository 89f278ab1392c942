/*
 * Shows the words saved in one favorites folder, whose id and name are read from the fragment
 * arguments in onCreate. onViewCreated builds a vertical list backed by FavDetailAdapter, puts the
 * folder name in the activity's title, and wires the activity's back and edit icons to onClick. It
 * then starts loading the words on the main thread through FavDetailObserveLambda. Tapping a word
 * stores it as the query in the activity-shared HomeViewModel and opens DictionaryDetailFragment
 * with the saved language pair, while the edit icon opens the edit screen for the same folder.
 */
package app.fav.detail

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
import app.datastore.language.LanguagePreference
import app.dictionary.detail2.DictionaryDetailFragment
import app.dictionary.viewmodel.RepositoryViewModel
import app.favorite.edit.FavEditDetailFragment as FavDetailEditFragment
import app.home.HomeViewModel
import app.nav.AdUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.google.android.material.checkbox.MaterialCheckBox
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavDetailFragment : Fragment(), View.OnClickListener, FavDetailAdapter.OnWordClickListener {
    lateinit var favDetailAdapter: FavDetailAdapter
    val favViewModel: RepositoryViewModel by viewModel()
    private val navigationHelper = AdUtils
    private val pageTitleViewModel: HomeViewModel by sharedViewModel()
    /**
     * These defaults hold until onCreate reads the arguments. getInt gives 0 when the key is
     * absent, and getString gives null, so the edit action needs "folderName" to have been
     * supplied.
     */
    var folderId: Int? = 0
    var folderName: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            folderId = it.getInt("folderId")
            folderName = it.getString("folderName")
        }
    }

    /**
     * Runs again each time the fragment returns to the foreground, such as after the edit or
     * dictionary screen is popped, so the shared toolbar icons are reset here.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageEdit).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageCloseLeft).visibility = View.INVISIBLE
    requireActivity().findViewById<TextView>(R.id.pageTitle).text = resources.getString(R.string.str_my_favorites)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needs a non-null folderId, and removes the observers owned by this fragment from the
        // LiveData that the DAO returns for this folder.
        favViewModel.repository.dictionaryDatabase.dao().getFavWordsByFolder(folderId!!).removeObservers(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageBack -> {
                requireActivity().supportFragmentManager.popBackStack()
            }
            R.id.imageEdit -> {
                // The select-all box belongs to the activity, and it is cleared before the edit
                // screen opens.
                requireActivity().findViewById<MaterialCheckBox>(R.id.chkBoxAll).isChecked =
                    false
                // The edit screen gets the same "folderId" and "folderName" keys that onCreate
                // reads, and both must be non-null at this point.
                navigationHelper.replaceFragmentWithBackStack(FavDetailEditFragment().also {
                    it.arguments = Bundle().apply {
                        putInt("folderId", folderId!!)
                        putString("folderName", folderName!!)
                    }}, requireActivity(), R.id.menuFrameLayout)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter sends word taps back to this fragment through onWordClick.
        favDetailAdapter = FavDetailAdapter(this)

        // Folder name as page title, first letter capitalized
        requireActivity().findViewById<TextView>(R.id.pageTitle).text = folderName?.replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.getDefault())
            } else it.toString()
        }
        context?.applicationContext
        view.findViewById<RecyclerView>(R.id.favFolderList).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        view.findViewById<RecyclerView>(R.id.favFolderList).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.favFolderList).adapter = favDetailAdapter
        // The back and edit icons live in the activity, so their listener is bound to this
        // fragment again whenever its view is created.
        requireActivity().findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        requireActivity().findViewById<ImageView>(R.id.imageEdit).setOnClickListener(this)
        // Because this runs in lifecycleScope, the loading is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            loadFavWords()
        }
        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageCloseLeft).visibility = View.INVISIBLE
        // Sets the empty-state image and message in this fragment's own layout.
        requireView().findViewById<ImageView>(R.id.placeholder_image).setImageResource(R.drawable.ic_fav_placeholder)
        requireView().findViewById<TextView>(R.id.tv_placeholder).text = getString(R.string.it_apos_s_empty_tap_the_heart_next_to_a_ntranslation_to_save_it_here)
    }
    /**
     * Returns null before onCreateView and after onDestroyView, because view is null at those
     * times.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** Observes the folder's words (FavDetailObserveLambda, the showListData body). */
    private suspend fun loadFavWords() = coroutineScope {
        // coroutineScope suspends until the launched child finishes. The cast gives launch the
        // receiver-lambda type it expects.
        launch(block = FavDetailObserveLambda(this@FavDetailFragment, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.fragment_fav_detail, container, false)
    }
    override fun onWordClick(favWord: FavWord, view: View) {
        lifecycleScope.launch {
            val languagePreference =  LanguagePreference(requireContext())
            // first() reads the current stored value once and then stops collecting, so later
            // preference changes do not affect this tap.
            val getSelectedCharSequence: String = languagePreference.toCodeFlow.first().toString()
            val getSelectedCharSequence1: String = languagePreference.fromCodeFlow.first().toString()
            // The tapped word is written to the activity-shared HomeViewModel before the detail
            // screen replaces this one.
            pageTitleViewModel.queryText.value = favWord.word
            // The pair is built as from-code, then a colon, then to-code. For example, from "en"
            // and to "de" gives "en:de", which is passed together with the tag "fav_detail".
            navigationHelper.replaceFragmentWithBackStack(
                DictionaryDetailFragment.newInstance("fav_detail",getSelectedCharSequence1+":"+getSelectedCharSequence),
                requireActivity(),
                R.id.menuFrameLayout
            )

        }
    }
}
