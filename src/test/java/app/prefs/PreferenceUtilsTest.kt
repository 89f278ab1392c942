package app.prefs

import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {
    @Test
    fun firstRunReadsYesUntilAValueIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        // The splash shows the tutorial on first run because nothing is saved yet.
        assertEquals("yes", PreferenceUtils.getString(context, R.string.str_show_tutorial))
        PreferenceUtils.putString(R.string.str_show_tutorial, context, "no")
        assertEquals("no", PreferenceUtils.getString(context, R.string.str_show_tutorial))
    }

    @org.junit.After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
    }
}
