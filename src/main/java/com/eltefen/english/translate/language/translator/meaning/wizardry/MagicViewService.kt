/*
 * Runs as a foreground service that keeps a floating bubble and a popup over other apps and shows
 * a translation of the on-screen text under the bubble. onCreate posts an ongoing notification
 * with three shortcuts and then passes the service to MagicViewSetup. It also starts an
 * asynchronous load of the translation models already downloaded. scanNodeForText walks an
 * accessibility node tree, finds a node whose screen bounds contain the bubble's centre, places
 * the popup over it and hands the text to translateText. translateText uses a cached on-device
 * translator when both languages are in supportedLanguages, and an online call otherwise. Most
 * fields are public @JvmField, and the service passes itself to AccessibilityHelper,
 * DispatchRunnable, MagicViewSetup and NotificationHelper.
 */
package com.eltefen.english.translate.language.translator.meaning.wizardry

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.util.LruCache
import android.view.GestureDetector
import android.view.VelocityTracker
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.nav.AdUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import app.overlay.MagicViewSetup
import app.overlay.fetchDownloadedModels
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import helpers.AccessibilityHelper
import helpers.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import layouts.PopupViews
import org.koin.android.ext.android.inject
import app.datastore.language.LanguagePreference
import app.gallery2.MenuLayoutBinding as Settings
import app.prefs.PreferenceUtils
import app.translation.TextTranslator.translate as translateOnline
import app.dispatch.SearchLayoutBinding as BubbleViews
import widgets.DispatchRunnable

/**
 * The deprecation suppression covers the defaultDisplay width and height reads used to place the
 * popup.
 */
@Suppress("DEPRECATION")
class MagicViewService : Service() {
    companion object {
        const val INITIAL_FLAG = 0
    }

    @JvmField var isActive = false
    /**
     * While true, scanNodeForText still records lastText but adds no popup; the start action in
     * onStartCommand sets it back to false.
     */
    @JvmField var isPaused = false
    /**
     * A new tracker is obtained on every onStartCommand call, replacing the previous reference.
     */
    @JvmField var velocityTracker: VelocityTracker? = null

    @JvmField var isDragging = false
    /**
     * snapToEdge reuses this as the bubble's y position, so the vertical position survives the
     * horizontal snap.
     */
    @JvmField var viewY = 0
    @JvmField var downX = 0
    @JvmField var downY = 0
    @JvmField var lastX = 0
    @JvmField var rawX = 0
    @JvmField var rawY = 0
    /**
     * Starts at INITIAL_FLAG, which is 0.
     */
    @JvmField var touchState = INITIAL_FLAG
    @JvmField var lastTouchTime = 0L

    @JvmField var textFound = false
    /**
     * Holds the last text sent to the popup; a node carrying the same text is ignored, so one
     * label is not translated twice in a row. It is also shown as the fallback when no translation
     * is available.
     */
    @JvmField var lastText: String? = ""
    /**
     * Both language tags stay null until the first scan reads them from LanguagePreference. An
     * ArrayList never contains null, so a translation requested before that takes the online
     * branch.
     */
    private var targetLang: String? = null
    private var sourceLang: String? = null
    @JvmField var windowManager: WindowManager? = null
    @JvmField var popup: PopupViews? = null
    @JvmField var popupParams: WindowManager.LayoutParams? = null
    @JvmField var bubble: BubbleViews? = null
    @JvmField var bubbleParams: WindowManager.LayoutParams? = null
    @JvmField var settings: Settings? = null
    @JvmField var menuParams: WindowManager.LayoutParams? = null
    @JvmField var gestureDetector: GestureDetector? = null
    @JvmField val screenSize = Point()
    /**
     * These handlers bind to the looper of the thread that constructs the service;
     * Looper.myLooper() is null on a thread without a looper, and the !! would then throw.
     */
    @JvmField var workHandler = Handler(Looper.myLooper()!!)
    @JvmField var timerHandler = Handler(Looper.myLooper()!!)
    /**
     * Carries results from the IO coroutine in translateText back to this looper, because popup
     * views may only be touched on their own thread.
     */
    private var uiViewHandler = Handler(Looper.myLooper()!!)
    /**
     * translateText checks source and target tags against this list; only when both are present is
     * the on-device path used.
     */
    @JvmField val supportedLanguages = arrayListOf<String>()
    @JvmField var accessibilityHelper = AccessibilityHelper(this)
    @JvmField var eventHelper = DispatchRunnable(this)
    private var originalHandler = Handler(Looper.myLooper()!!)
    @JvmField var isOnLeft = true
    private val translator: AdUtils by inject()
    /**
     * A single worker thread, so the notification helper's work runs one task at a time and off
     * the thread running onCreate.
     */
    private val taskExecutor = java.util.concurrent.Executors.newSingleThreadExecutor()
    /**
     * Reuses ML Kit translator clients per language pair instead of opening a new one for every
     * node.
     */
    private val translators = TranslatorCache()


    @SuppressLint("InflateParams", "StringFormatInvalid")
    override fun onCreate() {
        super.onCreate()
        // SDK_INT above R means API 31 or later, which gets its own layout; the padding set here
        // is overwritten in the builder block below.
        val notificationLayoutExpanded: RemoteViews =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                RemoteViews(packageName, R.layout.notifiction_custom_layout_r)
            } else {
                RemoteViews(packageName, R.layout.notifiction_custom_layout)
            }
        notificationLayoutExpanded.setViewPadding(R.id.layout, 15, 5, 15, 5)

        // Each of the three shortcut intents carries a "clickNoti" extra naming its entry point
        // and uses its own request code (0, 1, 2). FLAG_UPDATE_CURRENT refreshes the extras of a
        // matching existing PendingIntent, and FLAG_IMMUTABLE is required on API 31+.
        val pendingIntent = Intent(this, HomeActivity::class.java).let { notificationIntent ->
            notificationIntent.putExtra(
                "clickNoti", "text"
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        PreferenceUtils.putString(R.string.str_click_to_notification, this, "text")
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.tvItem, pendingIntent)

        val pendingIntentCamera = Intent(this, CameraActivity::class.java).let { notificationIntent ->
            notificationIntent.putExtra(
                "clickNoti", "camera"
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            PendingIntent.getActivity(
                this@MagicViewService,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.camera, pendingIntentCamera)

        val pendingIntentSetting = Intent(this, MenuActivity::class.java).let { notificationIntent ->
            notificationIntent.putExtra(
                "clickNoti", "setting"
            ).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )

            PendingIntent.getActivity(
                this@MagicViewService,
                2,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }
        notificationLayoutExpanded.setOnClickPendingIntent(R.id.setting, pendingIntentSetting)

        // NotificationChannel exists only from API 26; below that, the builder's own sound and
        // priority apply. The channel id here must match the one given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "dictionary 9 wizard", "Magic View", NotificationManager.IMPORTANCE_LOW
            )

            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            // With a null channel sound and IMPORTANCE_LOW, the channel's silence overrides the
            // builder's setSound on API 26+.
            channel.setSound(null, null)
            channel.setShowBadge(false)

            val manager = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            manager.createNotificationChannel(channel)
        }
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat.Builder(this, "dictionary 9 wizard").also {
                Notification()
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    notificationLayoutExpanded.setViewPadding(R.id.layout, 0, 0, 0, 0)
                    it.setSmallIcon(R.drawable.ic_stat_name)
                    it.setAutoCancel(true)
                    it.setSound(alarmSound)
                    it.setCustomContentView(notificationLayoutExpanded)
                    it.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    it.setCustomBigContentView(null)
                    it.priority = NotificationCompat.PRIORITY_MIN
                    it.setShowWhen(true)
                } else {
                    notificationLayoutExpanded.setViewPadding(R.id.layout, 15, 0, 15, 0)
                    it.setSmallIcon(R.drawable.ic_stat_name)
                    it.setAutoCancel(true)
                    it.setShowWhen(true)
                    it.setSound(alarmSound)
                    it.setCustomContentView(notificationLayoutExpanded)
                    it.priority = NotificationCompat.PRIORITY_MIN
                    it.setCustomBigContentView(null)
                }
                // Ongoing keeps the notification from being swiped away while the overlay runs.
                it.setOngoing(true)
                val notification = it.build()
                // startForeground is called within onCreate, so the service is in the foreground
                // before any overlay setup runs; 149 is the id of this notification.
                startForeground(149, notification)
            }
        MagicViewSetup(this).invoke()
        // The model query is asynchronous; its result is handed to fetchDownloadedModels on an IO
        // coroutine, with an empty completion callback.
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java).addOnSuccessListener { models ->
            CoroutineScope(Dispatchers.IO).launch { fetchDownloadedModels(models) {} }
        }
        val notificationHelper = NotificationHelper(this)
        val executor = taskExecutor
        executor.execute { notificationHelper.show(this) }
    }

    /**
     * Depth-first search of the node tree for text under the bubble's centre. A child is examined,
     * and recursed into, only if its bounds contain that centre. Once textFound is true, every
     * remaining sibling and deeper level is skipped, so at most one popup is placed per scan. The
     * method requires bubble.root to be non-null, since its width is read with !!.
     */
    internal fun scanNodeForText(accessibilityNodeInfo: AccessibilityNodeInfo) {
        Log.e(
            "extractText fetchWhole", "" + accessibilityNodeInfo.childCount + " -- " + textFound
        )
        // Refresh the selected language pair before any node is translated
        runBlocking(Dispatchers.IO) {
            LanguagePreference(applicationContext).apply {
                targetLang = toCodeFlow.first()
                sourceLang = fromCodeFlow.first()
            }
        }
        // Example: a bubble at (100, 400) sized 60 by 60 has centre (130, 430); a child with
        // bounds (0, 380, 720, 480) contains it and is examined, while a sibling at (0, 500, 720,
        // 600) is skipped.
        for (i in 0 until accessibilityNodeInfo.childCount) {
            Log.e(
                "extractText child",
                "" + accessibilityNodeInfo.getChild(i) + " - " + accessibilityNodeInfo

            )
            if (!textFound) {
                accessibilityNodeInfo.getChild(i)?.let { child ->
                    Log.e(
                        "Texttt", "" + child.childCount + " -- " + child.text
                    )
                    val nodeRect = Rect()
                    child.getBoundsInScreen(nodeRect)
                    val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

                    bubble?.root.let {
                        val bubbleCoords = IntArray(2)
                        bubble?.root?.getLocationOnScreen(bubbleCoords)

                        // Center of the floating bubble on screen
                        val originX = bubbleCoords[0] + it?.width!! / 2
                        val originY = bubbleCoords[1] + it.height / 2
                        if (nodeRect.contains(originX, originY)) {
                            if (!child.text.isNullOrEmpty()) {
                                // WebView nodes are passed over for text, but the recursion below
                                // still descends into them.
                                if (child.className != ("android.webkit.WebView")) {
                                    val line = child.text.toString()
                                    Log.e("accessibilityNodeInfo", "${child.text}")
                                    // The "null" comparison catches text that was stringified from
                                    // a null value.
                                    if (lastText != line && line.isNotEmpty() && line != "null") {
                                        lastText = child.text.toString()
                                        if (!isPaused) {
                                            // WindowManager.addView throws if the view is already
                                            // attached, so any attached popup is removed first and
                                            // its old text cleared.
                                            popup?.root?.parent?.let {
                                                popup?.textView?.text = ""
                                                windowManager.removeView(
                                                    popup?.root
                                                )
                                            }
                                            // The popup is 15 px wider than the node in the text
                                            // branch; the contentDescription branch uses the node
                                            // width alone.
                                            popupParams?.width = nodeRect.width() + 15

                                            // x is the node's horizontal centre measured from the
                                            // screen's centre: on a 1080 px display, a node
                                            // spanning 100 to 500 has centre 300, giving x = -(540
                                            // - 300) = -240.
                                            popupParams?.x = -(windowManager.defaultDisplay.width / 2 -
                                                    (nodeRect.right + nodeRect.left) / 2)

                                            // Because bottom minus height equals top, the term
                                            // reduces to the node's top edge: on a 2000 px display
                                            // with top 700, y = -(1000 - 700) = -300.
                                            popupParams?.y = -(windowManager.defaultDisplay.height / 2 -
                                                    (nodeRect.bottom + nodeRect.top - nodeRect.height()) / 2)

                                            Log.e("extractText", "found $line")
                                            textFound = true
                                            // Translation finishes asynchronously, so the popup is
                                            // added before the text arrives; results are written
                                            // into the same textView once it is attached.
                                            translateText(line)
                                            popup?.root?.parent?.let {
                                                popup?.textView?.text = ""
                                                windowManager.removeView(
                                                    popup?.root
                                                )
                                            }
                                            windowManager.addView(
                                                popup?.root, popupParams
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Nodes without text fall back to their contentDescription, under
                                // the same duplicate and pause checks.
                                if (!child.contentDescription.isNullOrEmpty() && child.className != ("android.webkit.WebView")) {
                                    val line = child.contentDescription.toString()
                                    if (lastText != line && line.isNotEmpty() && line != "null") {
                                        lastText = child.contentDescription.toString()
                                        if (!isPaused) {
                                            popup?.root?.parent?.let {
                                                popup?.textView?.text = ""
                                                windowManager.removeView(
                                                    popup?.root
                                                )
                                            }

                                            popupParams?.width = nodeRect.width()

                                            popupParams?.x = -(windowManager.defaultDisplay.width / 2 -
                                                    (nodeRect.right + nodeRect.left) / 2)

                                            popupParams?.y = -(windowManager.defaultDisplay.height / 2 -
                                                    (nodeRect.bottom + nodeRect.top - nodeRect.height()) / 2)

                                            textFound = true
                                            translateText(line)
                                            popup?.root?.parent?.let {
                                                popup?.textView?.text = ""
                                                windowManager.removeView(
                                                    popup?.root
                                                )
                                            }
                                            windowManager.addView(
                                                popup?.root, popupParams
                                            )
                                        }
                                    }
                                }
                            }
                            // Recursion continues into the matched child so a nested node can
                            // still match; it stops once textFound is set.
                            scanNodeForText(child)
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses on-device or online translation from supportedLanguages and writes the result into
     * the popup's textView. With no network and no offline pair, it shows lastText, which the scan
     * has just set to this same text.
     */
    private fun translateText(text: String) {
        // Clearing on the main looper removes the previous node's translation before the new
        // result arrives.
        Handler(Looper.getMainLooper()!!).post { popup?.textView?.text = "" }
        val originalText = text
        Log.e(
            "extractText!!!!", "original: $originalText"
        )
        if (!supportedLanguages.contains(sourceLang) || !supportedLanguages.contains(targetLang)) {
            if (AdUtils.isNetworkConnected(applicationContext)) {
                // No offline model for this language pair: translate online
                CoroutineScope(Dispatchers.IO).launch {
                    translateOnline(
                        text, sourceLang, targetLang
                    ) { rawSentences ->
                        val translatedText = if (rawSentences != null) {
                            // Characters up to and including a space are trimmed from both ends,
                            // and both "%20" and "% 20" become plain spaces; a null result shows
                            // the original text.
                            rawSentences.trim { it <= ' ' }.replace("%20", " ").replace("% 20", " ")
                        } else {
                            originalText
                        }
                        Log.e(
                            "extractText!!!!", "translated: $translatedText - $rawSentences"
                        )
                        uiViewHandler.post {
                            popup?.textView?.text = translatedText
                        }

                    }
                }
            } else {
                uiViewHandler.post {
                    popup?.textView?.text = lastText
                }
            }
        } else {
            // Both tags must be non-null; otherwise nothing is translated and the popup stays
            // cleared.
            sourceLang?.let { from ->
                targetLang?.let { to ->
                    val task = if (text.isEmpty()) {
                        Tasks.forResult("")
                    } else {
                        // Tags must be ones ML Kit recognises; for an unknown tag, fromLanguageTag
                        // returns null and the !! throws.
                        val fromLanguage = TranslateLanguage.fromLanguageTag(from)!!
                        val toLanguage = TranslateLanguage.fromLanguageTag(to)!!
                        val options = TranslatorOptions.Builder()
                            .setSourceLanguage(fromLanguage)
                            .setTargetLanguage(toLanguage)
                            .build()
                        // LruCache.get calls create on a miss, so the first request for a pair
                        // builds the client. The model download runs before translate, and task
                        // listeners added without an executor run on the main thread.
                        translators[options].downloadModelIfNeeded().addOnSuccessListener {
                            translators[options].translate(text).addOnSuccessListener { translated ->
                                popup?.textView?.text = translated
                            }
                        }
                    }
                    // The failure listener sits on the download task, so a failed model download
                    // shows the source text instead.
                    task.addOnFailureListener { popup?.textView?.text = lastText }
                }
            }
        }
    }

    /**
     * The popup is removed only if it is attached, because removeView throws for a view that is
     * not in the window.
     */
    override fun onDestroy() {
        popup?.root?.parent?.let {
            (getSystemService(WINDOW_SERVICE) as WindowManager).removeView(popup?.root)
        }
        windowManager?.removeView(bubble?.root)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }


    /**
     * Moves the bubble flush against the nearer side. With screenSize.x 1080 the midpoint is 540:
     * x = 300 gives params.x = 0, and x = 700 with a 150 px bubble gives 1080 - 150 = 930.
     */
    internal fun snapToEdge(x: Int) {
        val screenWidth = screenSize.x / 2
        when {
            x <= screenWidth -> {
                isOnLeft = true
                val params = bubble?.root?.layoutParams as WindowManager.LayoutParams
                params.x = 0
                params.y = viewY
                windowManager?.updateViewLayout(bubble?.root!!, params)
            }
            else -> {
                isOnLeft = false
                val params = bubble?.root?.layoutParams as WindowManager.LayoutParams
                params.x = screenSize.x - bubble?.root?.width!!
                params.y = viewY
                windowManager?.updateViewLayout(bubble?.root!!, params)
            }
        }
    }

    /**
     * Holds at most three translators, counting each entry as one. entryRemoved runs on eviction,
     * explicit removal or replacement, and closes the displaced client so its resources are
     * released.
     */
    class TranslatorCache : LruCache<TranslatorOptions, Translator>(3) {
        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }

        override fun entryRemoved(
            evicted: Boolean, key: TranslatorOptions, oldValue: Translator, newValue: Translator?
        ) {
            oldValue.close()
        }
    }

    /**
     * The stop action passes the received intent to stopService; the start action restores the
     * bubble icon and unpauses scanning. Any other or null action falls through, and the return
     * value comes from Service's default, which is START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.let {
            it.action
        }
        when (action) {
            "dictionary.translate.online.offline.stop" -> {
                try {
                    stopService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "dictionary.translate.online.offline.start" -> {
                bubble?.icon?.setImageResource(
                    R.drawable.magic_menu_icon
                )
                isPaused = false
            }
        }
        velocityTracker = VelocityTracker.obtain()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
    }
}
