package app.datastore.language

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguagePreferenceTest {
    @Test
    fun chosenTargetLanguageIsReadBackByNameAndCode() = runBlocking {
        val preference = LanguagePreference(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        preference.dataStore.edit(
            SaveLanguageToDataStore("es", "Spanish", 7, "ES", null) as suspend (MutablePreferences) -> Unit
        )
        assertEquals("Spanish", preference.toNameFlow.first())
        assertEquals("es", preference.toCodeFlow.first())
        assertEquals(7, preference.toFlagFlow.first())
        assertEquals("ES", preference.toCountryFlow.first())
    }

    @org.junit.After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
    }
}
