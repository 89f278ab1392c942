package com.eltefen.english.translate.language.translator.meaning.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeActivityTest {
    @Before
    fun work() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    // started the way the splash's navigateHome starts it
    private fun home(): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra(app.getString(R.string.str_show_tutorial), "no")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    @Test
    fun languageBarOpensTheLanguageChoiceForFromAndTo() {
        val home = home()
        home.findViewById<View>(R.id.languageFromLinearLayout).performClick()
        val from = shadowOf(home).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, from.component?.className)
        assertEquals("from", from.getStringExtra("langClick"))
        home.findViewById<View>(R.id.languageToLinearLayout).performClick()
        assertEquals("to", shadowOf(home).nextStartedActivity.getStringExtra("langClick"))
    }

    @Test
    fun sideMenuButtonOpensTheMenu() {
        val home = home()
        home.findViewById<View>(R.id.side_menu).performClick()
        assertEquals(MenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }
}
