/*
 * Runs the translator's main screen and routes everything that reaches it: toolbar taps, results
 * from the language, menu and camera screens, notification and clipboard extras handed to onCreate
 * or onNewIntent, and the back key. onCreate wires the toolbar, schedules a network job and a
 * periodic worker, places HomeFragment, then acts on any launch extras. onNewIntent repeats that
 * routing for later launches into the same instance. The rating prompt keeps its state in
 * preferences (exit_dialog, exit_dialog_open, time_to_show_rating): showExitDialog writes them,
 * and shouldShowRatingDialog and onBackPressed read them. Camera requests pass through
 * hasCameraPermissions, the permission popup, Dexter and onPermissionsChecked.
 */
package com.eltefen.english.translate.language.translator.meaning.home

import android.Manifest
import android.app.AlertDialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.ads.AppOpenManager
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.eltefen.english.translate.language.translator.meaning.networkConnectivity.CheckNetworkJob
import com.eltefen.english.translate.language.translator.meaning.lockscreen.ServiceCheckWorker as SendLogWorker
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.eltefen.english.translate.language.translator.meaning.utils.DragRatingView
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.nav.AdUtils
import app.nav.UiUtils
import app.dictionary.detail.DictionaryDetailFragment
import app.favorite.FavAddedBottomSheet as FolderDialogFragment
import app.ads.InterstitialAd
import listeners.DetailInterstitialListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.takusemba.spotlight.Spotlight as IndexPager
import app.prefs.PreferenceUtils
import app.dictionary.viewmodel.RepositoryViewModel
import app.language.task.PermissionBottomSheet as PermissionWizardSheet
import app.language.task.ThemeBottomSheet
import app.dao.AdState
import timber.log.Timber
import app.home.HomeViewModel
import app.camera.handlers.MultiObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import app.home.coroutine.DefaultLanguageSetCoroutine
import app.home.coroutine.SwapLanguageCoroutine

/**
 * Acts as its own click listener for the toolbar, as Dexter's listener for camera and storage
 * permissions, and as an uncaught-exception handler that can restart the app at the splash screen.
 */
class HomeActivity : BaseActivity(), View.OnClickListener, Thread.UncaughtExceptionHandler, MultiplePermissionsListener {
    companion object {
        /**
         * Set only when the popup's OK button is tapped, so that request code 1 in
         * onActivityResult can dismiss it once the overlay permission is granted.
         */
        @JvmField var cameraPermissionDialog: AlertDialog? = null
        /**
         * When set, onNewIntent calls finish on it and turns the exit prompt back on.
         */
        @JvmField var pendingCallback: IndexPager? = null
        /**
         * When false, the home-screen back press skips the rating and theme prompts and goes
         * straight to the press-twice toast. onCreate sets it false while the inner tutorial
         * preference is "yes".
         */
        @JvmField var showExitPrompt: Boolean = true
        /**
         * Holds the str_show_tutorial_inner preference as text, so an unset preference reads as
         * "null". The camera notification actions force it to "no".
         */
        var tutorialState: String = "no"
        /**
         * Holds the clickNoti extra of the latest onNewIntent. It is reset to "" once that action
         * has been handled.
         */
        var pendingNotiAction: String = ""
        /**
         * Holds the clickCopyToClipboard extra. An absent extra becomes the text "null" through
         * toString, which is why onNewIntent checks for "null" as well as empty.
         */
        var clipboardText: String = ""
        /**
         * When false, onBackPressed never shows the back interstitial and clears
         * adState.interstitialBack.
         */
        @JvmField var backAdEnabled = true
    }

    /**
     * Time of the back press that showed the exit toast. It starts at 0, so the first press is
     * always more than backPressIntervalMs after it.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Kept so a quick second back press can cancel the toast still on screen.
     */
    private var toast: Toast? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * The one exit/rating dialog. onNewIntent and onDestroy dismiss it, and the rating callback
     * closes it after sending the user on.
     */
    private var ratingDialog: AlertDialog? = null
    private val utils: AdUtils by inject()
    private val tracker: RepositoryViewModel by viewModel()
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Shared ad state from Koin. The back path reads its interstitial, and onCreate and
     * finishAfterAd reset its fields.
     */
    private val adState: AdState by inject()

    /**
     * Shows the explanation popup that comes before the system permission request. Tapping OK
     * records the dialog in the companion, closes it and starts the Dexter request, whose outcome
     * arrives in onPermissionsChecked.
     */
    private fun showCameraPermissionPopup(activity: HomeActivity) {
        val rootView: ViewGroup = activity.findViewById(android.R.id.content)
        val inflater = LayoutInflater.from(activity)
        val popupView = inflater.inflate(R.layout.camera_permission_popup, rootView, false)

        val btnOk = popupView.findViewById<TextView>(R.id.btn_ok)

        val dialogBuilder = AlertDialog.Builder(activity)
        dialogBuilder.setView(popupView)

        val dialog = dialogBuilder.create()
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        btnOk.setOnClickListener {
            cameraPermissionDialog = dialog
            dialog.dismiss()
            activity.requestCameraPermissions()
        }
    }

    /**
     * Builds and shows the rating prompt. With minimize true it is the exit prompt: the button
     * reads "Exit", and choosing a rating or the button finishes the activity. With minimize false
     * it is the startup prompt: the button reads "Cancel", and the activity stays open.
     */
    fun showExitDialog(minimize: Boolean) {
        val context = applicationContext
        val currentTime = System.currentTimeMillis()
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        // Storing the show time starts a new 24-hour window. shouldShowRatingDialog and
        // onBackPressed both measure against this value.
        editor.putLong(context.getString(R.string.time_to_show_rating), currentTime).apply()

        // onCreate only shows the startup prompt while this flag is true, so clearing it here
        // stops that call from showing the prompt again until the flag is set elsewhere.
        AdUtils.isLoading = false

        // Marks the prompt as shown at least once. From now on, the 24-hour check is applied
        // instead of showing the prompt on the first chance.
        PreferenceUtils.putString(R.string.exit_dialog_open, this, "opened")
        val rootView: ViewGroup = findViewById<ViewGroup>(android.R.id.content)
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.exit_dialog_popup, rootView, false)

        val tvRemindMeLater = popupView.findViewById<TextView>(R.id.tvRemindMeLater)
        val tvSubmit = popupView.findViewById<TextView>(R.id.tvSubmit)
        val popupTitle = popupView.findViewById<TextView>(R.id.popupTitle)
        val reminderText = tvRemindMeLater.text.toString()
        val spannableString = SpannableString(reminderText)
        // Underlines the whole "remind me later" text, from index 0 to its full length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        tvRemindMeLater.text = spannableString
        tvSubmit.text = getString(if (minimize) R.string.str_exit else R.string.str_cancel)

        val strMatters = getString(R.string.str_matters)
        val strYourOpinion = getString(R.string.str_your_opinion)
        val strToUs = getString(R.string.str_to_us)
        // The three parts are joined into an HTML string with bold markup, which fromHtml then
        // turns into styled text.
        val title = AdUtils.buildBoldMessage(strMatters, strYourOpinion, strToUs)
        // The two-argument fromHtml exists only from API 24 (N). Older devices use the deprecated
        // one-argument form.
        popupTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(title)
        }

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(popupView)
        ratingDialog = dialogBuilder.create()
        ratingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (minimize) {
            ratingDialog?.show()
        } else {
            // The startup prompt is posted 100 ms later on the current thread's looper instead of
            // being shown at once. The !! requires onCreate to run on a looper thread, as the main
            // thread is.
            Handler(Looper.myLooper()!!).postDelayed({
                ratingDialog?.show()
            }, 100L)
        }

        val ratingBar = popupView.findViewById<DragRatingView>(R.id.ratingBar)
        ratingBar.setCallback(object : DragRatingView.RatingCallback {
            override fun onRatingSelected(rating: Float) {
                // Ratings below half a star count as no choice: nothing is recorded and the dialog
                // stays open.
                if (rating < 0.5) {
                    return
                }
                // Recording "click" turns the prompt off for good. Both shouldShowRatingDialog and
                // onBackPressed return early once this text is stored.
                PreferenceUtils.putString(R.string.exit_dialog, this@HomeActivity, "click")
                // A rating of 3 or less opens a mail chooser with a feedback subject, and anything
                // higher opens the store page for this package. For example, 3.0 sends mail and
                // 3.5 opens the store.
                if (rating <= 3) {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    val uriText = ("mailto:" + Uri.encode("support@mail.example") +
                            "?subject=" + Uri.encode("Feedback For Dictionary"))
                    emailIntent.data = Uri.parse(uriText)
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."))
                } else {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(goToMarket)
                }
                ratingDialog?.dismiss()
                if (minimize) {
                    finish()
                }
            }
        })

        // Only the exit variant records "click", so cancelling the startup prompt does not stop
        // later prompts.
        tvSubmit.setOnClickListener {
            if (minimize) {
                PreferenceUtils.putString(R.string.exit_dialog, this, "click")
            }
            ratingDialog?.dismiss()
            if (minimize) finish()
        }
    }

    /**
     * Decides whether the rating prompt may appear. It is false after any rating or exit click and
     * false when offline. Once the prompt has been shown, it is true only when more than 24 hours
     * have passed: shown at T and checked at T plus 25 hours gives 90,000,000 ms, which is more
     * than 86,400,000, so it returns true.
     */
    private fun shouldShowRatingDialog(): Boolean {
        val pref = PreferenceUtils.getString(this, R.string.exit_dialog)
        val pref2 = PreferenceUtils.getString(this, R.string.exit_dialog_open)
        if (pref.orEmpty().contains("click")) return false
        if (!AdUtils.isNetworkConnected(this)) return false
        if (pref2.orEmpty().contains("opened")) {
            // A missing time reads as 0, so the window counts as long expired.
            val lastShownTime = PreferenceManager.getDefaultSharedPreferences(this)
                .getLong(getString(R.string.time_to_show_rating), 0L)
            val now = System.currentTimeMillis()
            return now - lastShownTime > 24 * 60 * 60 * 1000 // >24 hours
        }
        return true // Never shown before
    }

    /**
     * Opens FolderDialogFragment with the word, which may be null, and the folder name passed as
     * the "word" and "folderName" arguments.
     */
    fun showFolderDialog(word: String?, folderName: String) {
        val folderDialog = FolderDialogFragment()
        val args = Bundle().apply {
            putString("word", word)
            putString("folderName", folderName)
        }
        folderDialog.arguments = args
        folderDialog.show(supportFragmentManager, folderDialog.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Read before the switch, but only request code 1 uses it.
        val isOverlayEnabled = UiUtils.hasOverlayPermission(this)

        Log.e("testForPermission", "test $isOverlayEnabled $requestCode ")
        when (requestCode) {
            // Back from the overlay-permission screen. If the overlay is now allowed, the camera
            // popup is closed, then the floating service is started when the accessibility service
            // is already on. Otherwise the permission sheet is shown to cover the missing step.
            1 -> {
                if (isOverlayEnabled) {
                    cameraPermissionDialog?.dismiss()
                    if (UiUtils.isAccessibilityServiceEnabled(this)) {
                        openMagicLanguage()
                    } else {
                        val permissionSheet = PermissionWizardSheet()
                        permissionSheet.show(supportFragmentManager, permissionSheet.tag)
                    }
                }
            }

            // Results from LanguageActivity and CameraActivity. Only a successful result with data
            // is handed to dataModel.
            2 -> {
                data ?: return
                if (resultCode == RESULT_OK) {
                    dataModel.onResult(data)
                }
            }

            // Results from MenuActivity. A "click" extra carries a word, which goes into
            // homeViewModel before the detail fragment is pushed with a back stack. A "tutorial"
            // extra turns loading on. Any other successful result goes to dataModel.
            10 -> {
                if (resultCode == RESULT_OK) {
                    val hasExtra = data?.hasExtra("click")!!
                    if (hasExtra) {
                        val queryText = data!!.getStringExtra("click")
                        val dictionaryDetailFragment = DictionaryDetailFragment.newInstance("")
                        homeViewModel.setQueryText(queryText!!)
                        AdUtils.replaceFragmentWithBackStack(
                            dictionaryDetailFragment,
                            this,
                            R.id.nav_host_fragment_content_home
                        )
                    } else if (data!!.hasExtra("tutorial")) {
                        homeViewModel.loading.value = true
                    } else {
                        dataModel.onResult(data)
                    }
                }
            }

            // A successful result here opens the camera under request code 2, so its result comes
            // back through the case above.
            101 -> {
                if (resultCode == RESULT_OK) {
                    val intent = Intent(this, CameraActivity::class.java)
                    startActivityForResult(intent, 2) // Open CameraActivity
                }
            }

            3 -> {
                data ?: return
                if (resultCode == RESULT_OK) {
                    dataModel.onResult(data)
                }
            }
        }
    }

    /**
     * Back key handling. If the host frame has more than one child view, the top screen is left,
     * possibly after an interstitial. Otherwise the home screen runs the exit flow: the rating or
     * theme prompt when due, and then the press-twice toast.
     */
    override fun onBackPressed() {
        val frameLayout = findViewById<FrameLayout>(R.id.nav_host_fragment_content_home)
        val childCount = frameLayout.childCount
        // More than one child view in the host frame means something sits over the home fragment,
        // so back leaves it instead of running the exit flow.
        if (childCount > 1) {
            var delay = 0L
            // The back interstitial is shown only when it is enabled, an ad is already loaded and
            // the remote back_search_interstitial setting says show. A missing setting counts as
            // false.
            if (backAdEnabled) {
                if (adState.interstitialAd != null) {
                    val back_search = dataModel.getRemoteSettings()?.back_search_interstitial
                    val result = back_search?.show ?: false
                    if (result) {
                        adState.interstitialAd?.showInterstitial(this, false, dataModel, adState, "back_search") {}
                        // A short 150 ms wait before popping lets the interstitial start before
                        // the screen changes. Without an ad the pop is posted with no delay.
                        delay = 150L
                    }
                }
            } else {
                adState.interstitialBack = null
            }
            // With no interstitial held, a new one is loaded while online, so a later back press
            // can show it.
            if (adState.interstitialAd == null) {
                val isLoading = AdUtils.isNetworkConnected(this)
                if (isLoading) {
                    when (adState.interstitialAd) {
                        null -> {
                            val loadAd = InterstitialAd("dictionaryDetailInt")
                            loadAd.adUnitId = "YOUR_AD_UNIT_ID"
                            loadAd.listener = DetailInterstitialListener(this, loadAd)
                            val remoteSettings = dataModel.getRemoteSettings()
                            val open_app = remoteSettings?.open_app?.show
                            // Stores the remote open_app flag as text. A missing setting is stored
                            // as "null".
                            PreferenceUtils.putString(
                                R.string.pref_open_app_remote_config,
                                this,
                                open_app.toString()
                            )

                            // The load starts only when this ad is not already loading. The second
                            // argument passes on the remote search_interstitial flag, false when
                            // missing.
                            if (!loadAd.isLoading) loadAd.loadAd(
                                this,
                                remoteSettings?.search_interstitial?.show ?: false
                            )
                        }
                    }
                }

            }
            // finishAfterAd calls the superclass back handling directly, so the pop does not run
            // this method's checks again.
            Handler(Looper.myLooper()!!).postDelayed({
                finishAfterAd()

            }, delay)


        } else {
            // Home-screen exit flow. It runs only while the exit prompt is on, no rating or exit
            // click has been recorded, and the device is online. In every other case control falls
            // through to the press-twice toast below.
            if (showExitPrompt) {
                val pref = PreferenceUtils.getString(this, R.string.exit_dialog)
                val pref2 = PreferenceUtils.getString(this, R.string.exit_dialog_open)
                when {
                    !pref.orEmpty().contains("click") -> {
                        val isLoading = AdUtils.isNetworkConnected(this)
                        if (isLoading) {
                            // Shown before: the prompt is offered again only after more than 24
                            // hours, and inside that window control falls through to the toast.
                            // Never shown: the else branch offers it at once.
                            if (pref2.orEmpty().contains("opened")) {
                                val lastShownTime =
                                    PreferenceManager.getDefaultSharedPreferences(this)
                                        .getLong(getString(R.string.time_to_show_rating), 0L)
                                val now = System.currentTimeMillis()
                                if (now - lastShownTime > 24 * 60 * 60 * 1000) {

                                    if (!this.isFinishing) {
                                        when {
                                            // "check" means the theme question is settled, so the
                                            // exit dialog is shown directly.
                                            PreferenceUtils.getString(
                                                this,
                                                R.string.prefDarkModeOnHome
                                            )
                                                .orEmpty().contains("check") -> {
                                                lifecycleScope.launch(Dispatchers.Main) {
                                                    if (!this@HomeActivity.isFinishing) {
                                                        showExitDialog(true)
                                                    }
                                                }
                                            }

                                            else -> {
                                                // Otherwise the theme step comes first and is
                                                // logged. In light or undefined night mode only the
                                                // theme sheet appears, and the exit dialog waits for
                                                // a later back press. In night mode "check" is
                                                // stored and the exit dialog follows.
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "time",
                                                    System.currentTimeMillis().toString()
                                                )
                                                firebaseAnalytics.logEvent(
                                                    "change_theme_bottom_sheet_open",
                                                    bundle
                                                )
                                                val themeBottomSheet = ThemeBottomSheet()
                                                val currentTheme =
                                                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                                when (currentTheme) {
                                                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                                                        themeBottomSheet.show(
                                                            supportFragmentManager,
                                                            themeBottomSheet.tag
                                                        )
                                                    }

                                                    Configuration.UI_MODE_NIGHT_YES -> {
                                                        PreferenceUtils.putString(
                                                            R.string.prefDarkModeOnHome,
                                                            this,
                                                            "check"
                                                        )
                                                        lifecycleScope.launch(Dispatchers.Main) {
                                                            if (!this@HomeActivity.isFinishing) {
                                                                showExitDialog(true)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // Returning here means a due prompt always replaces the toast,
                                    // even when the activity is already finishing and nothing was
                                    // shown.
                                    return
                                }

                            } else {

                                // Same theme-then-exit choice as above, for a prompt that has
                                // never been shown.
                                if (!this.isFinishing) {
                                    when {
                                        PreferenceUtils.getString(
                                            this,
                                            R.string.prefDarkModeOnHome
                                        ).orEmpty().contains("check") -> {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                if (!this@HomeActivity.isFinishing) {
                                                    showExitDialog(true)
                                                }
                                            }
                                        }

                                        else -> {
                                            val bundle = Bundle()
                                            bundle.putString(
                                                "time",
                                                System.currentTimeMillis().toString()
                                            )
                                            firebaseAnalytics.logEvent(
                                                "change_theme_bottom_sheet_open",
                                                bundle
                                            )
                                            val themeBottomSheet = ThemeBottomSheet()
                                            val currentTheme =
                                                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                                            when (currentTheme) {
                                                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                                                    themeBottomSheet.show(
                                                        supportFragmentManager,
                                                        themeBottomSheet.tag
                                                    )
                                                }

                                                Configuration.UI_MODE_NIGHT_YES -> {
                                                    PreferenceUtils.putString(
                                                        R.string.prefDarkModeOnHome,
                                                        this,
                                                        "check"
                                                    )
                                                    lifecycleScope.launch(Dispatchers.Main) {
                                                        if (!this@HomeActivity.isFinishing) {
                                                            showExitDialog(true)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                                return
                            }

                        }
                    }
                }


                // Press-twice rule with a 3000 ms window. A press at 10,000 ms shows the toast. A
                // second press at 12,000 ms is 2,000 ms later, inside the window, so the activity
                // exits. A second press at 14,000 ms is 4,000 ms later, so the toast shows again.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastBackPressTime > backPressIntervalMs) {
                    val pref = PreferenceUtils.getString(this, R.string.pref_subscription_purchases)
                    // When the subscription preference contains "purchased", no toast is shown and
                    // the first press exits.
                    if (!pref.orEmpty().contains("purchased")) {
                        toast = Toast.makeText(
                            this,
                            getString(R.string.press_again_to_exit),
                            Toast.LENGTH_SHORT
                        )
                        toast?.show()
                        lastBackPressTime = currentTime
                        return
                    }
                } else {
                    // A quick second press removes the pending toast before leaving, so it does
                    // not linger after the activity is gone.
                    toast?.cancel()
                    toast = null
                }
                super.onBackPressed()


            }
        }
    }

    /**
     * Resets the ad counter before leaving, then pops through the superclass, bypassing this
     * class's back logic.
     */
    private fun finishAfterAd() {
        adState.count = 0
        super.onBackPressed()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Swapping runs in a coroutine. The language bar is refreshed through the intentEvent
            // observer set up in onCreate.
            R.id.swapButton  -> {lifecycleScope.launch {
                SwapLanguageCoroutine(this@HomeActivity)
            }}


            // Both language pickers use request code 2 and tell LanguageActivity which side was
            // tapped with "from" or "to".
            R.id.languageFromLinearLayout -> {
                val intent1 = Intent(this, LanguageActivity::class.java)
                intent1.putExtra("langClick", "from")
                startActivityForResult(intent1, 2)
            }

            R.id.languageToLinearLayout -> {
                val intent2 = Intent(this, LanguageActivity::class.java)
                intent2.putExtra("langClick", "to")
                startActivityForResult(intent2, 2)
            }

            // Logs which language pair was showing when the side menu opened. A view without a tag
            // is logged as "null" through toString. The menu is started under request code 10, so
            // its result is handled in that case of onActivityResult.
            R.id.side_menu -> {
                val bundle = Bundle()
                bundle.putString("time", System.currentTimeMillis().toString())
                val tvLang2 = findViewById<TextView>(R.id.tvLang2)
                val tvLang1 = findViewById<TextView>(R.id.tvLang1)
                bundle.putString("toLang", tvLang2?.tag.toString())
                bundle.putString("fromLang", tvLang1?.tag.toString())
                firebaseAnalytics.logEvent("open_side_menu", bundle)
                val intent = Intent(this, MenuActivity::class.java)
                startActivityForResult(intent, 10)

            }
        }
    }


    /**
     * Window in milliseconds within which a second back press exits.
     */
    private val backPressIntervalMs = 3000

    /**
     * Holds the magicLanguage extra as text. "yes" starts the floating service.
     */
    private var magicLanguage = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val myApp = application as MyApplication
        // The application keeps a list of live activity classes. The contains check stops
        // duplicates, and onDestroy removes the entry.
        if (!myApp.activityClasses.contains(HomeActivity::class.java)) {
            myApp.activityClasses.add(HomeActivity::class.java)
        }
        val myApp21 = application as MyApplication
        // Read before this activity adds anything else. Launches from notifications or the
        // floating service use it to finish this copy when the splash screen is also tracked.
        val isSplashOnStack = myApp21.activityClasses.contains(SplashScreen::class.java)
        Timber.tag("topActivity")
        Timber.d("SPLASH Activity ::$isSplashOnStack")
        // Ad references left from an earlier screen are cleared before this screen starts using
        // adState.
        adState.activeAd = null
        setContentView(R.layout.activity_home)
        // Portrait orientation is forced, so rotation never recreates this activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        adState.run {
            pendingAd = null
            interstitialFront = null
            interstitialBack = null
        }
        val toolbar: Toolbar = findViewById<AppBarLayout>(R.id.app_bar_home).findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Job 0 runs CheckNetworkJob once some network is available, after at least 1 s and at
        // most 2 s, and it is kept across reboots. Scheduling again under the same id replaces the
        // previous job instead of adding a second one.
        val jobInfo = JobInfo.Builder(
                0, ComponentName(this, CheckNetworkJob::class.java)
            ).setMinimumLatency(1000L).setOverrideDeadline(2000L)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setPersisted(true).build()
        val jobScheduler =
            getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.schedule(jobInfo)
        lifecycleScope.launch {
            DefaultLanguageSetCoroutine(this@HomeActivity)
        }
        AdUtils.isDatabaseCopied = true
        AdUtils.isKeyboardVisible = false
        showExitPrompt = true
        tutorialState =
            PreferenceUtils.getString(this, R.string.str_show_tutorial_inner).toString()
        // While the inner tutorial is due, the back key skips the rating and theme prompts.
        if (tutorialState == "yes") {
            showExitPrompt = false
        }

        val swapButton = toolbar.findViewById<ImageButton>(R.id.swapButton)
        swapButton.setOnClickListener(this)
        val fromLangLayout =
            toolbar.findViewById<LinearLayout>(R.id.languageFromLinearLayout)
        fromLangLayout.setOnClickListener(this)
        val toLangLayout =
            toolbar.findViewById<LinearLayout>(R.id.languageToLinearLayout)
        toLangLayout.setOnClickListener(this)
        val btnMenu = toolbar.findViewById<ImageButton>(R.id.side_menu)
        btnMenu.setOnClickListener(this)

        // The favourites-folder list is observed from the database for the life of the activity.
        lifecycleScope.launch(Dispatchers.Main) {
            // no folder yet: the default favourites folder is made (MultiObserver 2)
            dataModel.repository.dictionaryDatabase.dao().getAllFavFolders().observe(this@HomeActivity, MultiObserver(2, this@HomeActivity))
        }

        // a language pick (language screen, menu) or swap handed on: the bar shows the stored pair
        dataModel.intentEvent.observe(this) { lifecycleScope.launch { DefaultLanguageSetCoroutine(this@HomeActivity) } }
        dataModel.adSettings.observe(this) { response ->

        }

        val workManager = WorkManager.getInstance(this)
        // 15 minutes is the shortest period WorkManager accepts for periodic work.
        val sendLogRequest = PeriodicWorkRequestBuilder<SendLogWorker>(15, TimeUnit.MINUTES)
            .addTag("tag.send.log")
            .build()
        workManager.enqueue(sendLogRequest)

        workManager.getWorkInfoByIdLiveData(sendLogRequest.id).observe(this) { response ->

        }

        // Launches from the floating service carry magicLanguage "yes". The service is started
        // again, and when the splash screen is tracked this copy also finishes.
        magicLanguage = intent?.getStringExtra("magicLanguage").toString()
        if (magicLanguage == "yes") {
            if (isSplashOnStack) {
                finish()
            }
            openMagicLanguage()
        }
        clipboardText = intent?.getStringExtra("clickCopyToClipboard").toString()

        // The home fragment is placed through postOnView on the decor view instead of at once, and
        // it receives the clipboard text, which may be "null".
        AdUtils.postOnView(window.decorView, {
            val fragment = HomeFragment.newInstance(clipboardText)
            AdUtils.replaceFragment(
                fragment, this, R.id.nav_host_fragment_content_home
            )
        }, this)
        // The action and the deep-link flag are read before the extras are cleared on the next
        // lines, so the order of these steps matters.
        var notificationAction = intent?.getStringExtra("clickNoti").toString()
        val isDeepLinkLaunch = intent.hasExtra("clickNoti") || intent.hasExtra("clickCopyToClipboard") ||
                intent.hasExtra("magicLanguage")
        // After this, later reads of this intent find no extras, so the actions below are not
        // repeated from it.
        intent.replaceExtras(Bundle())

        // A launch from the recents list reuses the old intent, so its notification action is
        // dropped instead of being run a second time.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            notificationAction = ""
        }
        // Text of "null" means the extra was absent, because toString was used to read it.
        if (notificationAction != "null" && notificationAction != "") {
            if (isSplashOnStack) {
                finish()
            }
            AppOpenManager.isNotificationLaunch = true
            when (notificationAction) {
                "camera" -> {
                    // The camera action turns the inner tutorial off in memory and in preferences,
                    // so the tutorial does not cover the camera flow.
                    tutorialState = "no"
                    PreferenceUtils.putString(
                        R.string.str_show_tutorial_inner,
                        this,
                        "no"
                    )

                    // Without the permissions, the permission popup is shown first. With them, Dexter
                    // is still run, and its callback opens the camera.
                    if (!hasCameraPermissions()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (!this@HomeActivity.isFinishing) {
                                showCameraPermissionPopup(this@HomeActivity)
                            }
                        }
                    } else {
                        requestCameraPermissions()
                    }
                }


                "text" -> {
                    // The "text" action reopens the home fragment with the argument "112" and an
                    // empty query.
                    val fragment = HomeFragment.newInstance("112")

                    homeViewModel.queryText.value = ""
                    AdUtils.showHomeFragment(
                        fragment, this
                    )
                }

                "moreOption" -> {
                    // "moreOption" and "setting" both open the menu with its setting target, and
                    // the result comes back under request code 10.
                    val intent = Intent(this, MenuActivity::class.java)
                    intent.putExtra("clickNoti", "setting")
                    startActivityForResult(intent, 10)
                }

                "setting" -> {
                    val intent = Intent(this, MenuActivity::class.java)
                    intent.putExtra("clickNoti", "setting")
                    startActivityForResult(intent, 10)
                }

            }
        }

        val tutorialStateFromPref =
            PreferenceUtils.getString(this, R.string.str_show_tutorial_inner)

        // The startup rating prompt is never shown over a notification, clipboard or
        // floating-service launch, or while the tutorial is due.
        if (!isDeepLinkLaunch) {

            Log.e("ADDCHECKCOUNT", "onCreate: ${shouldShowRatingDialog()} -- $tutorialStateFromPref -- ${AdUtils.isLoading}" )

            if (shouldShowRatingDialog() && !tutorialStateFromPref.orEmpty().contains("yes")) {
                Log.e("ADDCHECKCOUNT", "onCreate: ${AdUtils.isLoading}" )
                if (AdUtils.isLoading) {
                    showExitDialog(false)
                }
            }
        }
    }

    /**
     * True only when the camera and the storage permission suited to the API level are both
     * granted: READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE before that.
     */
    fun hasCameraPermissions(): Boolean {
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Requests the same pair that hasCameraPermissions checks. onSameThread makes Dexter deliver
     * its callbacks on the calling thread.
     */
    private fun requestCameraPermissions() {
        val dexter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            Dexter.withContext(this).withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        dexter.withListener(this).onSameThread().check()
    }

    /**
     * Starts the magic-language (floating translator) service in the foreground, the same job as
     * the genius mode of the home screen. Named by class so the service stays optional here.
     */
    fun openMagicLanguage() {
        // The action string tells the service to start. From API 26 the platform expects a service
        // started this way to call startForeground soon after.
        val service = Intent().setClassName(
            this,
            "com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService"
        ).setAction("dictionary.translate.online.offline.start")
        ContextCompat.startForegroundService(this, service)
    }

    override fun onDestroy() {
        // The dialog is closed first, so its window is not left attached to a destroyed activity.
        if (ratingDialog != null) {
            if (ratingDialog!!.isShowing) ratingDialog!!.dismiss()
        }
        val myApp = application as MyApplication
        myApp.removeActivityClass(HomeActivity::class.java)
        super.onDestroy()
        // isDatabaseCopied is true only while this activity is active: it is set in onCreate and
        // onResume and cleared in onPause and here.
        AdUtils.isDatabaseCopied = false
        AppOpenManager.currentActivity = null
    }

    /**
     * Handles launches into the running instance. Only the new intent's extras are read, and
     * this.intent is left as it was. Clipboard text takes priority, then a notification action,
     * then the floating-service flag.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PreferenceUtils.putString(R.string.str_show_ad_on_notification, this, "no")
        // Any pending IndexPager is finished and the exit prompt is turned back on, since a new
        // launch interrupts it.
        if (pendingCallback != null) {
            pendingCallback!!.finish()
            showExitPrompt = true
        }
        if (ratingDialog != null) {
            ratingDialog!!.dismiss()
        }
        AdUtils.isKeyboardVisible = false
        clipboardText = intent?.getStringExtra("clickCopyToClipboard").toString()
        magicLanguage = intent?.getStringExtra("magicLanguage").toString()
        pendingNotiAction = intent?.getStringExtra("clickNoti").toString()
        // A word from the lock screen or clipboard replaces the home fragment and also fills the
        // query.
        if (clipboardText.isNotEmpty() && clipboardText != "null") {
            Log.e("LOCKSCREENWORD 1", "onCreate: $clipboardText")

            val fragment = HomeFragment.newInstance(clipboardText)
            homeViewModel.queryText.value = clipboardText
            AdUtils.replaceFragment(
                fragment, this, R.id.nav_host_fragment_content_home
            )
        } else if (pendingNotiAction != "null" && pendingNotiAction != "") {

            when (pendingNotiAction) {

                "camera" -> {
                    val bundle = Bundle()
                    bundle.putString("time", System.currentTimeMillis().toString())
                    val tvLang2 = findViewById<TextView>(R.id.tvLang2)
                    val tvLang1 = findViewById<TextView>(R.id.tvLang1)
                    bundle.putString("toLang", tvLang2?.tag.toString())
                    bundle.putString("fromLang", tvLang1?.tag.toString())
                    firebaseAnalytics.logEvent("camera_button", bundle)
                    tutorialState = "no"
                    PreferenceUtils.putString(
                        R.string.str_show_tutorial_inner,
                        this,
                        "no"
                    )
                    if (!hasCameraPermissions()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (!this@HomeActivity.isFinishing) {
                                showCameraPermissionPopup(this@HomeActivity)
                            }
                        }
                    } else {
                        requestCameraPermissions()
                    }
                }

                "setting" -> {
                }

                "text" -> {
                    val bundle = Bundle()
                    bundle.putString("time", System.currentTimeMillis().toString())
                    val tvLang2 = findViewById<TextView>(R.id.tvLang2)
                    val tvLang1 = findViewById<TextView>(R.id.tvLang1)
                    bundle.putString("toLang", tvLang2?.tag.toString())
                    bundle.putString("fromLang", tvLang1?.tag.toString())
                    firebaseAnalytics.logEvent("tap_to_enter_text_noti", bundle)

                    val fragment = HomeFragment.newInstance("112")
                    homeViewModel.queryText.value = ""
                    AdUtils.showHomeFragment(
                        fragment, this
                    )
                }

                "moreOption" -> {
                    val intent = Intent(this, MenuActivity::class.java)
                    intent.putExtra("clickNoti", "setting")

                    startActivityForResult(intent, 10)
                }

            }
            // Cleared after handling, so a later check of the companion field does not repeat the
            // action.
            pendingNotiAction = ""
        } else if (magicLanguage == "yes") {
            openMagicLanguage()
        }
    }

    /**
     * Returning true shows the options menu, but nothing is ever added to it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Returns false whatever the superclass decided, so no item counts as handled here.
        return false
    }

    override fun onResume() {
        super.onResume()
        // Ads are refreshed each time the screen comes to the front.
        lifecycleScope.launch(Dispatchers.Main) {
            dataModel.refreshAds()
        }
        AdUtils.isDatabaseCopied = true
        AdUtils.isKeyboardVisible = false
    }

    /**
     * Repeats onCreate's notification routing, but only for intents with "dismissed" set to true.
     * A missing clickNoti passes the check as null and then matches no branch.
     */
    private val broadcastReceiverNotiClick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Handle the notification being dismissed
            if (intent.getBooleanExtra("dismissed", false)) {
                val notificationAction = intent.getStringExtra("clickNoti")
                if (notificationAction != "null" && notificationAction != "") {
                    AppOpenManager.isNotificationLaunch = true
                    when (notificationAction) {
                        "camera" -> {
                            tutorialState = "no"
                            PreferenceUtils.putString(
                                R.string.str_show_tutorial_inner,
                                context,
                                "no"
                            )
                            if (!hasCameraPermissions()) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (!this@HomeActivity.isFinishing) {
                                        showCameraPermissionPopup(this@HomeActivity)
                                    }
                                }
                            } else {
                                // Does the same request as requestCameraPermissions, built here
                                // with the receiver's context, and the results still arrive in
                                // onPermissionsChecked.
                                val dexter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Dexter.withContext(context).withPermissions(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_MEDIA_IMAGES
                                    )
                                } else {
                                    Dexter.withContext(context).withPermissions(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                }
                                dexter.withListener(this@HomeActivity).onSameThread().check()
                            }
                        }

                        "text" -> {
                            val fragment = HomeFragment.newInstance("112")
                            homeViewModel.queryText.value = ""
                            AdUtils.showHomeFragment(
                                fragment, this@HomeActivity
                            )
                        }

                        "moreOption" -> {
                            val intent = Intent(context, MenuActivity::class.java)
                            intent.putExtra("clickNoti", "setting")
                            startActivityForResult(intent, 10)
                        }

                        "setting" -> {
                            val intent = Intent(context, MenuActivity::class.java)
                            intent.putExtra("clickNoti", "setting")
                            startActivityForResult(intent, 10)
                        }

                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        AdUtils.isDatabaseCopied = false

    }

    /**
     * The request goes on at once with no explanation shown, so the system dialog simply appears
     * again.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest>?, token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }

    /**
     * The two checks are separate. Full consent opens the camera under request code 2. Any
     * permanent denial shows the settings dialog. A plain denial does neither.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            val intent = Intent(this, CameraActivity::class.java)
            startActivityForResult(intent, 2)
        }
        if (report.isAnyPermissionPermanentlyDenied) {
            UiUtils.showPermissionDialog(
                this
            )
        }
    }

    /**
     * Acts only when the trim-memory preference contains "true": it finishes this activity and
     * starts the splash screen. Otherwise the exception is ignored here.
     */
    override fun uncaughtException(p0: Thread, p1: Throwable) {
        var notifyTrimMemory =
            PreferenceUtils.getString(this, R.string.trim_memory_running_critical)
        if (notifyTrimMemory.orEmpty().contains("true")) {
            this@HomeActivity.finish()
            startActivity(Intent(this@HomeActivity, SplashScreen::class.java))
        }
    }
}
