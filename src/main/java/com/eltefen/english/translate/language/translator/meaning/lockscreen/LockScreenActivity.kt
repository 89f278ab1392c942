/*
 * Shows a swipeable pager of word cards over the keyguard, where the user can hear, favourite or
 * open each word, and can dismiss the screen by dragging it up or down. onCreate shows the screen
 * when the device is locked but finishes at once if the screen is already on. When the screen is
 * off, it schedules LockScreenRunnable mode 0 on the decor view. ItemAdapter calls back into the
 * ItemListener overrides here to fill each card's favourite icon and definition and to handle
 * taps. favWords is the list that page positions index. onResume reshuffles it on every third
 * resume and posts LockScreenRunnable mode 1. Work runs in lifecycleScope or in ad-hoc scopes,
 * mostly with CoroutineErrorHandler attached.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import adapters.ItemAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.speech.tts.TextToSpeech
import android.text.Html
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.futured.hauler.HaulerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import app.lockscreen.LockScreenRunnable
import app.lockscreen.TodayWordObserver
import app.lockscreen.TtsInitListener
import app.lockscreen.deleteFavWord
import app.lockscreen.insertFavWord
import app.lockscreen.insertJalnoNexToday
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import model.WordCard
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.camera.handlers.ClickListener
import models.WordItem
import org.koin.android.ext.android.inject
import app.datastore.language.LanguagePreference
import app.dictionary.detail.SpeakInitListener
import app.nav.AdUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LockScreenActivity : BaseActivity(), CoroutineScope, ItemAdapter.ItemListener {

    /**
     * Counts onResume calls; resumes 3, 6, 9 and so on reshuffle the cards and rebuild the
     * adapter.
     */
    private var resumeCount = 0

    /**
     * Holds the engine created last; each speaker tap shuts the old one down and replaces it, and
     * onDestroy stops only this one.
     */
    @JvmField var tts: TextToSpeech? = null
    internal lateinit var mPager: ViewPager2

    /**
     * Read anew from LanguagePreference on every speaker tap, together with ttsVoiceName, and
     * passed to SpeakInitListener.
     */
    private var ttsLanguageCode = ""
    private var ttsVoiceName = ""
    /**
     * Also serves as the whole coroutineContext of this scope, and most launches below add it
     * explicitly.
     */
    @JvmField val exceptionHandler = CoroutineErrorHandler()
    /**
     * Indexed by page position in onPageSelected and by DEFAULT_INDEX in onResume; when it is
     * empty, onResume skips all card work.
     */
    internal val favWords = ArrayList<WordItem>()
    private val wordIds = ArrayList<Int>()
    private val backgroundDrawables = arrayOf(
        R.drawable.mask_group_1,
        R.drawable.mask_group_2,
        R.drawable.mask_group_3,
        R.drawable.mask_group_7,
        R.drawable.mask_group_8,
        R.drawable.mask_group_9,
        R.drawable.mask_group_11,
        R.drawable.mask_group_12,
        R.drawable.mask_group_13,
        R.drawable.mask_group_14,
    )

    /**
     * Koin resolves this lazily on first access, not at construction.
     */
    private val adsUtil: AdUtils by inject()
    /**
     * Bound to this activity when it is created; it must be registered in onCreate and
     * unregistered in onDestroy exactly once each.
     */
    private val finishReceiver = FinishReceiver(this)

    /**
     * Holds no Job and no dispatcher, so adding it to another context only adds the error logging.
     */
    override val coroutineContext: CoroutineContext
        get() = exceptionHandler

    companion object {
        /**
         * Marks the first card, which onResume checks before posting LockScreenRunnable mode 1.
         */
        const val DEFAULT_INDEX = 0
    }

    // -- deck: the random word cards of the pager (LockScreenRunnable mode 0 loads them)
    /** Parent job of the deck loading; cancelled in onDestroy. */
    internal val ui = Job()
    /** The pager's cards: the same list as favWords, so page positions index both. */
    internal val wordsArray: ArrayList<WordCard> get() = favWords
    /** Backgrounds still to hand out, one per card; refilled from first_langs. */
    internal val arrayList = ArrayList<Int>()
    internal val first_langs: List<Int> = backgroundDrawables.toList()
    /** Favourites and learn-today records go through the shared view model. */
    internal val favWordViewModel get() = dataModel

    /**
     * Today's stored record for the first card arrived; when there is none yet, the first word is
     * recorded with its definition and the date.
     */
    internal fun onLearnTodayLoaded(data: JalnoNexToday?, title: String?, currentTimeDayMonth: CharSequence) {
        // A non-null record means today's word is already stored, so nothing is written; otherwise
        // the insert runs on IO with the error handler.
        if (data == null) {
            lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
                insertJalnoNexToday(title, currentTimeDayMonth)
            }
        }
    }

    /**
     * Looks up the word's content on IO and then sets the icon on Main: a non-zero fav gives the
     * filled heart, zero gives the empty one, and a null fav leaves the icon as it is.
     */
    override fun populateFav(imageView: ImageView, word: WordItem) {
        lifecycleScope.launch(Dispatchers.IO + coroutineContext) {
            // Apostrophes are removed before the lookup, so "don't" is queried as "dont"; inside
            // run, fav refers to the returned content.
            analytics.getWordContent(word.word.replace("'", ""))
                .run {
                    lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
                        fav?.let {
                            imageView.setImageResource(if (it.toInt() != 0) R.drawable.ic_filled_fav_white else R.drawable.ic_fav_empty_white)
                        }
                    }
                }
        }
    }

    /**
     * Passes the word under "clickCopyToClipboard". finishAffinity then closes this activity and
     * the activities below it that share its affinity, so the lock screen does not stay behind
     * HomeActivity.
     */
    override fun openHomeWithWord(word: WordItem) {
        val intent = Intent(this, HomeActivity::class.java).apply {
            putExtra("clickCopyToClipboard", word.word)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finishAffinity()
    }

    /**
     * lifecycleScope runs on Main, so the two first() calls suspend there until each preference
     * flow emits once.
     */
    override fun speakerClick(view: LottieAnimationView, word: WordItem) {
        val languagePreference = LanguagePreference(applicationContext)

        lifecycleScope.launch {
            ttsLanguageCode = languagePreference.toCodeFlow.first()
            ttsVoiceName = languagePreference.toCountryFlow.first()

            view.playAnimation()

            // Shuts the previous instance in tts down first; onDestroy only
            // stops the last one assigned.
            tts?.shutdown()
            // The engine reports initialisation to SpeakInitListener, which receives the preferred
            // language, the voice, the word text and the animation view.
            tts = TextToSpeech(
                this@LockScreenActivity,
                SpeakInitListener(
                    this@LockScreenActivity,
                    ttsLanguageCode,
                    ttsVoiceName,
                    word.word.toString(),
                    view, 1
                )
            )
        }
    }


    /**
     * Toggles the favourite from the stored fav flag. Zero inserts the word into folder 1, shows a
     * snackbar and fills the icon. Non-zero empties the icon and deletes the word. A null flag
     * changes nothing.
     */
    override fun favClick(view: View, word: WordItem) {
        lifecycleScope.launch(exceptionHandler) {
            async {

                val content = analytics.getWordContent(word.word)
                content.fav?.let {
                    if (it.toInt() == 0) {
                        // The translation is set to the word itself, so the stored favourite
                        // carries no separate translation.
                        val favWord = FavWord(
                            id = null,
                            word = word.word,
                            translation = word.word,
                            favFolderId = 1,
                            favChk = false
                        )
                        // Runs in its own IO scope, so the insert is not tied to this launch or to
                        // the activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            favWord.apply {
                                this@LockScreenActivity.insertFavWord(this)
                            }
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            // The first letter is title-cased, so "apple" shows as "Apple"
                            // followed by the added-to-favorites string.
                            AdUtils.showSnackbar(
                                window.decorView,
                                "${
                                    word.word.replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                    }
                                } ${getString(R.string.str_added_to_your_favorites)}"
                            )
                        }
                        CoroutineScope(Dispatchers.Main).launch {
                            (view as ImageView).setImageResource(R.drawable.ic_filled_fav_white)
                        }
                    } else {
                        // The icon empties at once while the delete runs separately on IO with the
                        // error handler.
                        CoroutineScope(Dispatchers.Main).launch {
                            (view as ImageView).setImageResource(R.drawable.ic_fav_empty_white)
                        }
                        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                            deleteFavWord(word)
                        }
                    }
                }
                content
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates a default engine up front, so tts is non-null before the first speaker tap
        // replaces it.
        tts = TextToSpeech(this, TtsInitListener())
        registerReceiver(finishReceiver, IntentFilter("finish_activity"))
        // setShowWhenLocked exists from API 27; older devices use the window flag for the same
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_lock_screen)
        mPager = findViewById(R.id.viewpager)
        val powerManager =
            getSystemService(Context.POWER_SERVICE) as PowerManager
        // If the screen is already on, finish() is called, but the rest of onCreate still runs, so
        // the listeners are set up either way.
        if (!powerManager.isScreenOn) {
            try {

                // Schedules the mode 0 runnable through AdUtils on the decor view; an exception
                // thrown while scheduling is only printed, and the pager then stays empty.
                AdUtils.postOnView(window.decorView, LockScreenRunnable(this, 0), this)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
        // ClickListener gets this activity and the value 5 as passed.
        findViewById<ImageView>(R.id.lockSwipeImage).setOnClickListener(ClickListener(5, this))
        val haulerView: HaulerView = findViewById(R.id.advancedHaulerView)
        // Either drag direction finishes the activity; the slide-out animation matches the
        // direction, and 0 means no enter animation.
        haulerView.setOnDragDismissedListener {
            when (it) {
                HaulerView.DragDirection.UP -> {
                    finish()
                    overridePendingTransition(0, R.anim.anim_slide_up)
                }
                HaulerView.DragDirection.DOWN -> {
                    finish()
                    overridePendingTransition(0, R.anim.anim_slide_down)
                }
            }
        }
        window.decorView.run {
            // Hides the navigation bar in sticky immersive mode, with a stable full-screen layout.
            systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            setOnSystemUiVisibilityChangeListener {
                // Whenever the FULLSCREEN bit clears because the system bars reappeared, the same
                // flags are set again so the bars hide once more.
                if (it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                }
            }
        }

        AdUtils.setTransparentStatusBar(this)

        val cal = Calendar.getInstance()
        // Uses the default locale: the day is not zero-padded, the month is written out in full,
        // and a comma follows it.
        val format: DateFormat = SimpleDateFormat("d MMMM, yyyy")
        val formattedDate: String = format.format(cal.time)
        findViewById<TextView>(R.id.tvDate).text = formattedDate


        mPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                var definition: String? = null
                // Passed to TodayWordObserver as the day's key in dd-MM-yyyy form.
                val date = android.text.format.DateFormat.format("dd-MM-yyyy", Date().time)

                // Runs on Main, and the definition is fetched by the id of the selected card.
                CoroutineScope(Dispatchers.Main).launch {
                    val def = analytics.repository.database.dictionaryDao().getDefinition(favWords[position].id)

                    Log.e("LockScreenDetail",def.toString())

                    if (def!=null)
                    {
                        def.definition?.let {
                            // Drops em dashes and "<i>" and turns # and @ into parentheses, so
                            // "#n@ —a fruit" becomes "(n) a fruit" before capitalising and
                            // trimming.
                            definition =
                                it.replace("—", "").replace("<i>", "").replace("#", "(")
                                    .replace("@", ")")
                            definition =
                                definition?.replaceFirstChar { a -> if (a.isLowerCase()) a.titlecase(Locale.getDefault()) else a.toString() }
                            definition = definition?.trim()
                            definition = definition?.replace("<", "(")
                            definition = definition?.replace(">", ")")
                        }
                        application as MyApplication
                        // Today's record is observed only while MyApplication.enabledFlag is set;
                        // definition stays null when the row has no definition text.
                        if (MyApplication.enabledFlag) {
                            dataModel.getTodayWoed(favWords[position].word)
                                .observe(this@LockScreenActivity, TodayWordObserver(this@LockScreenActivity,position,definition,date))

                        }
                    }
                }


            }
        })
    }

    override fun onResume() {
        super.onResume()
        Log.e("onreusme", "call main")
        resumeCount++
        if (favWords.size != 0) {
            // Shuffles the list in place and installs a fresh ItemAdapter, so the pages follow the
            // new order starting from the first card.
            if (resumeCount % 3 == 0) {
                favWords.shuffle()
                val adapter =
                    ItemAdapter(supportFragmentManager, favWords, this)
                mPager.adapter = adapter
                if (favWords[DEFAULT_INDEX].word != "null") {
                    val definition = favWords[DEFAULT_INDEX].word == ""
                }
            }
            Log.e("onreusme",favWords[DEFAULT_INDEX].word+" worrrdddd")
            // Compares against the literal text "null" as well as the empty string before posting
            // the mode 1 runnable 500 ms later.
            if (favWords[DEFAULT_INDEX].word != "null"  && favWords[DEFAULT_INDEX].word != "") {
                // onResume runs on the main thread, so myLooper() is non-null here.
                Handler(Looper.myLooper()!!).postDelayed(LockScreenRunnable(this, 1), 500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Unregisters first, matching the registration in onCreate. Cancelling ui stops the deck
        // loading, and the engine is stopped before it is shut down.
        unregisterReceiver(finishReceiver)
        ui.cancel()
        tts?.stop()
        tts?.shutdown()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Returning false keeps the options menu from being shown.
        return false
    }

    override fun onBackPressed() {
        // Back steps to the previous card and only leaves the activity from the first card.
        if (mPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            mPager.currentItem = mPager.currentItem - 1
        }
    }

    /**
     * Fetches the definition by word id on IO and sets it on Main; a null definition leaves the
     * TextView untouched.
     */
    override fun populateDefinition(textView: TextView, word: WordItem) {

        android.text.format.DateFormat.format("dd-MM-yyyy", Date().time)
        CoroutineScope(Dispatchers.IO).launch {
             val def= analytics.repository.database.dictionaryDao().getDefinition(word.id)

            val defi = def?.definition
            if (defi != null) {
                CoroutineScope(Dispatchers.Main).launch {

                  defi.let {
                      textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                          // Before parsing, em dashes and "<i>" are dropped and the escaped &lt;
                          // and &gt; become parentheses, so "&lt;n&gt; a fruit" turns into "(n) a
                          // fruit"; API 24 and above pass legacy mode.
                          Html.fromHtml(
                              it.replace("—","").replace("<i>", "").replace("&lt;","(").replace("&gt;",")").trim().replaceFirstChar { a ->
                                  if (a.isLowerCase()) a.titlecase(Locale.getDefault()) else a.toString()
                              },
                              Html.FROM_HTML_MODE_LEGACY
                          )
                      } else {
                          Html.fromHtml(
                              it.replace("—","").replace("<i>", "").replace("&lt;","(").replace("&gt;",")").trim().replaceFirstChar { a ->
                                  if (a.isLowerCase()) a.titlecase(Locale.getDefault()) else a.toString()
                              }
                          )

                      }
                      // Taking toString drops the Spanned styling, so the final text is plain. Any
                      // angle brackets left in it become parentheses, and the first letter is
                      // capitalised again.
                      textView.text.toString().replace("<","(").replace(">",")").run {
                          textView.text = replaceFirstChar { a -> if (a.isLowerCase()) a.titlecase(Locale.getDefault()) else a.toString() }
                      }
                  }

                }
            }
        }

    }


}
