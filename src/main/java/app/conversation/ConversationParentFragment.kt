/*
 * Runs a two-sided voice conversation screen: each side's microphone button starts the system
 * speech recognizer in that side's language, and the recognized text returns through
 * onActivityResult under request code 10 (left) or 11 (right). The text is translated by
 * speechViewModel when both language codes are in its suggestions list, or else by TextTranslator
 * on an IO coroutine, and each path ends in a saved Conversation row. A flow collected in
 * onViewCreated pushes each stored list into the adapter and toggles the welcome views. Tapping an
 * item speaks its translation, and the back button returns the language pair to the host activity.
 */
package app.conversation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LanguageViewModel
import app.translation.TextTranslator
import app.conversation.ui.ConversationAdapter
import app.conversation.ui.ConversationRepository
import app.conversation.ui.TaskCompleteCallback
import app.nav.AdUtils
import app.nav.showToast
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import kotlinx.android.synthetic.main.fragment_conversation_parent.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import java.util.UUID

class ConversationParentFragment : Fragment(), View.OnClickListener, ConversationAdapter.ConversationListener {
    lateinit var conversationAdapter: ConversationAdapter

    /**
     * Resolved through Koin's viewModel delegate, so it is a ViewModel scoped to this fragment; it
     * both saves new rows and supplies the flow that repaints the list.
     */
    private val conversationRepository: ConversationRepository by viewModel()

    private val speechViewModel: LanguageViewModel by viewModel()

    /**
     * Alias of the AdUtils object, used here for network checks, snackbars, the bottom view and
     * fragment replacement.
     */
    private val translatorUtils = AdUtils

    /**
     * Replaced on every item tap and shut down in onDestroy, so at most one instance is held at a
     * time.
     */
    private var tts: TextToSpeech? = null
    /**
     * Holds the ids of items whose deleteCheck is currently true; kept in step by
     * onSelectionChanged.
     */
    private val selectedIds: MutableList<Int> = ArrayList()
    /**
     * The to and from fields are filled from the host activity's extras in onViewCreated; toFlag
     * and fromFlag are not assigned in this class and stay empty unless set from outside.
     */
    var toName = ""
    var toCode = ""
    var toCountry = ""
    var fromName = ""
    var fromCode = ""
    var fromCountry = ""
    var toFlag = ""
    var fromFlag = ""
    /**
     * The Lottie view of the item last tapped, kept so a later tap or onDestroy can rewind and
     * stop it.
     */
    private var playingView: View? = null
    private var welcomeTranslation = ""
    /**
     * Request code for LanguageActivity launches; it differs from 10 and 11, which
     * onActivityResult reserves for the recognizer.
     */
    private val SPEECH_REQUEST_CODE = 2

    // The names the save helpers (Save*Conversation.kt) and the Java listeners use.
    internal val viewModel get() = conversationRepository
    /**
     * Left always maps to the from code and right to the to code, so both name pairs read the same
     * two fields.
     */
    internal val fromLanguage get() = fromCode
    internal val toLanguage get() = toCode
    internal val leftLanguage get() = fromCode
    internal val rightLanguage get() = toCode

    /** Shows the stored conversations again once the language pair has changed (ObserverDispatcher 7). */
    suspend fun loadConversations() {
        // Copied into a new ArrayList before switching to the main thread, so the adapter gets its
        // own list; the read itself runs on the caller's dispatcher.
        val saved = ArrayList(conversationRepository.getSavedConversationsForText())
        withContext(Dispatchers.Main) { conversationAdapter.submitList(saved, false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Dispatches on the request code given to startActivityForResult: 10 and 11 come from
        // startSpeechRecognition, SPEECH_REQUEST_CODE from the language pickers.
        when (requestCode) {
            // Speech recognized on the left side
            10 -> {
                if (resultCode == RESULT_OK && intent != null) {
                    val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.d("result = ", result!![0])
                    // The view-model path is taken only when both fromCode and toCode are in
                    // suggestions; for example, with fromCode "en", toCode "fr" and suggestions
                    // ["en", "fr"] it translates here and returns, while suggestions ["en"] falls
                    // through to TextTranslator.
                    if (speechViewModel.suggestions.value!!.contains(fromCode)) {
                        if (speechViewModel.suggestions.value!!.contains(toCode)) {
                            speechViewModel.translateSentence(result[0], fromCode, toCode)
                                .addOnCompleteListener(
                                    ConversationTaskListener(this, result)
                                )
                            return
                        }
                    }
                    // Fallback path on an IO coroutine: with a network, the row is saved from
                    // TextTranslator's callback; without one, it is saved untranslated and a
                    // snackbar is shown.
                    CoroutineScope(Dispatchers.IO).launch {
                        Log.e("textOriginal", result[0])
                        if (translatorUtils.isNetworkConnected(requireContext())) {
                            // The save is relaunched on IO inside the callback; an empty
                            // translation still saves the spoken text, with an empty translation
                            // field.
                            TextTranslator.translate(result[0], fromCode, toCode) {
                                if (it == "") {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val conversation = Conversation(null, result[0], "left", "", fromCode, toCode)
                                        conversationRepository.saveConversation(conversation)
                                    }
                                } else {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val conversation = Conversation(null, result[0], "left", it, fromCode, toCode)
                                        conversationRepository.saveConversation(conversation)
                                    }
                                }
                            }

                        } else {
                            val conversation = Conversation(null, result[0], "left", "", fromCode, toCode)
                            conversationRepository.saveConversation(conversation)
                            // Child coroutine switched to the main thread because the snackbar
                            // touches views.
                            launch(Dispatchers.Main) {
                                translatorUtils.showSnackbar(parentLayout, "No internet connection!")
                            }
                        }
                    }
                }
            }
            // Speech recognized on the right side
            11 -> {
                if (resultCode == RESULT_OK && intent != null) {
                    val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.d("result = ", result!![0])
                    if (speechViewModel.suggestions.value!!.contains(fromCode)) {
                        if (speechViewModel.suggestions.value!!.contains(toCode)) {
                            speechViewModel.translateSentence(result[0], toCode, fromCode)
                                .addOnCompleteListener(
                                    TaskCompleteCallback(
                                        this,
                                        result,
                                        1
                                    )
                                )
                            return
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        if (translatorUtils.isNetworkConnected(requireContext())) {
                            TextTranslator.translate(result[0], toCode, fromCode) {
                                if (it == "") {

                                    CoroutineScope(Dispatchers.IO).launch {
                                        val conversation = Conversation(null, result[0], "right", "", toCode, fromCode)
                                        conversationRepository.saveConversation(conversation)
                                    }
                                } else {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val conversation = Conversation(null, result[0], "right", it, toCode, fromCode)
                                        conversationRepository.saveConversation(conversation)

                                    }
                                }
                            }
                        } else {
                            val conversation = Conversation(null, result[0], "right", "", toCode, fromCode)
                            conversationRepository.saveConversation(conversation)
                            launch(Dispatchers.Main) {
                                translatorUtils.showSnackbar(parentLayout, "No internet connection!")
                            }

                        }
                    }
                }
            }
            // A language-picker result is forwarded unchanged to speechViewModel.setIntentEvent; a
            // cancelled picker or a missing intent does nothing.
            SPEECH_REQUEST_CODE -> {
                if (resultCode == RESULT_OK && intent != null) {
                    if (resultCode != RESULT_OK) {
                        return
                    } else {
                        if (intent != null) {
                            speechViewModel.setIntentEvent(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_conversation_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before the adapter and views are wired, so the view model's models are set up
        // before any translation is requested.
        speechViewModel.initModels()
        conversationAdapter = ConversationAdapter(this)
        // Requires the host to be ConversationActivity and every extra read below to be present as
        // a String; a missing extra turns into a null cast to String, which throws.
        val ativity = activity as ConversationActivity
        val intent = ativity.intent
        toName = intent.extras?.get("toName") as String
        toCode = intent.extras?.get("toCode") as String
        toCountry = intent.extras?.get("toCountry") as String
        fromName = intent.extras?.get("fromName") as String
        fromCode = intent.extras?.get("fromCode") as String
        fromCountry = intent.extras?.get("fromCountry") as String
        welcomeTranslation = intent.extras?.get("welcomeTranslation") as String
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        conversationList.layoutManager = layoutManager
        conversationList.itemAnimator = DefaultItemAnimator()
        conversationList.adapter = conversationAdapter
        // Placeholder engine with an empty init listener; onItemTapped builds a new one with the
        // right locale before speaking.
        tts = TextToSpeech(requireContext()) { }
        imageBack.setOnClickListener(this)
        btnClear.setOnClickListener(this)
        voiceMessageLeft.setOnClickListener(this)
        voiceMessageRight.setOnClickListener(this)
        tvLang1.setOnClickListener(this)
        tvLang2.setOnClickListener(this)
        swapButton.setOnClickListener(this)
        tvLang1.text = fromName
        tvLang2.text = toName
        // Runs on the fragment's lifecycleScope, not the view's, and hands setBottomView this
        // fragment and the frame layout on the IO dispatcher.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                translatorUtils.setBottomView(
                    this@ConversationParentFragment,
                    requireView().conversationFrameLayout
                )
            }
        }
        var conversationList = ArrayList<ConversationModel>()
        // Collected on the view lifecycle scope, so collection stops with the view; each emission
        // replaces the whole list, and an empty list shows the welcome and empty-message views.
        viewLifecycleOwner.lifecycleScope.launch {
            conversationRepository.getAllConversations()
                .collect { conversationModelList ->
                    conversationList = ArrayList(conversationModelList)
                    if (conversationList.isEmpty()) {
                        tvWelcomeConversation.visibility = View.VISIBLE
                        emptyReceiveMessage.visibility = View.VISIBLE
                    } else {
                        tvWelcomeConversation.visibility = View.GONE
                        emptyReceiveMessage.visibility = View.GONE
                    }
                    conversationAdapter.submitList(conversationList, false)
                }
        }
        tvEmptyReceiveMessageTranslation.text = welcomeTranslation
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Opens ConversationEditFragment in conversationFrameLayout with empty param1 and
            // param2 arguments.
            R.id.btnClear -> {
                val conversationFragment = ConversationEditFragment()
                val args = Bundle()
                args.putString("param1", "")
                args.putString("param2", "")
                conversationFragment.arguments = args
                translatorUtils.replaceFragment(
                    conversationFragment,
                    requireActivity(),
                    R.id.conversationFrameLayout
                )
            }

            R.id.imageBack -> {
                // Sends the current language pair back as the activity result, then finishes the
                // activity.
                lifecycleScope.launch {
                    val intent = Intent()
                    intent.putExtra("toName", toName)
                    intent.putExtra("toCode", toCode)
                    intent.putExtra("toFlag", toFlag)
                    intent.putExtra("toCountry", toCountry)
                    intent.putExtra("fromName", fromName)
                    intent.putExtra("fromCode", fromCode)
                    intent.putExtra("fromFlag", fromFlag)
                    intent.putExtra("fromCountry", fromCountry)
                    activity?.setResult(RESULT_OK, intent)
                    activity?.finish()
                }
            }

            R.id.tvLang1 -> {
                val i = Intent(requireContext(), LanguageActivity::class.java)
                // langClick tells LanguageActivity which side is being changed, "from" here and
                // "to" below; both results come back under SPEECH_REQUEST_CODE.
                i.putExtra("langClick", "from")
                startActivityForResult(i, SPEECH_REQUEST_CODE)
            }

            R.id.tvLang2 -> {
                val i = Intent(requireContext(), LanguageActivity::class.java)
                i.putExtra("langClick", "to")
                startActivityForResult(i, SPEECH_REQUEST_CODE)
            }

            R.id.voiceMessageLeft -> onVoiceClick("left")

            R.id.voiceMessageRight -> onVoiceClick("right")
        }
    }

    /**
     * Recognition starts only with a network; without one a toast asks the user to turn on the
     * internet, and every exception is printed and swallowed so a failed launch does not crash the
     * screen.
     */
    private fun onVoiceClick(rightOrLeft: String) {
        try {
            if (translatorUtils.isNetworkConnected(requireContext())) {
                try {
                    startSpeechRecognition(rightOrLeft)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                val context = activity
                if (context != null) {
                    val message = getString(R.string.turn_on_internet)
                    try {
                        context.showToast(message)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the recognizer intent; the side picks whether fromCode or toCode fills the language
     * extras, and the request code (10 for left, 11 for right) tells onActivityResult which side
     * spoke.
     */
    private fun startSpeechRecognition(rightOrLeft: String) {
        val i = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form")
        if (rightOrLeft == "left") {
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fromCode)
            i.putExtra(RecognizerIntent.EXTRA_RESULTS, fromCode)
        } else {
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, toCode)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, toCode)
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, toCode)
            i.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, toCode)
            i.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, toCode)
            i.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, toCode)
            i.putExtra(RecognizerIntent.EXTRA_RESULTS, toCode)
        }
        i.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say Something")
        startActivityForResult(i, if (rightOrLeft == "left") 10 else 11)
    }

    companion object {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops and releases the speech engine and rewinds any playing item animation before the
     * fragment goes away.
     */
    override fun onDestroy() {
        tts?.stop()
        tts?.shutdown()
        if (playingView != null) {
            val view: LottieAnimationView = playingView as LottieAnimationView
            view.progress = 0f
            view.cancelAnimation()
        }
        super.onDestroy()
    }

    /**
     * Each tap plays the tapped animation, rewinds the previous one if a different item was
     * tapped, then shuts down the old engine and builds a new one whose init listener sets the
     * locale from model.toLanguage and speaks model.translation.
     */
    override fun onItemTapped(model: ConversationModel, view: View) {
        (view as LottieAnimationView).playAnimation()
        val text = model.translation
        val language = model.toLanguage
        if (playingView != null && playingView != view) {
            val voiceAnim = playingView as LottieAnimationView
            voiceAnim.progress = 0f
            voiceAnim.cancelAnimation()
        }
        playingView = view

        tts?.stop()
        tts?.shutdown()
        tts = TextToSpeech(requireContext()) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // Locale(language) takes the stored code as given, for example "fr" becomes
                // Locale("fr"); speech is skipped when the engine reports missing data or no
                // support for it.
                val result = tts?.setLanguage(Locale(language))
                if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                    // QUEUE_FLUSH cuts off anything still being spoken, and a random UUID serves
                    // as the utterance id.
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, UUID.randomUUID().toString())
                }
            }
        }
    }

    /**
     * Adds the id when the item is checked for deletion and removes it when unchecked.
     */
    override fun onSelectionChanged(model: ConversationModel) {
        if (model.deleteCheck) {
            selectedIds.add(model.id)
        } else {
            selectedIds.remove(model.id)
        }
    }
}
