/*
 * Runs a full-screen, two-sided spoken conversation translator. Each side taps a microphone, and
 * the platform speech recognizer returns the spoken text. onActivityResult translates that text
 * toward the other side's language and stores it as a Conversation row tagged "left" or "right".
 * Translation runs on-device through the view model when both codes are in its available
 * languages, otherwise online through TextTranslator; with no network the row is stored
 * untranslated and a snackbar appears. The pair comes from the arguments and changes through
 * onLanguageSelected, which both the language picker and swap feed. Tapping a turn speaks its
 * translation, and leaving through back first shows a loaded interstitial when online.
 */
package app.conversation.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import app.ads.InterstitialAd as InterstitialAdHelper
import app.base.LanguageViewModel
import app.conversation.ConversationEditFragment
import app.nav.AdUtils
import app.nav.UiUtils
import app.prefs.PreferenceUtils
import app.conversation.ui.ConversationAdapter.ConversationListener
import app.translation.TextTranslator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Locale

/**
 * Acts as its own click listener and as the adapter's listener, so taps on stored turns land in
 * onItemTapped and checkbox changes land in onSelectionChanged.
 */
class ConversationDialogFragment : DialogFragment(), View.OnClickListener, ConversationListener {

    /**
     * Holds on-device translation, the available language list and the language-pick handling, and
     * its repository carries the interstitial slot that both back paths read.
     */
    @get:JvmName("translatorViewModelDelegate") private val translatorViewModel: LanguageViewModel by viewModel()
    /**
     * Every recognized turn is inserted here, and the saved list is loaded from here.
     */
    private val conversationRepository: ConversationRepository by viewModel()
    private val connectivityHelper = AdUtils
    lateinit var conversationAdapter: ConversationAdapter
    /**
     * Replaced on every tap in onItemTapped and shut down in onPause, so it can point at an engine
     * that was shut down; it is null only before onViewCreated.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * The animation of the turn tapped last; it is reset when another turn is tapped, when the
     * list is cleared and in onPause.
     */
    private var playingAnimationView: View? = null
    /**
     * Maps a view id to its looked-up view; findCachedView fills it and onDestroyView empties it.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Ids of turns currently checked for deletion, kept in step by onSelectionChanged.
     */
    private var deletedIds = ArrayList<Int>()
    /**
     * The current pair: the "from" side is the left speaker and the "to" side is the right
     * speaker. All seven fields are filled from the arguments in onViewCreated.
     */
    @JvmField var toName = ""
    @JvmField var toCode = ""
    @JvmField var toCountry = ""
    @JvmField var fromName = ""
    @JvmField var fromCode = ""
    @JvmField var fromCountry = ""
    @JvmField var welcomeTranslation = ""

    /**
     * Request code for the language picker; speech results use 10 for the left side and 11 for the
     * right.
     */
    private val languageRequestCode = 2

    // What the Java listeners and the save helpers (DialogConversationSaves.kt) read.
    internal val conversations get() = conversationRepository
    /**
     * The left side speaks fromCode and the right side speaks toCode, matching the stored rows'
     * "left" and "right" tags.
     */
    internal val leftLanguage get() = fromCode
    internal val rightLanguage get() = toCode

    fun getTranslatorViewModel(): LanguageViewModel {
        return translatorViewModel
    }

    /**
     * Returns the AdUtils companion itself, so callers use the same network and snackbar helpers
     * as this class.
     */
    fun getConnectivityHelper(): AdUtils.Companion {
        return connectivityHelper
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back is overridden so the hardware key takes the same interstitial path as the back
        // image in onClick.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // Both a network and a loaded ad are required; dismiss is handed to
                // showInterstitial as its callback instead of being called here, and otherwise the
                // dialog closes at once.
                if (connectivityHelper.isNetworkConnected(requireActivity()) && translatorViewModel.repository.interstitialAd != null) {
                    translatorViewModel.repository.interstitialAd?.also { ad ->
                        ad.showInterstitial(requireActivity(), false, translatorViewModel, translatorViewModel.adState, ad.tag) {
                            dismiss()
                        }
                    }
                } else {
                    dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Left speaker: only the first recognized string is used, and it is translated from
        // fromCode to toCode.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
                    val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.d("result = ", results!![0])
                    // Both codes must be listed. For example, with fromCode "en" and toCode "fr"
                    // both present, translation is local; if either is missing, the online branch
                    // below runs.
                    if (translatorViewModel.availableLanguages.value!!.contains(fromCode) && translatorViewModel.availableLanguages.value!!.contains(toCode)) {
                        // The row is inserted on IO only on success; no failure listener is
                        // attached, so a failed local translation stores no row.
                        translatorViewModel.translate(results[0], fromCode, toCode)
                            .addOnSuccessListener { translation ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    conversationRepository.insertConversation(
                                        Conversation(null, results[0], "left", translation, fromCode, toCode)
                                    )
                                }
                            }
                        // Ends the method so the online branch cannot also store the turn.
                        return
                    } else {
                        CoroutineScope(Dispatchers.IO).launch {
                            Log.e("textOriginal", results[0])
                            // The fragment can be detached by the time this runs; with no context
                            // nothing is stored.
                            val ctx = context ?: return@launch
                            if (connectivityHelper.isNetworkConnected(ctx)) {
                                // Both branches of the callback insert the same row shape; an
                                // empty result is stored as an empty translation.
                                TextTranslator.translate(results[0], fromCode, toCode) { translation ->
                                    Log.e("textOriginal", "${results[0]} - $translation")
                                    if (translation == "") {
                                        CoroutineScope(Dispatchers.IO).launch {
                                            conversationRepository.insertConversation(
                                                Conversation(null, results[0], "left", "", fromCode, toCode)
                                            )
                                        }
                                    } else {
                                        CoroutineScope(Dispatchers.IO).launch {
                                            conversationRepository.insertConversation(
                                                Conversation(null, results[0], "left", translation, fromCode, toCode)
                                            )
                                        }
                                    }
                                }
                                // Returns once the online request is made, so the offline insert
                                // below runs only without a network.
                                return@launch
                            }
                            // Offline, the spoken text is still stored with an empty translation
                            // so the turn shows up; the snackbar is posted on Main because it
                            // touches views.
                            conversationRepository.insertConversation(
                                Conversation(null, results[0], "left", "", fromCode, toCode)
                            )
                            launch(Dispatchers.Main) {
                                connectivityHelper.showSnackbar(
                                    findCachedView(R.id.parentLayout) as ConstraintLayout,
                                    "No internet connection!"
                                )
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 11) {
            // Right speaker mirrors the left side: the text is translated from toCode to fromCode
            // and stored as "right" with the codes in that order.
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.hasExtra(RecognizerIntent.EXTRA_RESULTS)) {
                    val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                    Log.d("result = ", results!![0])

                    if (translatorViewModel.availableLanguages.value!!.contains(
                            fromCode
                        ) && translatorViewModel.availableLanguages.value!!.contains(toCode)
                    ) {
                        translatorViewModel.translate(results[0], toCode, fromCode)
                            .addOnSuccessListener { translation ->
                                CoroutineScope(Dispatchers.IO).launch {
                                    conversationRepository.insertConversation(
                                        Conversation(null, results[0], "right", translation, toCode, fromCode)
                                    )
                                }
                            }

                        return
                    } else {

                        CoroutineScope(Dispatchers.IO).launch {
                            if (connectivityHelper.isNetworkConnected(requireContext())) {
                                val s = results[0]
                                // The callback stores the result t, or an empty translation when t
                                // is empty, each insert on its own IO coroutine.
                                TextTranslator.translate(s, toCode, fromCode) { result ->
                                    val t = result

                                    if (t == "") {
                                        CoroutineScope(Dispatchers.IO).launch {
                                            conversationRepository.insertConversation(
                                                Conversation(null, results[0], "right", "", toCode, fromCode)
                                            )
                                        }
                                    } else {
                                        CoroutineScope(Dispatchers.IO).launch {
                                            conversationRepository.insertConversation(
                                                Conversation(null, results[0], "right", t, toCode, fromCode)
                                            )
                                        }
                                    }
                                }
                            } else {
                                // The offline right-side row keeps the spoken text, leaves the
                                // translation empty and then shows the same snackbar as the left
                                // side.
                                conversationRepository.insertConversation(
                                    Conversation(
                                        null, results[0], "right", "", toCode,
                                        fromCode
                                    )
                                )
                                launch(Dispatchers.Main) {
                                    connectivityHelper.showSnackbar(
                                        findCachedView(R.id.parentLayout) as ConstraintLayout,
                                        "No internet connection!"
                                    )
                                }
                            }
                        }
                    }

                }

            }
        } else if (requestCode == languageRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picker's Intent goes to the view model unchanged; this method does not set
                // the from/to fields itself.
                translatorViewModel.onLanguageSelected(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the dialog is built so the theme read in onCreateDialog is the
        // full-screen style.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        arguments?.let {
            // The param values are read but not kept.
            it.getString("param1")
            it.getString("param2")
        }

        // Clears any ad left in the shared repository, so the check below only depends on being
        // online and a fresh ad loads for this dialog.
        translatorViewModel.repository.interstitialAd = null

        if (activity?.let { AdUtils.isNetworkConnected(it) } == true && translatorViewModel.repository.interstitialAd == null) {
            activity?.also { act ->
                InterstitialAdHelper("ConvoInt").apply {
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    // The callback gets both this fragment and the helper being built.
                    listener = DialogSelectionCallback(this@ConversationDialogFragment, this)
                    val adSettings = translatorViewModel.getRemoteAdSettings()
                    val openApp = adSettings?.open_app
                    val a = openApp?.show
                    // With no settings or no open_app entry, a is null and the text "null" is
                    // saved.
                    PreferenceUtils.putString(
                        R.string.pref_open_app_remote_config,
                        act,
                        a.toString()
                    )
                    // Without a convo_interstitial show flag the load is skipped, though the
                    // open-app preference has already been written.
                    val flag = adSettings?.convo_interstitial?.show ?: return@also
                    loadAd(
                        act,
                        flag
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Retrieve the theme preference
        val theme = PreferenceUtils.getString(requireActivity(), R.string.save_theme_mode)

        // Get the window from the dialog
        val window = dialog?.window

        // Set the status bar color based on the theme
        when (theme) {
            "light" -> {
                window?.statusBarColor = ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.light_mode_status_bar_color
                )
            }

            "dark" -> {
                window?.statusBarColor = ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.night_mode_status_bar_color
                )
            }

            else -> {
                // Any other saved mode
                window?.statusBarColor = ContextCompat.getColor(
                    activity?.applicationContext!!,
                    R.color.newStatusBarColor
                )
            }
        }
        // Inflated without attaching, since the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_conversation_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; matching the parent makes it fill the screen
        // instead of taking the default dialog size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageBack -> {
                if (activity?.let { connectivityHelper.isNetworkConnected(it) } == true && translatorViewModel.repository.interstitialAd != null) {
                    translatorViewModel.repository.interstitialAd?.also { ad ->
                        ad.showInterstitial(requireActivity(), false, translatorViewModel, translatorViewModel.adState, ad.tag) {
                            dismiss()
                        }
                    }
                } else {
                    dismiss()
                }
            }

            R.id.btnClear -> {
                // Stops speech and resets the animation before opening the editor; if no turn has
                // played, the cast of null throws and is caught here.
                textToSpeech?.stop()
                try {
                    (playingAnimationView as LottieAnimationView).setProgress(0f)
                    (playingAnimationView as LottieAnimationView).cancelAnimation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With no activity there is no fragment manager, and nothing opens.
                val fragmentManager = activity?.supportFragmentManager ?: return

                val bundle = Bundle().apply {
                    putString("param1", "")
                    putString("param2", "")
                }

                // Opens the editor with empty params under an empty tag.
                ConversationEditFragment().apply {
                    arguments = bundle
                }.show(fragmentManager, "")
            }

            // Swap hands the pair back reversed, the way a language pick comes (MultiObserver kind 3).
            R.id.swapButton -> translatorViewModel.onLanguageSelected(Intent().putExtra("toName", fromName).putExtra("toCode", fromCode)
                .putExtra("toCountry", fromCountry).putExtra("fromName", toName).putExtra("fromCode", toCode).putExtra("fromCountry", toCountry))

            R.id.tvLang1 -> {
                startActivityForResult(Intent(requireActivity(), LanguageActivity::class.java).apply {
                    // "langClick" tells the picker which side is being changed; both sides share
                    // languageRequestCode, so their results take the same path.
                    putExtra("langClick", "from")
                }, languageRequestCode)
            }

            R.id.tvLang2 -> {
                startActivityForResult(Intent(requireActivity(), LanguageActivity::class.java).apply {
                    putExtra("langClick", "to")
                }, languageRequestCode)
            }

            R.id.voiceMessageLeft -> {
                // Recognition is only started online; offline a toast is shown instead.
                // Exceptions, such as having no recognizer activity, are caught and only printed.
                try {
                    val act = activity ?: return
                    if (connectivityHelper.isNetworkConnected(act)) {
                        startSpeechRecognition("left")
                    } else {
                        UiUtils.showToast(
                            act,
                            getString(R.string.turn_on_internet)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.voiceMessageRight -> {
                try {
                    val act = activity ?: return
                    if (connectivityHelper.isNetworkConnected(act)) {
                        startSpeechRecognition("right")
                    } else {
                        UiUtils.showToast(
                            act,
                            getString(R.string.turn_on_internet)
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first so later steps read an initialized view model.
        translatorViewModel.initialize()
        // Built before the RecyclerView is wired up, since the list needs it as its adapter.
        conversationAdapter = ConversationAdapter(this)
        val bundle = arguments
        // With no arguments, each field becomes the text "null"; with arguments present but a key
        // missing, it becomes "".
        toName = bundle?.getString("toName", "") ?: "null"
        toCode = bundle?.getString("toCode", "") ?: "null"
        toCountry = bundle?.getString("toCountry", "") ?: "null"
        fromName = bundle?.getString("fromName", "") ?: "null"
        fromCode = bundle?.getString("fromCode", "") ?: "null"
        fromCountry = bundle?.getString("fromCountry", "") ?: "null"
        welcomeTranslation = bundle?.getString("welcomeTranslation", "") ?: "null"

        val manager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // 1 equals RecyclerView.VERTICAL, so this repeats the orientation given to the
        // constructor.
        manager.setOrientation(1)
        (findCachedView(R.id.conversationList) as RecyclerView).layoutManager = manager
        (findCachedView(R.id.conversationList) as RecyclerView).itemAnimator =
            DefaultItemAnimator()
        (findCachedView(R.id.conversationList) as RecyclerView).adapter = conversationAdapter
        // The startup engine uses TtsInitListener; onItemTapped later replaces it with its own.
        textToSpeech = TextToSpeech(requireContext(),
            TtsInitListener())
        (findCachedView(R.id.imageBack) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.btnClear) as ImageButton).setOnClickListener(this)
        (findCachedView(R.id.voiceMessageLeft) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.voiceMessageRight) as ImageView).setOnClickListener(this)
        (findCachedView(R.id.tvLang1) as TextView).setOnClickListener(this)
        (findCachedView(R.id.tvLang2) as TextView).setOnClickListener(this)
        (findCachedView(R.id.swapButton) as ImageButton).setOnClickListener(this)



        (findCachedView(R.id.tvLang1) as TextView?)?.apply {
            // Each label shows the name and keeps the code in its tag.
            text = fromName
            this.tag = fromCode
        }

        (findCachedView(R.id.tvLang2) as TextView?)?.apply {
            text = toName
            this.tag = toCode
        }

        lifecycleScope.launch {
            // Tied to lifecycleScope, so it is cancelled when the fragment's lifecycle ends.
            LanguageViewModel.getPopularCountries()

        }

        // The list the observer coroutine fills with stored turns.
        val conversations = ArrayList<ConversationModel>()
        CoroutineScope(Dispatchers.Main).launch {
            // the stored turns into the list, and language picks onto the labels (setupObserver)
            ObserverSetupCoroutine(this@ConversationDialogFragment, conversations, null).invokeSuspend(Unit)
        }


        CoroutineScope(Dispatchers.IO).launch {
            // Loads saved rows off the main thread.
            conversationRepository.getSavedConversationsForText()
        }
        // the welcome line, translated into the pair when online
        CoroutineScope(Dispatchers.IO).launch(block = ViewCreatedCoroutine(this, null) as suspend CoroutineScope.() -> Unit)

    }

    /**
     * Checks the cache first, then the current view; a null lookup is not cached, so a later call
     * tries again.
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    // The name EmptyMessageCoroutine looks views up by.
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a recreated view is never served views from the destroyed one.
        viewCache.clear()
    }

    /**
     * Plays the tapped turn's animation and speaks its translation in its target language, and
     * only one animation plays at a time.
     */
    override fun onItemTapped(model: ConversationModel, view: View) {
        (view as LottieAnimationView).playAnimation()
        val text = model.getTranslation()
        val language = model.getToLanguage()

        // Resets the previous animation only when a different turn is tapped; tapping the same
        // turn again just replays it.
        if (playingAnimationView != null && playingAnimationView != view) {
            (playingAnimationView as LottieAnimationView).setProgress(0f)
            (playingAnimationView as LottieAnimationView).cancelAnimation()
        }
        playingAnimationView = view
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        // A new engine is made per tap after the old one is shut down. The language and speech are
        // set only in the init callback, because the engine is usable only once status is SUCCESS.
        // For example, a target "fr" gives Locale("fr"), and QUEUE_FLUSH drops anything still
        // queued.
        textToSpeech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(language)
                textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }
    }

    override fun onPause() {
        // The engine is released when the dialog pauses; the next tap builds a new one.
        textToSpeech?.stop()
        textToSpeech?.shutdown()

        playingAnimationView?.also {
            (it as LottieAnimationView).setProgress(0f)
            it.cancelAnimation()
        }
        Log.e("fragmentState", "onPause")
        super.onPause()

    }

    override fun onSelectionChanged(model: ConversationModel) {
        // Checked ids are added and unchecked ids removed by value, so the list follows each
        // selection change.
        if (model.getDeleteCheck()) {
            deletedIds.add(model.getId())
        } else {
            deletedIds.remove(model.getId())
        }
    }

    companion object {
        // What the Java helpers read: the repository behind the list, and the lambdas' flag.
        @JvmStatic fun getConversationRepository(fragment: ConversationDialogFragment) = fragment.conversationRepository
        /**
         * The flag value passed to the coroutine lambdas.
         */
        const val defaultFlag = 0
    }

    /**
     * The position picks the language: "left" uses fromCode, and any other value uses toCode.
     */
    fun startSpeechRecognition(position: String) {
        val sttIntent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        sttIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )

        when (position) {
            "left" -> {
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, fromCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_RESULTS, fromCode)
            }

            else -> {
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, toCode)
                sttIntent.putExtra(RecognizerIntent.EXTRA_RESULTS, toCode)
            }
        }
        // The prompt is fixed text shown by the recognizer.
        sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say Something")
        // Request code 10 for "left" and 11 otherwise; onActivityResult maps each code back to its
        // side and its translation direction.
        startActivityForResult(sttIntent, if (position == "left") 10 else 11)
    }
}
