/*
 * Checks that word details come from the dictionary shipped as an asset. The splash screen runs
 * once to fetch the asset pack, then the database is built through its Koin provider and queried
 * for "happy". After each test, Koin is stopped and the static database instance is closed and
 * cleared, so the next test opens it anew.
 */
package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic

import app.dao.DynamicDatabaseProvider
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DictionaryDynamicDatabaseTest {

    @After
    fun close() {
        org.koin.core.context.stopKoin()
        DictionaryDynamicDatabase.instance?.close()
        DictionaryDynamicDatabase.instance = null
    }

    /**
     * runBlocking's value is the body's last expression, here Unit from assertEquals, so the
     * method stays void as JUnit requires.
     */
    @Test
    fun wordDetailsComeFromTheShippedDictionary() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // the launcher's splash fetches the asset pack and records its folder
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        // A Koin application that is built but not started globally. Its root scope is what the
        // provider function takes, and androidContext lets it resolve the application.
        val scope = koinApplication { androidContext(app) }.koin._scopeRegistry.rootScope
        val dao = (DynamicDatabaseProvider.INSTANCE.invoke(scope, emptyParametersHolder()) as DictionaryDynamicDatabase).dictionaryDao()

        @Suppress("UNCHECKED_CAST")
        val ids = dao.getWordIds(arrayListOf("happy")) as List<Int>
        // Each list is sorted, so the checks do not depend on the order in which the rows come
        // back.
        assertEquals(listOf("Feeling or showing pleasure and contentment.", "Willing or glad to do something."), dao.getDefinitions(ids).sorted())
        assertEquals(listOf("cheerful", "glad", "joyful"), dao.getSynonyms(ids).sorted())
        assertEquals(listOf("sad", "unhappy"), dao.getAntonyms(ids).sorted())
        assertEquals(listOf("She was happy to see her old friends again.", "We are happy to help."), dao.getSentences(ids).sorted())
    }
}
