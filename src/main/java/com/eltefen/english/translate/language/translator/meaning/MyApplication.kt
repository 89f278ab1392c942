/*
 * Sets up process-wide services when the app starts: Firebase, the mobile ads SDK, an app-open ad
 * manager, Koin dependency injection, logging and the saved theme. The application object also
 * observes the lifecycle of the whole process, so each return to the foreground asks the app-open
 * manager to show an ad. onCreate picks the companion's tag strings by build type, and other code
 * can read them and the flags as static fields. CameraX takes its configuration from this class.
 */
package com.eltefen.english.translate.language.translator.meaning

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdsInitializationListener
import app.base.baseModule
import app.dao.DiModules.appModules as daoModule
import app.prefs.PreferenceUtils
import app.nav.UiUtils
import app.nav.AppModules.appModule
import com.eltefen.english.translate.language.translator.meaning.ads.AppOpenManager
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

class MyApplication : Application(), CameraXConfig.Provider, LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * CameraX asks for this because the class implements CameraXConfig.Provider; it keeps the
     * Camera2 defaults and logs errors only.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
            .setMinimumLoggingLevel(Log.ERROR)
            .build()
    }
    val activityClasses: ArrayList<Class<*>> = ArrayList()
    var requestCode = 1989
    /**
     * Assigned in onCreate before the process observer is added, so onEnterForeground can use it;
     * any read before that assignment throws.
     */
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()

        // enabledFlag is on only in debug builds.
        enabledFlag=BuildConfig.DEBUG
        com.google.firebase.FirebaseApp.initializeApp(this)
        val vcl=AdsInitializationListener(this)
        MobileAds.initialize(this, vcl)
        // The app-open ad is kept here and shown when the whole app comes back to the foreground.
        appOpenManager = AppOpenManager(this)
        // This must come after appOpenManager is assigned, because the ON_START handler calls it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Debug and release builds pick different tag strings. The companion defaults equal the
        // debug values until this runs.
        if (BuildConfig.DEBUG) {
            braviVelCategoriesTag="video_lesson_categories_debug"
            braviVelTag="video_lesson_debug"
            quizListTag="quiz_list_debug"
        }
        else {
            braviVelCategoriesTag="video_lesson_categories_release"
            braviVelTag="video_lesson_release"
            quizListTag="quiz_list_release"
        }
        // The debug tree is planted in every build type, not only in debug builds.
        Timber.plant(Timber.DebugTree())
        // The three module lists are loaded once here, so dependencies can only be resolved after
        // this call.
        startKoin {
            androidContext(this@MyApplication)
            modules(listOf(appModule, daoModule, baseModule))
        }

        // Apply the saved theme mode
        val savedThemeMode = PreferenceUtils.getString(this, R.string.save_theme_mode)
        // If no theme mode was saved, the current theme stays unchanged.
        if (null != savedThemeMode) {
            UiUtils.setThemeMode(this,savedThemeMode)
        }
    }
    /**
     * Removes one occurrence of the class. A class that is not in the list leaves it unchanged.
     */
    fun removeActivityClass(c1: Class<*>) {
        if (activityClasses.contains(c1)) {
            activityClasses.remove(c1)
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }

    /**
     * Process ON_START fires when the app's first activity starts, for example on return from the
     * background, not on every switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        appOpenManager.showAdIfAvailable()
    }
    /**
     * Only two levels are recorded, under separate keys. RUNNING_CRITICAL stores "true" and
     * UI_HIDDEN stores "false", and all other levels store nothing.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Remember the last trim state in the preferences
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            PreferenceUtils.putString(R.string.trim_memory_running_critical, this, "true")
        }
        else if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            PreferenceUtils.putString(R.string.trim_memory_ui_hidden, this, "false")
        }
    }
    companion object {
        @JvmField
        var braviVelCategoriesTag: String = "video_lesson_categories_debug"
        @JvmField
        var braviVelTag: String = "video_lesson_debug"
        @JvmField
        var quizListTag: String = "quiz_list_debug"
        @JvmField
        var enabledFlag: Boolean = false
        /** The lock screen records today's first word ("learn today") while this is on. */
        @JvmField
        var isTodayLearnWord: Boolean = true
    }
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, before onCreate, so that code from split
        // APKs can be loaded.
        com.google.android.play.core.splitcompat.SplitCompat.install(this);
    }
}
