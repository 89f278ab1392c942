/*
 * Runs the app's launch screen: it makes sure the dictionary asset pack is on the device, sorts
 * out the local database file, seeds country data on a tutorial run, loads ads, and then leaves
 * for the home or subscription screen. onResume, and the INTERNET_ON_SPLASH broadcast sent when
 * the network comes back, pick the splash delay and headline text from the network and purchase
 * state, then run the database step. When no dynamic database exists, control goes
 * checkNetworkAndLoad → requestPacks → (pack listener) → onAssetsReady → checkPackPath →
 * handleTutorialFlow. handleTutorialFlow posts the next screen's runnable on the shared
 * main-thread handler after splashDelay, and onPause or back press clear that handler. The
 * subscription flow collector writes the purchase preference that the delay logic reads.
 */
package com.eltefen.english.translate.language.translator.meaning.splash.ui

import app.dao.AdState
import app.base.LanguageViewModel
import app.dao.TaskCompleteListener as SignInCompleteListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import billing.BillingClientWrapper
import com.android.billingclient.api.Purchase
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.database.CountryData
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import com.eltefen.english.translate.language.translator.meaning.utils.Typewriter
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.firebase.auth.FirebaseAuth
import com.notifications.firebase.services.MessagingService
import app.ads.InterstitialAd as InterstitialAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lockscreen.LockscreenController
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import nativeads.NativeAdLoadedListener
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import org.koin.android.ext.android.get
import packs.PackStatesListener
import app.prefs.PreferenceUtils
import app.splash.AssetPackStateListener
import app.splash.SplashAdRunnable
import app.splash.SplashAdLoadListener as SplashInterstitialCallback
import app.splash.SplashAdDismissCallback as SplashNativeAdListener
import app.splash.SplashNavigator
import app.splash.SystemUiVisibilityListener
import app.nav.AdUtils
import app.nav.UiUtils
import app.network.NetworkChangeReceiver
import java.io.File
import org.apache.commons.io.FilenameUtils

class SplashScreen : BaseActivity() {


    /**
     * While true, the connected branches of onResume and internetReceiver leave textView3 alone;
     * the offline branches still set its text.
     */
    var skipTypewriter: Boolean = false
    /**
     * onResume runs the database step and the tutorial flow only while this is false.
     */
    var dbChecked: Boolean = false
    lateinit var firebaseAuth: FirebaseAuth

    /**
     * Set in onPause; a later onResume for a non-subscriber then shows the headline at once
     * instead of animating it, and shortens the delay when an interstitial is already loaded.
     */
    var wasPaused: Boolean = false
    @JvmField
    var assetPackManager: AssetPackManager? = null
    /**
     * Pack name passed to every AssetPackManager call here, both the location lookup and the fetch
     * or state query.
     */
    var assetPackState: AssetPackState? = null
    val packName: String = "dictionary_asset_pack"
    @JvmField
    val logTag = "SplashScreenActivity"
    /**
     * Becomes true only through onAssetsReady.
     */
    var packReady: Boolean = false

    // Set once the cellular-data confirmation was asked for, while an interstitial is on screen,
    // and after the ad shown from the splash has closed.
    @JvmField
    var cellularConfirmationShown = false
    @JvmField
    var isShowingAd = false
    @JvmField
    var adCompleted = false

    /** The dictionary pack has been downloaded: take its path and go on. */
    fun onAssetsReady() {
        // Marks the pack as downloaded before checkPackPath reads its location again.
        packReady = true
        checkPackPath()
    }

    /**
     * Registered in requestPacks before a fetch and removed in onDestroy.
     */
    var packStateListener: AssetPackStateListener = AssetPackStateListener(this)
    /**
     * Milliseconds before the next screen's runnable fires; 2000 for subscribers or when offline,
     * 5500 otherwise, and read when the runnable is posted, not when it runs.
     */
    var splashDelay = 5500L
    /**
     * Holds the delayed SplashAdRunnable and SplashNavigator posts; clearing it in onPause or
     * onBackPressed cancels navigation until something posts again.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * Resolved from Koin on the first adUtils() call, not when the activity is built.
     */
    val utilsLazy = lazy { get<AdUtils>() }
    fun adUtils() = utilsLazy.value


    /**
     * Resolved from Koin on first use; onCreate uses it to reset the shared ad state.
     */
    val adStateLazy = lazy { get<AdState>() }
    fun adState() = adStateLazy.value

    val billingLazy = lazy { get<BillingClientWrapper>() }

    /**
     * Does the same delay, text and database work as onResume once connectivity returns, so the
     * flow picks up without the user leaving the screen.
     */
    var internetReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e(logTag, "onReceive: internet call ${intent.action}")
            if (intent.action == "INTERNET_ON_SPLASH") {
                if (AdUtils.isNetworkConnected(this@SplashScreen)) {
                    if (dataModel.adState.interstitialAd == null) {
                        loadInterstitial(this@SplashScreen)
                    }
                    // Case-sensitive substring test: "purchased" matches, while the "no_purchase"
                    // value written on an empty subscription list does not.
                    val isPurchased = PreferenceUtils.getString(
                        this@SplashScreen,
                        R.string.pref_subscription_purchases
                    ).contains("purchased", false)
                    if (isPurchased) {
                        // Subscribers get a short wait and static text; non-subscribers get 5500
                        // ms and a typing animation at 75 ms per character.
                        splashDelay = 2000
                        CoroutineScope(Dispatchers.Main).launch {
                            if (!skipTypewriter) {
                                findViewById<Typewriter>(R.id.textView3).text =
                                    resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                            }
                        }
                    } else {
                        splashDelay = 5500
                        CoroutineScope(Dispatchers.Main).launch {
                            if (!skipTypewriter) {
                                findViewById<Typewriter>(R.id.textView3).animateText(
                                    resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                                )
                                findViewById<Typewriter>(R.id.textView3).setCharacterDelay(75L)
                            }
                        }
                    }
                } else {
                    // Offline users get the short delay and the static headline, whatever
                    // skipTypewriter holds.
                    splashDelay = 2000
                    CoroutineScope(Dispatchers.Main).launch {
                        findViewById<Typewriter>(R.id.textView3).text =
                            resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                    }
                }
                // If the unencrypted check passes, the dynamic database file is deleted; if no
                // dynamic database exists, the pack path is started instead; otherwise the dynamic
                // file is renamed to dictionaryDBNotEncrypt.db in the same folder.
                if (AdUtils.hasUnencryptedDatabase(this@SplashScreen)) {
                    deleteDatabase("dict_dynamic_database.db")
                } else {
                    if (!AdUtils.hasDynamicDatabase(this@SplashScreen)) {
                        checkNetworkAndLoad()
                        // The tutorial flow is reached later through checkPackPath once the pack's
                        // path is known, so it must not run here.
                        return
                    }

                    val oldDb = getDatabasePath("dict_dynamic_database.db")
                    val newDb = File(oldDb.parentFile, "dictionaryDBNotEncrypt.db")
                    oldDb.renameTo(newDb)
                }
                // Runs after the delete or the rename.
                handleTutorialFlow()
            }
        }
    }

    // Joins the pack's assets path with a trailing separator and normalizes it
    fun getPackPath(packName: String): String? {
        // A null location means the pack can't be read yet, so callers answer null with a fetch or
        // a state query.
        val details = assetPackManager!!.getPackLocation(packName) ?: return null
        val location = details.assetsPath()
        val prefixLength = FilenameUtils.getPrefixLength("")
        if (prefixLength < 0) return null
        if (prefixLength == 0) {
            if (location == null) return null
            if (location.isNotEmpty()) {
                // Example: an assets path of "/data/app/pack/assets" ends without a separator, so
                // it becomes "/data/app/pack/assets/" before normalizing; a path already ending in
                // "/" is kept as it is.
                val fixed = if (FilenameUtils.indexOfLastSeparator(location) != location.length - 1) "$location/" else location
                return FilenameUtils.normalize(fixed)
            }
        }
        return FilenameUtils.normalize("")
    }

    var networkWatcher: NetworkChangeReceiver? = null

    /**
     * Needs a connection to fetch the pack; without one it waits for connectivity instead of
     * failing.
     */
    fun checkNetworkAndLoad() {
        if (AdUtils.isNetworkConnected(this@SplashScreen)) {
            if (assetPackManager == null) {
                // Gets the manager under a lock on the factory class and keeps it in the field, so
                // later calls reuse the same instance.
                assetPackManager = synchronized(AssetPackManagerFactory::class.java) {
                    AssetPackManagerFactory.getInstance(applicationContext)
                }
            }
            requestPacks()
        } else {
            // The null check below keeps repeated offline attempts from registering more than one
            // watcher.
            UiUtils.showToast(this@SplashScreen, "Please Connect to Internet")
            // The network's return is told once to internetReceiver (INTERNET_ON_SPLASH).
            if (networkWatcher == null) {
                networkWatcher = NetworkChangeReceiver({
                    // The watcher unregisters itself and clears the field before broadcasting, so
                    // one return of the network gives one broadcast.
                    unregisterReceiver(networkWatcher)
                    networkWatcher = null
                    // Setting the package sends the broadcast only to this app's receivers.
                    sendBroadcast(Intent("INTERNET_ON_SPLASH").setPackage(packageName))
                }, {})
                registerReceiver(networkWatcher, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
            }
        }
    }

    /**
     * Called once the pack is reported ready, and from requestPacks when a path already exists.
     */
    fun checkPackPath() {

        val path = getPackPath(packName)
        Log.e(logTag, "$path -- path")
        if (path == null) {
            val packIds = listOf(packName)
            val task = assetPackManager!!.getPackStates(packIds)
            // Without a path, the pack's current state is queried and PackStatesListener decides
            // what follows.
            task.addOnSuccessListener(PackStatesListener(this, packName))
        } else {
            // The resolved path is stored in AdUtils.lastMessage before the tutorial flow starts.
            AdUtils.lastMessage = path
            handleTutorialFlow()
        }
    }

    /**
     * Fetches the pack only when its location is still unknown; the listener is registered first
     * so it gets the fetch's state updates.
     */
    fun requestPacks() {
        val path = getPackPath(packName)

        if (path == null) {
            assetPackManager!!.registerListener(packStateListener)
            assetPackManager!!.fetch(arrayListOf(packName))
        } else {
            AdUtils.lastMessage = path
            checkPackPath()
        }
    }

    /**
     * With the tutorial preference at "yes", it marks the inner flag, saves every country and
     * loads a native ad whose navigator is posted after splashDelay; otherwise it hides the
     * download label and posts SplashAdRunnable(this, 0).
     */
    fun handleTutorialFlow() {
        if (PreferenceUtils.getString(this, R.string.str_show_tutorial) == "yes") {
            PreferenceUtils.putString(
                R.string.str_show_tutorial_inner, this, "yes"
            )
            val countries = ArrayList<CountryData>()
            LanguageViewModel.getCountryList().forEach { item: CountryName ->
                val country = CountryData(
                    null,
                    item.countryName,
                    item.flag,
                    item.languageCode,
                    item.countryCode,
                    item.downloadable,
                    if (item.countryName == "English") 1 else 0,
                    0
                )
                countries.add(country)
            }
            // The whole list is written at once, in the list's order, off the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                dataModel.adState.dictionaryDatabase.dao().replaceAllCountryData(countries)
            }
            // Exceptions from starting the ad load are caught so they don't stop the splash.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    loadNativeAd(this@SplashScreen)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            findViewById<Typewriter>(R.id.tvDownloadingResources).visibility = View.GONE
            // Example: an online non-subscriber who has not been paused waits 5500 ms before the
            // runnable fires.
            handler.postDelayed(SplashAdRunnable(this, 0), splashDelay)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up take an export flag; not exported keeps other apps from delivering
        // INTERNET_ON_SPLASH to this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                internetReceiver,
                IntentFilter("INTERNET_ON_SPLASH"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(internetReceiver, IntentFilter("INTERNET_ON_SPLASH"))
        }
        val mApp = application as MyApplication
        // Adds the class only once, so a second launch doesn't add a duplicate.
        if (!mApp.activityClasses.contains(SplashScreen::class.java)) {
            mApp.activityClasses.add(SplashScreen::class.java)
        }
        MessagingService.initialize(this@SplashScreen)

        // Collects for as long as the flow emits: a purchase of "annual_sub" stores "purchased"
        // and drops any loaded interstitial; an empty list stores "no_purchase" and loads an
        // interstitial when online; a non-empty list without that product writes nothing.
        CoroutineScope(Dispatchers.Main).launch {
            billingLazy.value.subscriptionsFlow.collect { value ->
                val result = value as List<Purchase>
                if (result.isNotEmpty()) {
                    result.forEach { purchase ->
                        if (purchase.products.contains("annual_sub")) {
                            PreferenceUtils.putString(
                                R.string.pref_subscription_purchases,
                                this@SplashScreen,
                                "purchased"
                            )
                            dataModel.adState.interstitialAd = null
                        }
                    }
                } else {
                    PreferenceUtils.putString(
                        R.string.pref_subscription_purchases,
                        this@SplashScreen,
                        "no_purchase"
                    )
                    if (AdUtils.isNetworkConnected(this@SplashScreen)) {
                        if (dataModel.adState.interstitialAd == null) {
                            loadInterstitial(this@SplashScreen)
                        }
                    }
                }
            }
        }
        firebaseAuth = FirebaseAuth.getInstance()
        setContentView(R.layout.activity_splash_screen)
        // Dispatchers.Main queues the collector launched above, so this reset runs before the
        // collector sees its first value.
        dataModel.adState.interstitialAd = null
        if (firebaseAuth.currentUser == null) {
            // Anonymous sign-in runs only when no user is signed in; SignInCompleteListener(1,
            // this) handles the result.
            firebaseAuth.signInAnonymously().addOnCompleteListener(this, SignInCompleteListener(1, this))
        }
        // Clears the shared ad state left by earlier screens before this screen's ads start.
        adState().activity = null
        adState().listener = null
        adState().count = 0
        val sdkInt = Build.VERSION.SDK_INT
        // Hides the navigation bar in sticky immersive mode; the listener below reacts when the
        // system UI visibility changes.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))

        AdUtils.setTransparentStatusBar(this)

        // On API 26 exactly, orientation is left unspecified; every other version is locked to
        // portrait.
        requestedOrientation =
            if (sdkInt == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Recomputes the delay on every resume because onPause cleared any post, so the delay must be
     * right before the tutorial flow posts again.
     */
    override fun onResume() {
        super.onResume()
        if (AdUtils.isNetworkConnected(this)) {
            val isPurchased = PreferenceUtils.getString(
                this, R.string.pref_subscription_purchases
            ).contains("purchased", false)
            if (isPurchased) {
                splashDelay = 2000L
                CoroutineScope(Dispatchers.Main).launch {
                    if (!skipTypewriter) {
                        findViewById<Typewriter>(R.id.textView3).text =
                            resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                    }
                }
            } else {
                splashDelay = 5500L
                CoroutineScope(Dispatchers.Main).launch {
                    if (!skipTypewriter) {
                        // After a pause the animation would start over, so the text is set at
                        // once, and a loaded interstitial cuts the wait to 2000 ms.
                        if (wasPaused) {
                            if (dataModel.adState.interstitialAd != null) {
                                splashDelay = 2000L
                            }
                            findViewById<Typewriter>(R.id.textView3).text =
                                resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                        } else {
                            findViewById<Typewriter>(R.id.textView3).animateText(
                                resources.getString(R.string.str_english_learning_dictionary_amp_translator)
                            )
                            findViewById<Typewriter>(R.id.textView3).setCharacterDelay(75L)
                        }
                    }
                }
            }
        } else {
            splashDelay = 2000L
            CoroutineScope(Dispatchers.Main).launch {
                findViewById<Typewriter>(R.id.textView3).text =
                    resources.getString(R.string.str_english_learning_dictionary_amp_translator)
            }
        }

        // Same database step as in internetReceiver.
        if (!dbChecked) {
            if (AdUtils.hasUnencryptedDatabase(this)) {
                deleteDatabase("dict_dynamic_database.db")
            } else {
                if (!AdUtils.hasDynamicDatabase(this)) {
                    checkNetworkAndLoad()
                    return
                }

                val oldDb = getDatabasePath("dict_dynamic_database.db")
                val newDb = File(oldDb.parentFile, "dictionaryDBNotEncrypt.db")
                oldDb.renameTo(newDb)
            }
            handleTutorialFlow()
        }
    }


    /**
     * With showLockscreen, the new-task and clear-task flags replace the task; without it,
     * finishAffinity closes this screen and the activities under it before Home starts.
     */
    fun navigateHome(showLockscreen: Boolean) {
        val intent = Intent(this, HomeActivity::class.java)
        // Both the stored inner flag and the extra are set to "no" so Home does not treat this
        // launch as a tutorial run.
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, this, "no")
        intent.putExtra(getString(R.string.str_show_tutorial), "no")
        if (showLockscreen) {
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            finishAffinity()
        }
        val thisMApp = application as MyApplication
        thisMApp.removeActivityClass(SplashScreen::class.java)
        startActivity(intent)
    }

    /**
     * Always closes the task's activities before opening the subscription screen.
     */
    fun navigateSubscription() {
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, this, "no")
        val intent = Intent(this, SubscriptionScreenActivity::class.java)
        intent.putExtra(getString(R.string.str_show_tutorial), "no")
        finishAffinity()
        val thisMApp = application as MyApplication
        thisMApp.removeActivityClass(SplashScreen::class.java)
        startActivity(intent)
        // Stores when the subscription screen was last shown, in milliseconds since the epoch.
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
            .putLong(
                applicationContext.getString(R.string.time_to_show_subscription),
                System.currentTimeMillis()
            ).apply()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1 returns from the overlay permission screen; with permission granted, the
        // lockscreen service starts and navigation follows 4000 ms later, and without it nothing
        // further happens here.
        if (requestCode == 1) {
            if (UiUtils.hasOverlayPermission(this@SplashScreen)) {
                LockscreenController.getInstance().context = this@SplashScreen
                LockscreenController.getInstance().startLockscreenService()
                // Posted on a new Handler instead of the shared one, so onPause and onBackPressed
                // do not cancel this navigation.
                Handler(Looper.getMainLooper()).postDelayed(SplashNavigator(this, 0), 4000)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Drops the pending navigation so the next screen does not open after the user has backed
        // out.
        handler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        assetPackManager?.unregisterListener(packStateListener)
        val thisMApp = application as MyApplication
        thisMApp.removeActivityClass(SplashScreen::class.java)
        // unregisterReceiver throws if the receiver is not registered, so the call is guarded.
        try {
            unregisterReceiver(internetReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // Cancels the delayed navigation; onResume posts a new one through the tutorial flow while
        // dbChecked stays false.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Starts the native ad load and posts SplashNavigator(activity, 1) after splashDelay
         * whether or not the ad has loaded by then.
         */
        fun loadNativeAd(activity: SplashScreen) {
            val builder = AdLoader.Builder(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID"
            )


            builder.forNativeAd(
                NativeAdLoadedListener(9, activity)
            )

            builder.withAdListener(SplashNativeAdListener(activity))

            // A RemoteException while setting options is only logged, and the loader is still
            // built.
            try {
                builder.withNativeAdOptions(NativeAdOptions.Builder().build())
            } catch (e: RemoteException) {
                Log.w("Ads", "Failed to specify native ad options", e)
            }


            val adLoader = builder.build()
            adLoader.loadAd(AdRequest.Builder().build())

            val adRunnable = SplashNavigator(activity, 1)
            // Reads splashDelay at the moment of posting, so the value set by the latest onResume
            // or broadcast applies.
            activity.handler.postDelayed(adRunnable, activity.splashDelay)
        }


        /**
         * Builds an interstitial under the key "splashInt" with SplashInterstitialCallback as its
         * listener, then starts loading it.
         */
        fun loadInterstitial(activity: SplashScreen) {
            val adKey = "splashInt"
            val interstitialAd =
                InterstitialAdHelper(adKey).apply {
                    adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
                    listener = SplashInterstitialCallback(activity, this)
                }


            // The preference is written before loadAd is called.
            PreferenceUtils.putString(
                R.string.pref_open_app_remote_config,
                activity,
                "true",
            )

            interstitialAd.loadAd(activity, true)
        }
    }
}
