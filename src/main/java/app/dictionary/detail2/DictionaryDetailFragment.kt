package app.dictionary.detail2

import android.content.Context
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fav.coroutine.FolderPopupAdapter
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.LanguageViewModel
import app.datastore.language.LanguagePreference as AppDataStore
import app.dictionary.WordViewModel
import app.dictionary.detail.TtsInitListener
import app.history.edit.SearchHistoryEditAdapter as HistoryAdapter
import app.home.HomeViewModel
import app.nav.AdUtils
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.widget.EditText
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter
import app.dictionary.adapter.ViewData
import app.camera.handlers.MultiObserver
import clipboard.ObserverDispatcher
import app.quiz.ui.MultiActionClickListener
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase
import kotlinx.coroutines.CoroutineScope

open class DictionaryDetailFragment : Fragment(), FolderPopupAdapter.PopupListener, DictionaryDetailRecyclerViewAdapter.WordClickListener {
    private var initialIndex: Int? = null
    var userInput: String? = null
    var fromLanguage: String? = null
    var toLanguage: String? = null

    private val apiService: AppDataStore by inject()

    private val homeViewModel: HomeViewModel by sharedViewModel()

    private val wordViewModel: WordViewModel by viewModel()
    val wordHistoryRepo: WordViewModel get() = wordViewModel

    val dictionaryViewModel: LanguageViewModel by viewModel()

    val connectivityHelper = AdUtils

    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var rootView: View? = null
    private lateinit var historyAdapter: HistoryAdapter
    lateinit var favFolderAdapter: FolderPopupAdapter

    /**
     * Runs the block only while the fragment is added and has a context; otherwise the block is
     * silently dropped, so callers arriving after detach do nothing.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded) {
            context?.operation()
        }
    }

    fun runIfAttached(operation: (Context) -> Unit) {
        checkIfFragmentAttached(operation)
    }

    private fun fetchWordDetail(word: String) {
        if (connectivityHelper.isNetworkConnected(requireContext())) {
            // The callback result is posted through the lifecycle scope on Main, so the
            // translation result is always set on the main thread.
            dictionaryViewModel.fetchWordDetails(word) { result: String ->
                lifecycleScope.launch(Dispatchers.Main) {
                    dictionaryViewModel.translationResult.value =
                        LanguageViewModel.TranslationResult(result, dictionaryViewModel.model.value?.get(result))
                }
            }
        } else {
            lifecycleScope.launch {
                showNoInternetMessage(word)
            }
        }
    }

    private fun fetchWords(word: String, words: List<String>) {
        lifecycleScope.launch {
            val wordIds = wordViewModel.getWordIds(arrayListOf(word))
            if (wordIds.isEmpty()) {
                // A word that is not stored yet is only added while the list is short
                if (words.size <= 4) {
                    checkIfFragmentAttached {
                        insertWord(word)
                    }
                }
            } else {
                // A word that is already stored is inserted again whatever the list size; only new
                // words are limited by the size check.
                checkIfFragmentAttached {
                    insertWord(word)
                }
            }
        }
    }

    private fun insertWord(word: String) {
        userInput = word
        // Missing user input or languages are passed as empty strings rather than skipping the
        // insert.
        wordViewModel.insertWords(userInput.orEmpty(), fromLanguage.orEmpty(), toLanguage.orEmpty()) { wordId ->
            val index = initialIndex
            // With no initial index the word is still inserted, but no data is fetched or
            // displayed.
            if (index != null) {
                dictionaryViewModel.fetchData(index, wordId, false) {
                    lifecycleScope.launch {
                        displayData(word)
                        dictionaryViewModel.updateMeaningId(index)
                    }
                }
            }
        }
    }

    private fun showPopupMenu(view: View, word: String) {
        val popupMenu = PopupMenu(requireContext(), view)
        popupMenu.menuInflater.inflate(R.menu.sh,  popupMenu.menu)
        popupMenu.setOnMenuItemClickListener(PopupMenuItemListener(this, word))
        popupMenu.show()
    }

    private fun hideAnimation() {
        lifecycleScope.launch {
            view?.findViewById<ConstraintLayout>(R.id.animation_layout)?.visibility = View.GONE
            val animationView =
                view?.findViewById<LottieAnimationView>(R.id.animation_view)
            animationView?.cancelAnimation()
        }
    }

    private fun showAdWhenAttached() {
        checkIfFragmentAttached {
            activity?.let {
                connectivityHelper.hideKeyboard(it)
            }
        }
    }

    /**
     * Input that is not a whole number throws NumberFormatException, which is caught and only
     * printed, so nothing is removed and the list is left as it was.
     */
    private fun parseIndex(input: String) = lifecycleScope.launch(Dispatchers.Default)  {
        try {
            val index = input.toInt()

            // Removal runs on the Default dispatcher; the view and adapter updates below are
            // switched back to Main.
            dictionaryViewModel.removeHistoryItem(index)
            checkIfFragmentAttached {
                lifecycleScope.launch(Dispatchers.Main) {
                    rootView?.let { deleteFeature(it) }
                    historyAdapter.clearFlags()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoInternetMessage(word: String) {
        // Publishes the word with a null meaning so observers still receive a result when offline.
        dictionaryViewModel.translationResult.value = LanguageViewModel.TranslationResult(word, null)
        // The snackbar is shown only if the frame layout exists in the root view.
        rootView?.findViewById<ConstraintLayout>(R.id.frameLayout)
            ?.let {
                connectivityHelper.showSnackbar(it, "No internet connection!")
            }
    }

    /** Shows the looked-up word with the meaning found for it, if any. */
    fun displayData(word: String) {
        dictionaryViewModel.translationResult.value =
            LanguageViewModel.TranslationResult(word, dictionaryViewModel.model.value?.get(word))
    }

    /**
     * Offers the favourite folders to save the current word in; a folder is picked through the
     * popup adapter, which hands it to onSelect.
     */
    fun showSaveToFolderDialog(folders: List<FavFolder>) {
        val activity = activity ?: return
        if (activity.isFinishing) return
        val container = activity.findViewById<ViewGroup>(android.R.id.content)
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.save_to_fav_folder_popup, container, false)
        val dialog = AlertDialog.Builder(activity).setView(dialogView).create()
        val adapter = FolderPopupAdapter(this, dialog)
        adapter.folders = ArrayList(folders)
        favFolderAdapter = adapter
        dialogView.findViewById<RecyclerView>(R.id.favFolderList).let {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        // with no folders given, the stored ones are loaded into it (MultiObserver 6)
        if (folders.isEmpty()) {
            dictionaryViewModel.repository.dictionaryDatabase.dao().getAllFavFolders().observe(viewLifecycleOwner, MultiObserver(6, this))
        }
        dialogView.findViewById<View>(R.id.createNewFolder).setOnClickListener(MultiActionClickListener(this, folders, dialog, 4))
        dialog.setOnCancelListener(FavoriteCancelListener(this, 0))
        dialog.show()
    }

    /** The folder picked in the save dialog: the current word is saved in it. */
    override fun onSelect(favFolder: FavFolder, alertDialog: AlertDialog) {
        insertFavWord(favFolder.id, alertDialog)
    }

    @JvmField var detailAdapter: DictionaryDetailRecyclerViewAdapter? = null

    /** The result rows: 0 translation, 1 definitions, 2 samples, 3 synonyms and antonyms. */
    @JvmField val resultSections = ArrayList<ViewData>()

    /** The translation of the search text last received (ResultObserver kind 2). */
    @JvmField var currentWord: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dictionary_detail, container, false)
        rootView = view
        return view
    }

    /**
     * Shows the word chosen on the screen that opened this one (the shared query) with its
     * translation, looked up online.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("languages")?.let {
            if (fromLanguage == null) fromLanguage = it.substringBefore(":")
            if (toLanguage == null) toLanguage = it.substringAfter(":")
        }
        val word = homeViewModel.queryText.value?.trim().orEmpty()
        userInput = word
        view.findViewById<EditText>(R.id.edittextSearchBar).setText(word)
        view.findViewById<View>(R.id.searchHistoryLayout).visibility = View.GONE
        view.findViewById<View>(R.id.autoCompleteRecyclerView).visibility = View.GONE
        detailAdapter = DictionaryDetailRecyclerViewAdapter(requireActivity(), this, wordViewModel, dictionaryViewModel)
        view.findViewById<RecyclerView>(R.id.dictionaryDetailList).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = detailAdapter
        }
        if (word.isNotEmpty()) {
            searchWord(word)
        }
        dictionaryViewModel.translationResult.observe(viewLifecycleOwner) { result ->
            if (result.word == userInput) {
                val text = if (result.meaning == null) result.word else result.word + "---" + result.meaning
                resultSections[0] = ViewData(1, StringBuilder(text))
                detailAdapter?.updateItems(resultSections, null)
                hideAnimation()
            }
        }
        // the pair this screen was opened with ("from:to") is the one its translation uses
        dictionaryViewModel.sourceLanguage.value = fromLanguage?.let { HomeViewModel.LanguageItem(it) }
        dictionaryViewModel.targetLanguage.value = toLanguage?.let { HomeViewModel.LanguageItem(it) }
        if (word.isNotEmpty()) {
            fetchWordDetail(word)
        }
    }

    /** The dictionary's definitions, sample sentences, synonyms and antonyms of the word (SearchWordCoroutine). */
    @JvmField var historyWords = ArrayList<String>()
    @JvmField var autoCompleteWords = ArrayList<String>()
    @JvmField val recentWords = ArrayList<String>()
    @JvmField val suggestedWords = ArrayList<String>()

    /** The four result rows, empty until their parts arrive: translation, definitions, samples, synonyms and antonyms. */
    fun initResultSections() {
        resultSections.clear()
        resultSections.add(ViewData(1, StringBuilder(userInput.orEmpty())))
        for (type in 2..4) resultSections.add(ViewData(type, StringBuilder()))
    }

    /** Looks the word up in the dictionary; its rows fill in under the translation. */
    fun searchWord(word: String) {
        initResultSections()
        lifecycleScope.launch(Dispatchers.IO) {
            SearchWordCoroutine(word, this@DictionaryDetailFragment, ArrayList())
        }
    }

    /** Run by SearchWordCoroutine once the lists are read: fills the rows from them, one after another. */
    suspend fun awaitDataLoad() {
        lifecycleScope.launch(Dispatchers.Default, block = DefinitionFetchJob(this, DictionaryDetailRecyclerViewAdapter.definitionDefaultLimit, null) as suspend CoroutineScope.() -> Unit).join()
        // the samples as they are stored, untranslated
        resultSections[2] = ViewData(3, StringBuilder(autoCompleteWords.take(DictionaryDetailRecyclerViewAdapter.sampleDefaultLimit + 1).joinToString("---", postfix = "---")))
        lifecycleScope.launch(Dispatchers.Default, block = AntoSynoViewAsync(this as DictionaryDetailFragmentMenu, null) as suspend CoroutineScope.() -> Unit).join()
    }

    /** A row's action: the star reports 11 to save the word as a favourite, 15 to remove the favourite with that id. */
    override fun onItemClick(word: String, position: Int, v: View) {
        when (position) {
            // the star reports from a background thread
            11 -> lifecycleScope.launch(Dispatchers.Main) {
                favoriteIcon = v
                // the folders to save it in, as OnItemClickCoroutine looks them up (ObserverDispatcher 11:
                // one folder takes the word at once)
                dictionaryViewModel.isLoading.value = true
                dictionaryViewModel.repository.dictionaryDatabase.dao().getAllFavFolders().observe(viewLifecycleOwner, ObserverDispatcher(11, this@DictionaryDetailFragment))
            }
            15 -> word.toIntOrNull()?.let { id ->
                lifecycleScope.launch(Dispatchers.IO) {
                    dictionaryViewModel.repository.dictionaryDatabase.dao().deleteFavWord(id)
                }
            }
        }
    }

    /** Saves the current word in the folder; InsertFavWordCoroutine then closes the dialog. */
    fun insertFavWord(folderId: Int?, dialog: AlertDialog) {
        val word = userInput ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            dictionaryViewModel.repository.dictionaryDatabase.dao()
                .upsertFavWord(FavWord(null, word, dictionaryViewModel.model.value?.get(word), folderId, false))
            checkIfFragmentAttached {
                lifecycleScope.launch(Dispatchers.Main, block = InsertFavWordCoroutine(this@DictionaryDetailFragment, dialog, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /** The path the word was last synthesized to, for sharing the audio. */
    @JvmField var currentQuery: String? = null

    /** The star icon tapped last, set back when the save dialog closes. */
    var favoriteIcon: View? = null

    /** The favourite folders last loaded; while canUpdateList is false they are not shown. */
    var favFolderList: List<FavFolder> = emptyList()
    var canUpdateList = true

    fun showFolders(folders: List<FavFolder>) {
        showSaveToFolderDialog(folders)
    }

    /** With a single folder there is nothing to pick: the current word is saved in the named one. */
    fun showFolderDialog(count: Int, dialog: AlertDialog, folderName: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val db = dictionaryViewModel.repository.dictionaryDatabase.openHelper.readableDatabase
            val folderId = db.query("SELECT id FROM fav_folder_table WHERE folder_name = ? LIMIT 1", arrayOf<Any>(folderName)).use {
                if (it.moveToFirst()) it.getInt(0) else null
            }
            if (folderId != null) insertFavWord(folderId, dialog)
        }
    }

    /** Hides the search-history row once its entry has been deleted. */
    fun deleteFeature(view: View) {
        view.findViewById<View>(R.id.searchHistoryLayout)?.visibility = View.GONE
    }

    companion object {
        /** The detail screen opened from another screen: source names it, languages is "from:to". */
        fun newInstance(source: String, languages: String): DictionaryDetailFragment {
            val fragment = DictionaryDetailFragmentMenu()
            fragment.arguments = Bundle().apply {
                putString("source", source)
                putString("languages", languages)
            }
            fragment.fromLanguage = languages.substringBefore(":")
            fragment.toLanguage = languages.substringAfter(":")
            return fragment
        }

        /** Saves a search with its translation and languages in the search history, dated today, in place of its earlier row. */
        @JvmStatic
        fun logSearchHistory(fragment: DictionaryDetailFragment, word: String, translation: String?, from: String?, to: String?) {
            val date = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(java.util.Date())
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                saveSearchHistoryCoroutine(fragment, word, translation.orEmpty(), from.orEmpty(), to.orEmpty(), date)
            }
        }
    }
}

/**
 * The screen as the menu's history opens it, under the name its helpers were written against
 * (AntoSynoViewAsync, AntoSynoViewLauncher, AntoSynoUpdate).
 */
class DictionaryDetailFragmentMenu : DictionaryDetailFragment()

/** Dictionary lookups under the names SearchWordCoroutine and saveSearchHistoryCoroutine call them by. */
fun DictionaryDynamicDatabase.dao(): app.dictionary.WordDao = dictionaryDao()
suspend fun app.dictionary.WordDao.getWordsByIds(ids: List<Int>): List<String> = getDefinitions(ids)
suspend fun app.dictionary.WordDao.getAutoCompleteWords(ids: List<Int>): List<String> = getSentences(ids)
suspend fun app.dictionary.WordDao.getRecentWords(ids: List<Int>): List<String> = getSynonyms(ids)
suspend fun app.dictionary.WordDao.getSuggestedWords(ids: List<Int>): List<String> = getAntonyms(ids)
val app.dao.AdState.database: DictionaryDatabase get() = dictionaryDatabase
fun DictionaryDatabase.wordDao(): app.dao.WordDao = dao()
fun app.dao.WordDao.deleteByWord(word: String) = deleteSearchHistoryByWord(word)

class PopupMenuItemListener(
    private val fragment: DictionaryDetailFragment,
    private val text: String
) : MenuItem.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.shareAudio -> {
                val from = fragment.fromLanguage
                // Audio is produced only when both languages are set; otherwise the item is
                // ignored but still reported as handled.
                if (from != null) {
                    val to = fragment.toLanguage
                    if (to != null) {
                        // Any running speech is stopped before the engine is replaced, so the old
                        // instance does not keep talking.
                        fragment.textToSpeech?.stop()
                        fragment.textToSpeech?.shutdown()
                        fragment.textToSpeech =
                            TextToSpeech(fragment.context, TtsInitListener(fragment, from, to, text, 1))
                    }
                }
            }
            R.id.shareText -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.share_translated_text))
                intent.putExtra(Intent.EXTRA_TEXT, text)
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.str_share_text)))
            }
        }
        // Every item, including unknown ids, is reported as handled.
        return true
    }
}
