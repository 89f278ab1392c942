/*
 * Shows today's words in a bottom sheet whose list adapter is built in onViewCreated and given the
 * repository and settings view models, after which JalnoNexDataObserver is started with today's
 * date. The adapter reports clicks back through OnWordClickListener: onFavClick chooses an action
 * from a type code, and onWordClick reads the language pair, stores the selected word in the
 * activity-shared HomeViewModel, opens the dictionary detail screen and dismisses the sheet. Work
 * that touches the UI after an asynchronous step goes through checkIfFragmentAttached, which skips
 * it once the fragment or its view is gone.
 */
package app.jalnonex

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import app.datastore.language.LanguagePreference
import app.dictionary.WordViewModel
import app.dictionary.detail2.DictionaryDetailFragment
import app.home.HomeViewModel
import app.nav.AdUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import java.util.Date

class JalnoNexTodayListFragment : BottomSheetDialogFragment(), JalnoNexTodayListAdapter.OnWordClickListener {

    /* ----------------------------------------------------------
     *  1️⃣  Lazy delegates – executed only on first access
     * ---------------------------------------------------------- */
    val repository by lazy { getViewModel(LanguageViewModel::class) }
    /**
     * Scoped to the host activity, so the query text written in onWordClick is seen by other
     * fragments of that activity.
     */
    private val selectedWordState by lazy { getSharedViewModel(HomeViewModel::class) }
    private val settings by lazy { getViewModel(WordViewModel::class) }
    val dialogRouter by inject<AdUtils>()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var jalnoNexListAdapter: JalnoNexTodayListAdapter
    var checkValue: String = ""

    /* ----------------------------------------------------------
     *  2️⃣  Companion – click types sent by the adapter
     * ---------------------------------------------------------- */
    companion object {
        /**
         * Type codes sent by the adapter to onFavClick; any other value matches no branch and does
         * nothing.
         */
        private const val ID_DEFINITION_CLICK = 11
        private const val ID_REMOVE_FAV = 15
    }

    /* ----------------------------------------------------------
     *  3️⃣  LifeCycle – setup UI in onViewCreated
     * ---------------------------------------------------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()

        jalnoNexListAdapter = JalnoNexTodayListAdapter(
            ctx,
            this,
            repository,
            settings
        )

        // With no arguments or no "check" key, toString turns the null into the text "null", not
        // an empty string.
        checkValue = arguments?.getString("check").toString()
        var context = getActivity()?.getApplicationContext()

        val layoutManager = LinearLayoutManager(ctx).apply { orientation = LinearLayoutManager.VERTICAL }

        // requireView succeeds here because onCreateView has already returned the inflated sheet
        // layout.
        requireView().findViewById<RecyclerView>(R.id.jalnoNexList).apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = jalnoNexListAdapter
        }

        // Formats today as two-digit day, two-digit month and four-digit year joined by dashes,
        // and hands it to JalnoNexDataObserver.
        val date = DateFormat.format("dd-MM-yyyy", Date().getTime())
        // The observer is cast to a suspend block and run on the main dispatcher with this
        // fragment and the formatted date.
        CoroutineScope(Dispatchers.Main).launch(
            block = JalnoNexDataObserver(this@JalnoNexTodayListFragment, date, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /* ----------------------------------------------------------
     *  4️⃣  Click dispatchers
     * ---------------------------------------------------------- */
    override fun onFavClick(string: String, type: Int, view: ImageView, strDefinition: String) {
        when (type) {
            // The action receives the fragment's context as its receiver and runs only while the
            // fragment is attached.
            ID_DEFINITION_CLICK -> checkIfFragmentAttached(DefinitionClickAction(this, string, strDefinition, view))
            ID_REMOVE_FAV       -> lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // A non-numeric id throws NumberFormatException, and like any failure of the
                    // removal it ends the coroutine without showing a toast.
                    val userID = string.toInt()
                    repository.removeHistoryItem(userID)
                }catch (e: Exception) {
                    return@launch
                }
                try {
                    // Inside the block, this is the Context supplied by checkIfFragmentAttached,
                    // so the toast is shown only if the fragment is still attached after the
                    // removal.
                    checkIfFragmentAttached{
                        val context = this
                        lifecycleScope.launch(Dispatchers.Main, block = FavRemovedToast(this@JalnoNexTodayListFragment, context, null) as suspend CoroutineScope.() -> Unit)
                    }

                }catch (e: Exception) {
                }
            }
        }
    }

    /* ----------------------------------------------------------
     *  5️⃣  Dialog and view callbacks
     * ---------------------------------------------------------- */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // From API 27 on, the window background becomes two layers: an empty GradientDrawable and
        // a white rectangle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.window?.let { window ->
                val metrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(metrics)

                val background = LayerDrawable(
                    arrayOf<Drawable>(
                        GradientDrawable(),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(Color.WHITE)
                        }
                    )
                )
                // Layer 1 is the white rectangle, pushed down by the full screen height, so on a
                // 2000 px tall screen its top edge starts 2000 px below the window's top.
                background.setLayerInsetTop(1, metrics.heightPixels)
                window.setBackgroundDrawable(background)
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.word_learn_today_list_bottom_sheet, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The sheet is dismissed by the launched work once the detail fragment has been opened.
     */
    override fun onWordClick(today: JalnoNexToday) {
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed before the
        // language codes are read.
        lifecycleScope.launch {
            val preference = LanguagePreference(requireContext())
            // first() takes the current value of each preference once instead of collecting
            // updates.
            val toCode = preference.toCodeFlow.first()
            val fromCode = preference.fromCodeFlow.first()
            // The pair is from-code first, so from "en" and to "fr" give "en:fr".
            val valueToSearch: String = fromCode + ":" + toCode

            // The word is stored before the detail fragment is created and shown.
            selectedWordState.queryText.value = today.word

            val frag: DictionaryDetailFragment = DictionaryDetailFragment.newInstance("word_learn_today", valueToSearch)
            // The detail fragment replaces the content of menuFrameLayout and is added to the back
            // stack before the sheet closes.
            AdUtils.replaceFragmentWithBackStack(frag, requireActivity(), R.id.menuFrameLayout)
            dismiss()
        }
    }

    /** A view of the sheet's layout, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    // Runs the block with the fragment's context only while it is still attached
    fun checkIfFragmentAttached(block: Context.() -> Unit) {
        // Checking view as well as isAdded also skips blocks that arrive after onDestroyView,
        // while the fragment is still added.
        if (!isAdded || view == null) return
        requireContext().block()
    }
}
