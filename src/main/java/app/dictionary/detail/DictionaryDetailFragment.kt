/*
 * Runs a dictionary search screen: a search bar offers recent history while blank and dictionary
 * autocomplete once two or more characters are typed, and a search fills a list of typed rows
 * (translation, definitions, ad, samples, synonyms and antonyms). A search clears the shared word
 * lists, reads them on the IO dispatcher, then fetchDetails switches to the main thread, where
 * showResult rebuilds displayItems and asks for a translation on the device or online. The
 * translation goes through translationState to ResultObserver kind 1. Row actions arrive in
 * onItemClick as numeric codes for speaking, copying, sharing, favourite folders and showing more
 * or less. The extension functions at the end give the dao calls the names the screen's helpers
 * use.
 */
package app.dictionary.detail

import android.app.AlertDialog
import android.content.ComponentCallbacks
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter
import app.translation.TextTranslator
import app.fav.coroutine.FolderPopupAdapter
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import app.base.LanguageViewModel.TranslationResult
import app.dictionary.WordViewModel
import app.dictionary.WordDao
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase
import app.dictionary.adapter.ViewData
import app.home.HomeViewModel
import app.home.HomeViewModel.LanguageItem
import app.nav.AdUtils
import androidx.lifecycle.MutableLiveData
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DictionaryDetailFragment : Fragment(), WordListAdapter.WordClickListener,
    DictionaryDetailRecyclerViewAdapter.WordClickListener, FolderPopupAdapter.PopupListener,
    SearchHistoryAdapter.OnWordSelectedListener {

    /** The search query shared with the home screen. */
    class SearchState(private val home: HomeViewModel) {
        /**
         * The getter reads home.queryText on every access, so reads and writes go straight to the
         * HomeViewModel's LiveData and the home screen sees the same query.
         */
        val query: MutableLiveData<String> get() = home.queryText
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the helpers reach views through it with
     * null checks, so work that finishes after the view is gone touches no views.
     */
    @JvmField var rootView: View? = null
    val dictionaryViewModel: LanguageViewModel by viewModel()
    val wordViewModel: WordViewModel by viewModel()
    /**
     * The same instance as wordViewModel, under a second name.
     */
    val speechHelper: WordViewModel get() = wordViewModel
    /**
     * Koin's sharedViewModel resolves this from the hosting activity, so the query outlives this
     * fragment.
     */
    private val homeViewModel: HomeViewModel by sharedViewModel()
    /**
     * Lazy, so the shared view model is first resolved on first use, after the fragment is
     * attached.
     */
    val searchState by lazy { SearchState(homeViewModel) }

    // AdUtils keeps its helpers in its companion object.
    val adUtils = AdUtils

    /**
     * Assigned in onViewCreated; launchAutoCompleteUpdate reads it, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var autoCompleteAdapter: WordListAdapter
    /**
     * Assigned only in showSaveFolderDialog; showNewFolderDialog, which is reached from that
     * dialog, reads its item count to order a new folder.
     */
    lateinit var favFolderAdapter: FolderPopupAdapter
    /**
     * Written on the IO dispatcher by loadAutoComplete and read on the main thread by
     * launchAutoCompleteUpdate, which runs after it.
     */
    var wordContents: List<AllWordContent> = emptyList()

    // The languages of the search, read from the language store.
    @JvmField var toLanguageCode: String? = null
    /**
     * All four stay null until restoreSearchState has read its flows, so a search made earlier
     * passes null codes.
     */
    @JvmField var fromLanguageCode: String? = null
    @JvmField var toLanguageVoice: String? = null
    @JvmField var fromLanguageVoice: String? = null

    // Definitions, sample sentences, synonyms and antonyms of the current query.
    @JvmField var detailWords = ArrayList<String>()
    /**
     * fillLists and showMoreOrLess read this list as the sample row and size it for the "more"
     * limit.
     */
    @JvmField var autoCompleteWords = ArrayList<String>()
    @JvmField val suggestionWords = ArrayList<String>()
    @JvmField val savedWords = ArrayList<String>()
    /**
     * Five rows addressed by index: 0 translation, 1 definitions, 2 ad, 3 samples, 4 synonyms and
     * antonyms; fillLists writes index 3 directly, so the order set in showResult must be kept.
     */
    @JvmField val displayItems = ArrayList<ViewData>()

    /** The translation of the search text last received (ResultObserver kind 1). */
    @JvmField var currentTranslation: String? = null

    /** The speech engine, and the file the word was last synthesized to (for sharing). */
    @JvmField var textToSpeech: android.speech.tts.TextToSpeech? = null
    @JvmField var pendingWord: String? = null

    /** Opens the share chooser for the synthesized audio. */
    fun startShareIntent(intent: android.content.Intent?) {
        // A null intent opens nothing.
        if (intent != null) {
            startActivity(android.content.Intent.createChooser(intent, getString(R.string.share_translated_audio)))
        }
    }

    /**
     * Passes a plain (Context) -> Unit where a Context receiver block is expected; Kotlin treats
     * both function types as the same.
     */
    fun runIfAttached(operation: (Context) -> Unit) {
        checkIfFragmentAttached(operation)
    }

    /** Runs the block only while the fragment is added and has a context. */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        // requireContext throws when detached, so the block runs only once both checks pass.
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }

    /**
     * displayItems is left alone here; showResult clears it only when the new lists are ready.
     */
    fun clearLists() {
        detailWords.clear()
        autoCompleteWords.clear()
        suggestionWords.clear()
        savedWords.clear()
    }

    /** Runs the search again for the word. */
    fun refreshDetailList(word: String) {
        searchWord(word)
    }

    /** The query of the search under way; the translation row starts with it. */
    private var searchedWord = ""

    /** Looks the query up in the dictionary (searchWordCoroutine), which then fetches the rows. */
    fun searchWord(query: String) {
        clearLists()
        // Only the trimmed copy is kept; the query goes to searchWordCoroutine unchanged.
        searchedWord = query.trim()
        // The loading animation stays visible until fetchDetails calls hideAnimation.
        rootView?.findViewById<View>(R.id.animation_layout)?.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            searchWordCoroutine(query, this@DictionaryDetailFragment, ArrayList())
        }
    }

    /** The word's lists are read: the rows are laid out and filled on the main thread. */
    fun fetchDetails(fragment: DictionaryDetailFragment) {
        // The lists were filled off the main thread; hiding the animation and rebuilding rows must
        // happen on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            hideAnimation()
            showResult(searchedWord)
        }
    }

    /**
     * Created in onViewCreated with the activity and both view models.
     */
    @JvmField var detailAdapter: DictionaryDetailRecyclerViewAdapter? = null

    /** The ads state; its native ad fills the ad row of the result list. */
    fun getAdSettings(): app.dao.AdState = dictionaryViewModel.adState

    /**
     * Fills the result list: translation, definitions, the ad (slot 2: the native ad, which the
     * adapter shows unless the user has subscribed), samples, then synonyms and antonyms.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showResult(word: String) {
        // the rows are replaced only now, so a late translation still finds row 0
        displayItems.clear()
        // Row order by index: 0 is type 1 holding the searched word, 1 type 2, 2 type 5 (the ad),
        // 3 type 3, 4 type 4.
        displayItems.addAll(listOf(ViewData(1, StringBuilder(word)), ViewData(2, StringBuilder()), ViewData(5, StringBuilder()),
            ViewData(3, StringBuilder()), ViewData(4, StringBuilder())))
        // The rows show the first 10 definitions and 5 samples until "more" is tapped.
        DictionaryDetailRecyclerViewAdapter.definitionDefaultLimit = 9
        DictionaryDetailRecyclerViewAdapter.sampleDefaultLimit = 4
        fillLists()
        // Main.immediate runs the synonyms block at once when already on the main thread, without
        // reposting.
        lifecycleScope.launch(Dispatchers.Main.immediate, block = SynoViewCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // Runs only while attached; the cast turns the callback into the function type that
        // runIfAttached takes.
        runIfAttached(ShowSentenceCallback(this) as (Context) -> Unit)
        // On the device when both language models are downloaded, else online; with neither the
        // no-internet message shows.
        val models = dictionaryViewModel.suggestions.value ?: emptyList()
        if (models.contains(fromLanguageCode) && models.contains(toLanguageCode)) {
            // A failed or null task result shows an empty translation instead of leaving the row
            // waiting.
            dictionaryViewModel.translateSentence(word, fromLanguageCode, toLanguageCode)
                .addOnCompleteListener { task -> showTranslation(if (task.isSuccessful) task.result ?: "" else "") }
        } else if (AdUtils.isNetworkConnected(requireContext())) {
            TextTranslator.translate(word, fromLanguageCode, toLanguageCode) { showTranslation(it) }
        } else {
            // With no models and no connection, displayResult puts the bare word in
            // translationResult and shows the snackbar.
            lifecycleScope.launch { displayResult(word) }
        }
    }

    /** Fills the definition (DefinitionViewCoroutine) and sample rows up to their limits (the last index shown). */
    @Suppress("UNCHECKED_CAST")
    private fun fillLists() {
        // The definition coroutine gets the current limit, so more or less changes how many
        // definitions it lays out.
        lifecycleScope.launch(Dispatchers.Main.immediate, block = DefinitionViewCoroutine(this, DictionaryDetailRecyclerViewAdapter.definitionDefaultLimit, null) as suspend CoroutineScope.() -> Unit)
        // The full sample count lets the adapter tell whether more samples exist than the limit
        // shows.
        DictionaryDetailRecyclerViewAdapter.sampleExpandedCount = autoCompleteWords.size
        // take(limit + 1) turns the last index into a count; with limit 4 and samples
        // ["a","b","c","d","e","f"] the row becomes "a---b---c---d---e---", with a trailing
        // separator. An empty list leaves row 3 as it was.
        if (autoCompleteWords.isNotEmpty()) displayItems[3] = ViewData(3, StringBuilder(autoCompleteWords.take(DictionaryDetailRecyclerViewAdapter.sampleDefaultLimit + 1).joinToString("---", postfix = "---")))
    }

    /** More (17, 18) shows every definition or sample, less (19, 20) the first ones again. */
    @Suppress("UNCHECKED_CAST")
    private fun showMoreOrLess(code: Int) {
        // 17 and 18 set the limit to the list size, one past the last index, so every item shows;
        // 19 restores 9, and 20 or any other code restores the sample limit to 4.
        when (code) {
            17 -> DictionaryDetailRecyclerViewAdapter.definitionDefaultLimit = detailWords.size
            19 -> DictionaryDetailRecyclerViewAdapter.definitionDefaultLimit = 9
            18 -> DictionaryDetailRecyclerViewAdapter.sampleDefaultLimit = autoCompleteWords.size
            else -> DictionaryDetailRecyclerViewAdapter.sampleDefaultLimit = 4
        }
        // Rebuilds the definition and sample rows with the new limits, then reruns the sentence
        // callback.
        fillLists()
        runIfAttached(ShowSentenceCallback(this) as (Context) -> Unit)
    }

    /** The translation arrived: ResultObserver kind 1 fills the translation row and logs the search. */
    private fun showTranslation(translation: String) {
        // Callers include a Task listener and the online translator callback, so the state is
        // published from the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            dictionaryViewModel.translationState.value = LanguageViewModel.TranslationState(translation, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dictionary_detail, container, false)
        // Kept so that callbacks can find views until onDestroyView clears it.
        rootView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoCompleteAdapter = WordListAdapter(this)
        view.findViewById<RecyclerView>(R.id.autoCompleteRecyclerView).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = autoCompleteAdapter
        }
        detailAdapter = DictionaryDetailRecyclerViewAdapter(requireActivity(), this, wordViewModel, dictionaryViewModel)
        view.findViewById<RecyclerView>(R.id.dictionaryDetailList).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailAdapter
        }
        // Bound to the view's lifecycle, so ResultObserver kind 1 stops when the view is
        // destroyed.
        dictionaryViewModel.translationState.observe(viewLifecycleOwner, app.base.ResultObserver(this, 1, view))
        val searchBar = view.findViewById<EditText>(R.id.edittextSearchBar)
        // A blank bar offers the ten newest searches.
        historyAdapter = SearchHistoryAdapter(this)
        view.findViewById<RecyclerView>(R.id.searchHistoryList).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = historyAdapter
        }
        // Observes the ten newest searches; filterIsInstance drops any entry that is not a
        // WordSearchHistory.
        dictionaryViewModel.repository.dictionaryDatabase.dao().getRecentHistory(10).observe(viewLifecycleOwner) { list ->
            historyAdapter.items = ArrayList((list as List<*>).filterIsInstance<WordSearchHistory>())
            historyAdapter.notifyDataSetChanged()
            // After each update, visibility follows the bar's current text, so new history appears
            // only while the bar is blank.
            showHistory(searchBar.text.isBlank())
        }
        // The listener returns true even for a blank query, so the editor action is consumed
        // without a search.
        searchBar.setOnEditorActionListener { bar, _, _ ->
            val query = bar.text.toString().trim()
            if (query.isNotEmpty()) {
                // Writing the shared query lets restoreSearchState repeat this search when the
                // view is recreated.
                searchState.query.value = query
                view.findViewById<RecyclerView>(R.id.autoCompleteRecyclerView).visibility = View.GONE
                searchWord(query)
            }
            true
        }
        // Each change first shows or hides history, then looks up suggestions: "a" starts no
        // lookup, "ab" does, and so does any text set while the bar has focus.
        searchBar.doAfterTextChanged { text ->
            showHistory(text.toString().isBlank())
            if (text.toString().trim().length > 1 && searchBar.hasFocus()) {
                // loadAutoComplete finishes before launchAutoCompleteUpdate is called, so the list
                // shown is the one just read; each keystroke starts its own coroutine.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadAutoComplete(searchBar)
                    launchAutoCompleteUpdate()
                }
            }
        }
        // Runs on the main dispatcher and suspends on each flow's first value before touching the
        // bar.
        lifecycleScope.launch {
            restoreSearchState(
                dictionaryViewModel.favoriteStore,
                dictionaryViewModel.adSettingsStore,
                dictionaryViewModel.searchStore,
                dictionaryViewModel.cacheStore,
                searchBar
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see null and skip view work instead of using a destroyed view.
        rootView = null
    }

    lateinit var historyAdapter: SearchHistoryAdapter

    /** Shows the history (and hides the suggestions) while the bar is blank. */
    private fun showHistory(blank: Boolean) {
        // Without a view nothing changes.
        val root = rootView ?: return
        // History needs a blank bar and at least one entry; a blank bar with no history hides the
        // whole section.
        root.findViewById<View>(R.id.searchHistoryLayout).visibility =
            if (blank && historyAdapter.itemCount > 0) View.VISIBLE else View.GONE
        if (blank) root.findViewById<View>(R.id.autoCompleteRecyclerView).visibility = View.GONE
    }

    /** A history entry was tapped: search it again. */
    override fun onWordSelected(history: WordSearchHistory) {
        // An entry without a word is ignored.
        val word = history.word ?: return
        // setText runs doAfterTextChanged, which hides history for the non-blank text.
        rootView?.findViewById<EditText>(R.id.edittextSearchBar)?.setText(word)
        rootView?.findViewById<View>(R.id.searchHistoryLayout)?.visibility = View.GONE
        searchState.query.value = word
        searchWord(word)
    }

    /** Speaks the text in the language given (SpeakInitListener kind 0 starts it). */
    private fun speak(text: String, language: String?, view: View) {
        // The previous engine is shut down first, so only one engine is alive; SpeakInitListener
        // gets "en" when no language is known.
        textToSpeech?.shutdown()
        textToSpeech = android.speech.tts.TextToSpeech(requireContext(), SpeakInitListener(this, language ?: "en", "", text, view, 0))
    }

    /** Shares the translation as text, or as audio spoken to a file (TtsInitListener kind 0). */
    private fun share(text: String, anchor: View) {
        val popup = android.widget.PopupMenu(requireContext(), anchor)
        // The menu resource holds the share choices; PopupMenuClickListener receives the text to
        // share.
        popup.menuInflater.inflate(R.menu.sh, popup.menu)
        popup.setOnMenuItemClickListener(PopupMenuClickListener(this, text))
        popup.show()
    }

    /** The star icon tapped last; it is set back when the save dialog closes. */
    var lastFavIconView: View? = null

    /** Offers the favourite folders to save the searched word and its translation in. */
    fun showSaveFolderDialog(folders: List<Any?>) {
        // Returns when detached from the activity.
        val activity = activity ?: return
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.save_to_fav_folder_popup, container, false)
        val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
        val adapter = FolderPopupAdapter(this, dialog)
        // Only FavFolder items are kept; onItemClick passes an empty list, and the observer below
        // fills it.
        adapter.folders = ArrayList(folders.filterIsInstance<FavFolder>())
        dialogView.findViewById<RecyclerView>(R.id.favFolderList).let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        favFolderAdapter = adapter
        // The observer lives as long as the fragment's view, not the dialog, and replaces this
        // dialog's list on each folder change.
        dictionaryViewModel.repository.dictionaryDatabase.dao().getAllFavFolders().observe(viewLifecycleOwner) { list ->
            adapter.submitList((list as List<*>).filterIsInstance<FavFolder>())
        }
        // This dialog closes before the name dialog opens.
        dialogView.findViewById<View>(R.id.createNewFolder).setOnClickListener {
            dialog.dismiss()
            showNewFolderDialog()
        }
        // Back or an outside tap runs FolderDismissListener kind 0.
        dialog.setOnCancelListener(detail.FolderDismissListener(this, 0))
        dialog.show()
    }

    /** Asks for a folder name; an empty one is refused, else the folder is made and offered. */
    private fun showNewFolderDialog() {
        val activity = activity ?: return
        val popup = LayoutInflater.from(activity).inflate(R.layout.add_fav_folder_popup, activity.findViewById(android.R.id.content), false)
        val dialog = AlertDialog.Builder(activity).setView(popup).create()
        popup.findViewById<android.widget.TextView>(R.id.popup_title).text = getString(R.string.str_new_list)
        popup.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        popup.findViewById<View>(R.id.btn_ok).setOnClickListener {
            val name = popup.findViewById<EditText>(R.id.edFolderName).text.toString().trim()
            // An empty or blank name shows a toast and leaves the dialog open.
            if (name.isEmpty()) {
                app.nav.UiUtils.showToast(activity, getString(R.string.str_name_must_not_be_empty))
            } else {
                dialog.dismiss()
                lifecycleScope.launch(Dispatchers.IO) {
                    // The new folder's order value is the current count plus one: with three
                    // folders it is 4. The insert runs on the IO dispatcher.
                    InsertFavFolderCoroutine(this@DictionaryDetailFragment, FavFolder(null, name, favFolderAdapter.itemCount + 1))()
                }
            }
        }
        dialog.show()
    }

    /** The folder picked in the save dialog: the searched word and its translation go in it. */
    override fun onSelect(favFolder: FavFolder, alertDialog: AlertDialog) {
        // The word comes from the search bar as it now reads, not from searchedWord.
        val word = rootView?.findViewById<EditText>(R.id.edittextSearchBar)?.text?.toString()?.trim()
        // The type 1 row is split on "---" and the second part taken: "cat---gato" gives "gato",
        // while a row holding only "cat" gives null, and the word is saved with no translation.
        val translation = displayItems.firstOrNull { it.viewType == 1 }?.textData?.split("---")?.getOrNull(1)
        // An empty bar saves nothing, yet the dialog below is still dismissed.
        if (!word.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                dictionaryViewModel.repository.dictionaryDatabase.dao()
                    .upsertFavWord(FavWord(null, word.lowercase(), translation, favFolder.id, false))
            }
        }
        alertDialog.dismiss()
    }

    companion object {
        /** The search screen opened from elsewhere; source names the screen that opened it. */
        fun newInstance(source: String): DictionaryDetailFragment {
            val fragment = DictionaryDetailFragment()
            // The opening screen's name is stored under the key "source" in the arguments.
            fragment.arguments = Bundle().apply { putString("source", source) }
            return fragment
        }

        /** Saves a search with its translation and languages in the search history, dated today. */
        @JvmStatic
        fun logSearchHistory(fragment: DictionaryDetailFragment, word: String, translation: String?, from: String?, to: String?) {
            // Day-month-year with two-digit day and month; Locale.US keeps the digits ASCII on any
            // device locale.
            val date = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date())
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Null translation and language codes are stored as empty strings.
                WordAddedToHistory(fragment, word, translation ?: "", from ?: "", to ?: "", date)()
            }
        }
    }

    /** An autocomplete word was picked: search it. */
    override fun onWordClick(allWordContent: AllWordContent) {
        // An entry without a word value is ignored.
        val word = allWordContent.word_value ?: return
        rootView?.findViewById<EditText>(R.id.edittextSearchBar)?.setText(word)
        // The suggestion list is hidden before the search so it does not cover the results.
        rootView?.findViewById<RecyclerView>(R.id.autoCompleteRecyclerView)?.visibility = View.GONE
        searchState.query.value = word
        searchWord(word)
    }

    /**
     * A row action: 11 saves the word as a favourite, 15 removes the favourite with that id, any
     * other code searches the tapped word.
     */
    override fun onItemClick(word: String, position: Int, v: View) {
        // The second argument is an action code from the adapter, not a list position.
        when (position) {
            // the fav star reports from a background thread
            11 -> lifecycleScope.launch(Dispatchers.Main) {
                // Kept so FolderDismissListener can reset this star when the dialog is cancelled.
                lastFavIconView = v
                showSaveFolderDialog(emptyList<FavFolder>())
            }
            // For code 15 the word carries the favourite's id as text; non-numeric text does
            // nothing.
            15 -> word.toIntOrNull()?.let { id ->
                lifecycleScope.launch(Dispatchers.IO) {
                    dictionaryViewModel.repository.dictionaryDatabase.dao().deleteFavWord(id)
                    // The toast is posted to the main thread after the delete has finished.
                    launch(Dispatchers.Main) { app.nav.UiUtils.showToast(requireActivity(), getString(R.string.removed_from_fav)) }
                }
            }
            // 10 speaks in the source language and 14 in the target language.
            10 -> speak(word, fromLanguageCode, v)
            14 -> speak(word, toLanguageCode, v)
            12 -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                // The clip is labelled "Translation" and holds the tapped text.
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Translation", word))
                app.nav.UiUtils.showToast(requireActivity(), getString(R.string.text_copied))
            }
            21 -> share(word, v)
            // The four more/less codes go to showMoreOrLess unchanged.
            17, 18, 19, 20 -> showMoreOrLess(position)
            else -> {
                // Any other code puts the tapped word in the bar and searches it.
                rootView?.findViewById<EditText>(R.id.edittextSearchBar)?.setText(word)
                searchWord(word)
            }
        }
    }

    class ResolveDependencyProvider(
        private val components: ComponentCallbacks
    ) : () -> AdUtils {
        /**
         * Every call asks Koin again for AdUtils; nothing is cached.
         */
        override fun invoke(): AdUtils {
            return components.getKoin().get<AdUtils>(null, null)
        }
    }

    class LaunchDataLoaderAction(
        private val fragment: DictionaryDetailFragment
    ) : (String) -> Unit {
        /**
         * Launches DisplayDataCoroutine for the word on the main thread in the fragment's
         * lifecycle scope.
         */
        override fun invoke(word: String) {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = DisplayDataCoroutine(fragment, word, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    class LaunchDialogAction(
        private val fragment: DictionaryDetailFragment,
        private val dialog: AlertDialog
    ) : (Context) -> Unit {
        /**
         * The context is not used; the block runs InsertFavWordCoroutine with the dialog on the
         * main thread.
         */
        override fun invoke(context: Context) {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = InsertFavWordCoroutine(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    class FocusEditTextAction(
        private val editText: EditText,
        private val fragment: DictionaryDetailFragment
    ) : (android.content.Context) -> Unit {
        /**
         * Undoes restoreSearchState's clearFocus and hidden cursor, then opens the keyboard when
         * an activity is present.
         */
        override fun invoke(context: android.content.Context) {
            editText.isFocusableInTouchMode = true
            editText.isFocusable = true
            editText.isCursorVisible = true
            editText.requestFocus()
            fragment.activity?.let { activity ->
                fragment.adUtils.showKeyboard(activity)
            }
        }
    }

    private suspend fun displayResult(word: String) {
        // The bare word with null goes out so observers still get a result with no translation.
        dictionaryViewModel.translationResult.value = TranslationResult(word, null)
        if (rootView != null) {
            val frameLayout = rootView!!.findViewById<ConstraintLayout>(R.id.frameLayout)
            if (frameLayout != null) {
                // Shown only when the view and its frameLayout exist.
                adUtils.showSnackbar(frameLayout, "No internet connection!")
            }
        }
    }

    private fun hideAnimation() {
        // Uses the fragment's view, the same view that rootView holds while it is set.
        val animationLayout: ConstraintLayout? = view?.findViewById(R.id.animation_layout)
        if (animationLayout != null) {
            animationLayout.visibility = View.GONE
        }
        val animationView: LottieAnimationView? = view?.findViewById(R.id.animation_view)
        // Stops the Lottie animation as well as hiding its layout.
        if (animationView != null) {
            animationView.cancelAnimation()
        }
    }

    private suspend fun loadAutoComplete(editText: EditText) {
        // The trimmed bar text is the query; the dao's result replaces wordContents as a whole.
        val query = editText.text.toString().trim()
        wordContents = wordViewModel.repository.database.dictionaryDao().searchWords(query)
    }

    private suspend fun checkWordExists(word: String, list: List<String>) {
        val wordIds = mutableListOf<String>()
        wordIds.add(word)
        // A word with no ids refreshes only when the list has at most four items; a word with ids
        // always refreshes, so a five-item list with no ids does nothing.
        if (wordViewModel.getWordIds(wordIds).isEmpty()) {
            if (list.size <= 4) {
                checkIfFragmentAttached {
                    refreshDetailList(word)
                }
            }
        } else {
            checkIfFragmentAttached {
                refreshDetailList(word)
            }
        }
    }

    private fun launchAutoCompleteUpdate(): Job {
        // The returned Job lets a caller wait for or cancel the update.
        return lifecycleScope.launch(Dispatchers.Main) {
            if (rootView != null) {
                val recyclerView: RecyclerView? = rootView!!.findViewById(R.id.autoCompleteRecyclerView)
                if (recyclerView != null) {
                    recyclerView.visibility = View.VISIBLE
                }
            }
            // A snapshot copy goes to the adapter, which is then redrawn in full.
            autoCompleteAdapter.words = wordContents.toList()
            autoCompleteAdapter.notifyDataSetChanged()
        }
    }

    private suspend fun restoreSearchState(
        toLanguageCode: Flow<String>?,
        fromLanguageCode: Flow<String>?,
        toLanguageVoice: Flow<String>?,
        fromLanguageVoice: Flow<String>?,
        editText: EditText,
    ) {
        // Each field takes the first value of the flow passed in the same position; a null flow
        // gives null, and first() suspends until a value arrives.
        this.toLanguageCode = toLanguageCode?.let { it.first() }
        this.fromLanguageCode = fromLanguageCode?.let { it.first() }
        this.toLanguageVoice = toLanguageVoice?.let { it.first() }
        this.fromLanguageVoice = fromLanguageVoice?.let { it.first() }

        // With no model list the bar is cleared, and the blank text shows history.
        if (dictionaryViewModel.suggestions.value == null) {
            editText.setText("")
        } else {
            // The value was found non-null just above, which the !! depends on; both language
            // items are set only when both codes are in the list.
            val swapped = dictionaryViewModel.suggestions.value?.contains(this.fromLanguageCode)!!
            if (swapped) {
                val bothPresent = dictionaryViewModel.suggestions.value?.contains(this.toLanguageCode)!!
                if (bothPresent) {
                    dictionaryViewModel.sourceLanguage.value = this.fromLanguageCode?.let { LanguageItem(it) }
                    dictionaryViewModel.targetLanguage.value = this.toLanguageCode?.let { LanguageItem(it) }
                }
            }

            // A bar that already has text, such as one restored with the view, hides both lists
            // and drops focus without a new search.
            if (editText.text.toString().length > 0) {
                if (rootView != null) {
                    val recyclerView: RecyclerView? = rootView!!.findViewById(R.id.autoCompleteRecyclerView)
                    if (recyclerView != null) recyclerView.visibility = View.GONE
                }
                var historyLayout: LinearLayout? = null
                if (rootView != null) {
                    historyLayout = rootView!!.findViewById(R.id.searchHistoryLayout)
                }
                if (historyLayout != null) {
                    historyLayout.visibility = View.GONE
                }
                editText.isCursorVisible = false
                editText.clearFocus()
            } else if (!searchState.query.value.isNullOrEmpty()) {
                clearLists()
                // A query of exactly "null", matched case-sensitively, is cleared, so no search
                // starts for it.
                if (searchState.query.value.equals("null", false)) {
                    searchState.query.value = ""
                }
                editText.setText(searchState.query.value)
                if (rootView != null) {
                    // The animation is shown here because searchWord below shows only its layout
                    // and does not start playback.
                    val animLayout: ConstraintLayout? = rootView!!.findViewById(R.id.animation_layout)
                    if (animLayout != null) {
                        animLayout.visibility = View.VISIBLE
                    }
                }
                if (rootView != null) {
                    val animView: LottieAnimationView? = rootView!!.findViewById(R.id.animation_view)
                    if (animView != null) {
                        animView.playAnimation()
                    }
                }
                editText.isCursorVisible = false
                editText.clearFocus()
                editText.setTextColor(resources.getColor(R.color.flex_item_color, null))
                if (searchState.query.value.toString().length > 0) {
                    // Searches only when the query is still non-empty after the "null" check.
                    searchWord(searchState.query.value.toString())
                }
            }

            // An empty bar at the end opens the keyboard.
            if (editText.text.toString().isEmpty()) {
                activity?.let {
                    adUtils.showKeyboard(it)
                }
            }
        }
    }

}

/** The screen's name in its first-commit helpers (their DictionaryDetail2Fragment.kt). */
typealias DictionaryDetail2Fragment = DictionaryDetailFragment

// The dictionary's and the app database's daos under the names the screen's helpers call them by.
internal fun DictionaryDynamicDatabase.wordDao(): WordDao = dictionaryDao()
/**
 * The screen's list names map to the dictionary queries: details to definitions, autocomplete to
 * sentences, suggestions to synonyms and saved words to antonyms.
 */
internal suspend fun WordDao.getWordDetails(ids: List<Int>) = getDefinitions(ids)
internal suspend fun WordDao.getAutoComplete(ids: List<Int>) = getSentences(ids)
internal suspend fun WordDao.getSuggestions(ids: List<Int>) = getSynonyms(ids)
internal suspend fun WordDao.getSavedWords(ids: List<Int>) = getAntonyms(ids)
/**
 * Folders are written with an upsert.
 */
internal suspend fun LanguageViewModel.insertFavFolder(favFolder: FavFolder) = repository.dictionaryDatabase.dao().upsertFavFolder(favFolder)
internal fun DictionaryDatabase.dictionaryDao(): app.dao.WordDao = dao()
/**
 * Deletes the search history entries that match the word.
 */
internal fun app.dao.WordDao.deleteWord(word: String) = deleteSearchHistoryByWord(word)
