package app.dictionary.detail

import android.app.AlertDialog
import android.content.ComponentCallbacks
import android.content.Context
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
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DictionaryDetailFragment : Fragment() {

    /** The search query shared with the home screen. */
    class SearchState(private val home: HomeViewModel) {
        val query: MutableLiveData<String> get() = home.queryText
    }

    var rootView: View? = null
    val dictionaryViewModel: LanguageViewModel by viewModel()
    val wordViewModel: WordViewModel by viewModel()
    val speechHelper: WordViewModel get() = wordViewModel
    private val homeViewModel: HomeViewModel by viewModel()
    val searchState by lazy { SearchState(homeViewModel) }

    // AdUtils keeps its helpers in its companion object.
    val adUtils = AdUtils

    lateinit var autoCompleteAdapter: WordListAdapter
    var wordContents: List<AllWordContent> = emptyList()

    // The languages of the search, read from the language store.
    var toLanguageCode: String? = null
    var fromLanguageCode: String? = null
    var toLanguageVoice: String? = null
    var fromLanguageVoice: String? = null

    // Definitions, sample sentences, synonyms and antonyms of the current query.
    var detailWords = ArrayList<String>()
    var autoCompleteWords = ArrayList<String>()
    val suggestionWords = ArrayList<String>()
    val savedWords = ArrayList<String>()
    val displayItems = ArrayList<ViewData>()

    /** Runs the block only while the fragment is added and has a context. */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            requireContext().operation()
        }
    }

    fun clearLists() {
        detailWords.clear()
        autoCompleteWords.clear()
        suggestionWords.clear()
        savedWords.clear()
        displayItems.clear()
    }

    /** Runs the search again for the word. */
    fun refreshDetailList(word: String) {
        searchWord(word)
    }

    /**
     * Looks the query up in the dictionary: the whole phrase when it is a known word, else each of
     * its words, and fills the definition, sample, synonym and antonym lists.
     */
    fun searchWord(query: String) {
        clearLists()
        rootView?.findViewById<View>(R.id.animation_layout)?.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = wordViewModel.repository.database.dictionaryDao()
            val phrase = query.trim().lowercase()
            val queryList = ArrayList<String>()
            val phraseIds = suspendCoroutineUninterceptedOrReturn<List<*>> { dao.getWordIds(arrayListOf(phrase), it) }
            if (phraseIds.isNotEmpty()) queryList.add(phrase)
            else phrase.split(" ").map { it.trim() }.filter { it.isNotEmpty() && !queryList.contains(it) }.forEach { queryList.add(it) }
            @Suppress("UNCHECKED_CAST")
            val ids = suspendCoroutineUninterceptedOrReturn<List<*>> { dao.getWordIds(queryList, it) } as List<Int>
            val definitions = suspendCoroutineUninterceptedOrReturn<List<String>> { dao.getDefinitions(ids, it) }
            val sentences = suspendCoroutineUninterceptedOrReturn<List<String>> { dao.getSentences(ids, it) }
            val synonyms = suspendCoroutineUninterceptedOrReturn<List<String>> { dao.getSynonyms(ids, it) }
            val antonyms = suspendCoroutineUninterceptedOrReturn<List<String>> { dao.getAntonyms(ids, it) }
            launch(Dispatchers.Main) {
                detailWords = ArrayList(definitions)
                autoCompleteWords = ArrayList(sentences)
                suggestionWords.addAll(synonyms)
                savedWords.addAll(antonyms)
                hideAnimation()
            }
        }
    }

    class ResolveDependencyProvider(
        private val components: ComponentCallbacks
    ) : () -> AdUtils {
        override fun invoke(): AdUtils {
            // Resolves AdUtils from Koin each time it is invoked, with no qualifier and no
            // parameters.
            return components.getKoin().get<AdUtils>(null, null)
        }
    }

    class LaunchDataLoaderAction(
        private val fragment: DictionaryDetailFragment
    ) : (String) -> Unit {
        override fun invoke(word: String) {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = DisplayDataCoroutine(fragment, word, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    class LaunchDialogAction(
        private val fragment: DictionaryDetailFragment,
        private val dialog: AlertDialog
    ) : (Context) -> Unit {
        override fun invoke(context: Context) {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = InsertFavWordCoroutine(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    class FocusEditTextAction(
        private val editText: EditText,
        private val fragment: DictionaryDetailFragment
    ) : (android.content.Context) -> Unit {
        override fun invoke(context: android.content.Context) {
            editText.isFocusableInTouchMode = true
            editText.isFocusable = true
            editText.isCursorVisible = true
            editText.requestFocus()
            // The keyboard is requested only while the fragment is attached to an activity; focus
            // is still taken either way.
            fragment.activity?.let { activity ->
                fragment.adUtils.showKeyboard(activity)
            }
        }
    }

    private suspend fun displayResult(word: String) {
        // The translation result is set with a null payload for the word before the offline
        // message is shown.
        dictionaryViewModel.translationResult.value = TranslationResult(word, null)
        if (rootView != null) {
            val frameLayout = rootView!!.findViewById<ConstraintLayout>(R.id.frameLayout)
            if (frameLayout != null) {
                adUtils.showSnackbar(frameLayout, "No internet connection!")
            }
        }
    }

    private fun hideAnimation() {
        // Both views are looked up through the nullable view, so calling this after the view is
        // destroyed does nothing.
        val animationLayout: ConstraintLayout? = view?.findViewById(R.id.animation_layout)
        if (animationLayout != null) {
            animationLayout.visibility = View.GONE
        }
        val animationView: LottieAnimationView? = view?.findViewById(R.id.animation_view)
        if (animationView != null) {
            animationView.cancelAnimation()
        }
    }

    private suspend fun loadAutoComplete(editText: EditText) {
        // Surrounding whitespace is trimmed so " word " and "word" give the same search.
        val query = editText.text.toString().trim()
        wordContents = suspendCoroutineUninterceptedOrReturn { wordViewModel.repository.database.dictionaryDao().searchWords(query, it) }
    }

    private suspend fun checkWordExists(word: String, list: List<String>) {
        val wordIds = mutableListOf<String>()
        wordIds.add(word)
        if (suspendCoroutineUninterceptedOrReturn<List<*>> { wordViewModel.getWordIds(ArrayList(wordIds), it) }.isEmpty()) {
            // A word with no stored id still refreshes the detail list while the list has at most
            // four entries; a known word always refreshes it.
            if (list.size <= 4) {
                // The refresh runs inside checkIfFragmentAttached so that no view work happens
                // after the fragment has detached during the suspending lookup.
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
        // Runs on Main because it changes view visibility and adapter state.
        return lifecycleScope.launch(Dispatchers.Main) {
            if (rootView != null) {
                val recyclerView: RecyclerView? = rootView!!.findViewById(R.id.autoCompleteRecyclerView)
                if (recyclerView != null) {
                    recyclerView.visibility = View.VISIBLE
                }
            }
            // The adapter receives a copy of wordContents, so later reassignments by
            // loadAutoComplete do not change the list it is displaying.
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
        // Each flow contributes only its first emitted value, and this suspends until that value
        // arrives; a null flow leaves the field null.
        this.toLanguageCode = toLanguageCode?.let { it.first() }
        this.fromLanguageCode = fromLanguageCode?.let { it.first() }
        this.toLanguageVoice = toLanguageVoice?.let { it.first() }
        this.fromLanguageVoice = fromLanguageVoice?.let { it.first() }

        if (dictionaryViewModel.suggestions.value == null) {
            editText.setText("")
        } else {
            // The non-null assertion holds because the else branch is reached only when
            // suggestions.value was non-null at the check; a concurrent reset to null between the
            // two reads would throw here.
            val swapped = dictionaryViewModel.suggestions.value?.contains(this.fromLanguageCode)!!
            if (swapped) {
                val bothPresent = dictionaryViewModel.suggestions.value?.contains(this.toLanguageCode)!!
                // Source and target are overwritten only when both stored codes appear in the
                // suggestions; if either is missing, the current language pair is left as is.
                if (bothPresent) {
                    dictionaryViewModel.sourceLanguage.value = this.fromLanguageCode?.let { LanguageItem(it) }
                    dictionaryViewModel.targetLanguage.value = this.toLanguageCode?.let { LanguageItem(it) }
                }
            }

            // Text already in the field takes priority: autocomplete and history are hidden and
            // the stored query is not restored over it.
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
                // A stored query equal to the literal text "null" (ignoring case) is treated as
                // empty, so that word is never shown in the field or searched.
                if (searchState.query.value.equals("null", false)) {
                    searchState.query.value = ""
                }
                editText.setText(searchState.query.value)
                if (rootView != null) {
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
                // The search runs only for a non-empty query, so an emptied "null" query restores
                // the field without starting a lookup.
                if (searchState.query.value.toString().length > 0) {
                    searchWord(searchState.query.value.toString())
                }
            }

            // The keyboard is shown only when the field is still empty after any restore above.
            if (editText.text.toString().isEmpty()) {
                activity?.let {
                    adUtils.showKeyboard(it)
                }
            }
        }
    }

}
