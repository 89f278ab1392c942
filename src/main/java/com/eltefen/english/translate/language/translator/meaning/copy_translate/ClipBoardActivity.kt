/*
 * Shows a piece of text and its translation, taking the text from the launching intent or else
 * from the clipboard. onCreate wires the layout and posts loadLanguages, which puts the saved
 * language codes into the tags of tvLang1 and tvLang2 and then calls readInputText. readInputText
 * shows the text, stores it through the view model and hands it to detectLanguage, whose ML Kit
 * result goes to a listener object. translateText uses an on-device ML Kit translator, cached in
 * translatorCache, when both language tags are listed in recentTexts, and otherwise uses the
 * online translator when a network is present. AdUtils.isDatabaseCopied stays true from onCreate
 * until onDestroy.
 */
package com.eltefen.english.translate.language.translator.meaning.copy_translate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.LruCache
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.nav.AdUtils
import clipboard.ClickHandler
import clipboard.ClipActionListener
import clipboard.ClipHomeListener
import clipboard.ObserverDispatcher
import clipboard.TranslateCallback
import clipboard.TranslationResponseHandler
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import continuations.DownloadContinuation
import app.datastore.language.LanguagePreference
import handlers.FailureHandler
import app.translation.TextTranslator.translate as translateOnline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listeners.FetchAndActivateListener
import listeners.LanguageIdListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.LanguageViewModel
import java.util.ArrayList

@Suppress("DEPRECATION")
class ClipBoardActivity : AppCompatActivity() {

    /**
     * Language tags checked by translateText: the on-device route is taken only when both
     * sourceLanguage and targetLanguage appear here, and the online route otherwise.
     */
    internal val recentTexts: ArrayList<String> = arrayListOf()

    private val viewModel: LanguageViewModel by viewModel<LanguageViewModel>()
    private val networkHelper: AdUtils by inject<AdUtils>()

    /**
     * Language tags used by translateText. They start empty; processText fills both from the tags
     * of tvLang1 and tvLang2, and onLanguageChanged refreshes only the target.
     */
    var targetLanguage=""
    var sourceLanguage=""

    private val configManager: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Looks for the text in this order: the app's own extra, EXTRA_PROCESS_TEXT from text
     * selection, EXTRA_TEXT from sharing, and only when all three are absent the first clipboard
     * item. Either way the text is shown in tvOriginal, handed to viewModel.putText on the IO
     * dispatcher and passed to detectLanguage. A missing network only adds a toast and does not
     * stop these steps.
     */
    fun readInputText() {
        var data = intent.getStringExtra("key_text_to_be_translated")
        if (data == null) {
            data = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()

            if (data == null) {
                data = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
            }

        }
        if (data != null) {
            // The view update and toast are posted to the main dispatcher, so they can land after
            // detectLanguage below has already started.
            CoroutineScope(Dispatchers.Main).launch {
                if(!AdUtils.isNetworkConnected(applicationContext)){
                    Toast.makeText(
                        this@ClipBoardActivity,
                        "No Network: Translation is only done when you are connected to the internet",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                findViewById<android.widget.TextView>(R.id.tvOriginal).text =
                    data
            }
            detectLanguage(data)
            CoroutineScope(Dispatchers.IO)
                .launch {
                    viewModel.putText( data)

                }
        } else {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            try {
                val primaryClip = clipboardManager.primaryClip
                // With no primary clip the !! throws, and with an empty clip getItemAt(0) throws.
                // The catch below absorbs both, so no original text is shown and nothing is
                // detected.
                val item = primaryClip!!.getItemAt(0)
                // coerceToText turns items such as URIs or intents into text, so the clip need not
                // hold plain text.
                val clipText = item.coerceToText(this).toString()

                val tvOriginal = findViewById<android.widget.TextView>(R.id.tvOriginal)
                tvOriginal?.text = clipText
                CoroutineScope(Dispatchers.Main).launch {

                    if(!AdUtils.isNetworkConnected(applicationContext)){
                        Toast.makeText(
                            this@ClipBoardActivity,
                            "No Network: Translation is only done when you are connected to the internet",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
                CoroutineScope(Dispatchers.IO)
                    .launch {
                        viewModel.putText( clipText)

                    }
                detectLanguage(clipText)

            } catch (e: Exception) {
            }
        }
    }
    /**
     * Runs ML Kit language identification on the trimmed text. The result goes to
     * LanguageIdListener and a failure goes to FailureHandler, both asynchronously, so this
     * returns before any language is known. The untrimmed text is written to the log.
     */
    fun detectLanguage(text: String) {
        val languageIdentification = LanguageIdentification.getClient()
        Log.i("TAGGGG", text)
        val task = languageIdentification.identifyLanguage(text.trim())
        task.addOnSuccessListener(LanguageIdListener(8, this))
            .addOnFailureListener(FailureHandler(5))

    }

    /**
     * Re-enables the move button and copy area, then takes one of three routes: on-device when
     * both tags are in recentTexts, the online translator when a network is connected, or only a
     * toast when offline. Results come back through callbacks (TranslateCallback,
     * TranslationResponseHandler), never as a return value.
     */
    fun translateText(text: String) {
        val move = findViewById<ImageView>(R.id.move)
        move.isEnabled=true
        findViewById<ConstraintLayout>(R.id.layoutCopy).isEnabled = true


        Log.e("urlLog", "translateText: $sourceLanguage - $targetLanguage")

        if (recentTexts.contains(sourceLanguage) && recentTexts.contains(targetLanguage)) {

            val sourceLang = sourceLanguage
            val targetLang = targetLanguage

            (if (text.isEmpty()) {
                // Empty text skips model lookup and download and completes at once with an empty
                // string, still through the same TranslateCallback.
                Tasks.forResult("")
            } else {
                // fromLanguageTag returns null for a tag ML Kit has no translation model for, and
                // the !! then throws.
                val sourceCode = TranslateLanguage.fromLanguageTag(sourceLang)!!
                val targetCode = TranslateLanguage.fromLanguageTag(targetLang)!!
                val options = TranslatorOptions.Builder()
                    .setSourceLanguage(sourceCode)
                    .setTargetLanguage(targetCode)
                    .build()
                // The cache returns the Translator already held for these options or creates one.
                // The model download, when needed, is chained into DownloadContinuation, which
                // receives the options and the text.
                translatorCache[options]
                    .downloadModelIfNeeded()
                    .continueWithTask(DownloadContinuation(this, options, text, 2))
            }).addOnCompleteListener(TranslateCallback(0, this))
        } else {

            val isNetworkConnected = AdUtils
                .isNetworkConnected(applicationContext)
            if (isNetworkConnected) {
                // Uses the field values as they stand; the view tags are not re-read here.
                translateOnline(text,sourceLanguage , targetLanguage, TranslationResponseHandler(this))
            } else {

                CoroutineScope(Dispatchers.Main)
                    .launch {

                        Toast.makeText(
                            this@ClipBoardActivity,
                            "No Network: Translation is only done when you are connected to the internet",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
            }


        }


    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on API 26 exactly is the orientation left unspecified; every other level is locked
        // to portrait.
        val orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requestedOrientation = orientation
        setContentView(R.layout.activity_clip_board1)
        // Remote config is fetched and activated asynchronously. Only a success reaches
        // FetchAndActivateListener; failures have no listener.
        CoroutineScope(Dispatchers.Main).launch {
            configManager.fetchAndActivate()
                .addOnSuccessListener(FetchAndActivateListener(3, this@ClipBoardActivity))
        }
        // Keeps the clipboard service from opening this screen again while it is shown
        AdUtils.isDatabaseCopied = true
        findViewById<android.widget.TextView>(R.id.tvCancel)
            .setOnClickListener(ClipActionListener(this, 0))
        findViewById<android.widget.TextView>(R.id.tvNewTranslation)
            .setOnClickListener(ClipHomeListener(this, 0))


        findViewById<ConstraintLayout>(R.id.layoutCopy)
            .setOnClickListener(ClickHandler(0, this))
        findViewById<LinearLayout>(R.id.languageToLinearLayout)
            .setOnClickListener(ClipActionListener(this, 1))


        findViewById<ImageView>(R.id.move).setOnClickListener(ClipHomeListener(this, 1))


        // loadLanguages suspends on preference reads, so it runs in a coroutine posted to the main
        // thread and starts only after onCreate has returned.
        CoroutineScope(Dispatchers.Main)
            .launch {

                loadLanguages(this@ClipBoardActivity)
            }

        // pendingIntent changes are delivered to ObserverDispatcher only while this activity's
        // lifecycle is active.
        viewModel.pendingIntent.observe(this, ObserverDispatcher(0, this))




    }

    /**
     * Takes the first stored value of each of the four preference flows, stores the codes as the
     * tags of tvLang1 and tvLang2, and shows only the first word of each name. For example, a name
     * "Chinese Simplified" is shown as "Chinese". readInputText is called last, so the tags are in
     * place before any input text is detected.
     */
    suspend fun loadLanguages(context: ClipBoardActivity) {
        val languagePreference = LanguagePreference(context.applicationContext)

        val predefineTo = languagePreference.toNameFlow.first()
        val toLangCode = languagePreference.toCodeFlow.first()
        val predefineFrom = languagePreference.fromNameFlow.first()
        val fromLanguageCode = languagePreference.fromCodeFlow.first()

        context.findViewById<android.widget.TextView>(R.id.tvLang1).tag = fromLanguageCode
        context.findViewById<android.widget.TextView>(R.id.tvLang1).text =
            predefineFrom.split(" ")[0]
        context.findViewById<android.widget.TextView>(R.id.tvLang2).tag = toLangCode
        context.findViewById<android.widget.TextView>(R.id.tvLang2).text =
            predefineTo.split(" ")[0]
        context.findViewById<android.widget.TextView>(R.id.tvToLangLabel).text =
            predefineTo.split(" ")[0]

        context.readInputText()
    }
    /** The view of this id, or null when the layout has none (the screen's Java helpers use it). */
    fun findCachedViewById(id: Int): android.view.View? = findViewById(id)

    /** Shows [text] as the original, re-reads both chosen languages and translates it. */
    fun processText(text: String) {
        findViewById<TextView>(R.id.tvOriginal).text = text
        sourceLanguage = findViewById<TextView>(R.id.tvLang1).tag.toString()
        targetLanguage = findViewById<TextView>(R.id.tvLang2).tag.toString()
        // Translation is not started here directly; it goes through language detection first.
        detectLanguage(text)
    }

    /** A new target language was picked: re-read its code from tvLang2 and translate again. */
    fun onLanguageChanged() {
        targetLanguage = findViewById<TextView>(R.id.tvLang2).tag.toString()
        val text = findViewById<TextView>(R.id.tvOriginal).text.toString()
        // An empty original text starts no translation.
        if (text.isNotEmpty()) {
            translateText(text)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so that the clipboard service may open this screen again.
        AdUtils.isDatabaseCopied = false
    }

    /**
     * Holds at most three translators, keyed by their source and target options. A miss creates a
     * client through Translation.getClient.
     */
    internal val translatorCache: LruCache<TranslatorOptions, Translator> = object : LruCache<TranslatorOptions, Translator>(3) {
        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }

        // Runs on eviction, explicit removal and replacement alike. The old translator is closed
        // each time, so a translator must not be used after it leaves the cache.
        override fun entryRemoved(evicted: Boolean, key: TranslatorOptions, oldValue: Translator, newValue: Translator?) {
            oldValue.close()
        }
    }
}
