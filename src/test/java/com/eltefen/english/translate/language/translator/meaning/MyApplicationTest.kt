/*
 * Checks what MyApplication.onCreate sets up. The Koin graph must resolve the three view models
 * the screens use, and a saved "dark" theme mode must make AppCompat's default night mode
 * MODE_NIGHT_YES. The second test runs onCreate again after stopping Koin and clearing Firebase,
 * since both are set up once per process.
 */
package com.eltefen.english.translate.language.translator.meaning

import androidx.appcompat.app.AppCompatDelegate
import app.base.LanguageViewModel
import app.dictionary.WordViewModel
import app.home.HomeViewModel
import app.prefs.PreferenceUtils
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    @After
    fun tearDown() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        // The default night mode is static, so it is set back to following the system for later
        // tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun startBuildsTheKoinGraphTheScreensUse() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val koin = KoinContextHandler.get()
        // Koin's get throws when a definition cannot be built, so resolving each view model is the
        // check.
        koin.get<LanguageViewModel>()
        koin.get<HomeViewModel>()
        koin.get<WordViewModel>()
    }

    @Test
    fun savedThemeModeIsAppliedOnStart() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The theme is saved before onCreate runs again, as a stored setting from an earlier run
        // would be.
        PreferenceUtils.putString(R.string.save_theme_mode, app, "dark")
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
