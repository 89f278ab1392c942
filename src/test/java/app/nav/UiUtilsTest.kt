/*
 * Checks that UiUtils.indicesOf returns the start index of every occurrence of a substring,
 * matches "." literally rather than as a pattern, and returns an empty list when the substring
 * does not occur.
 */
package app.nav

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiUtilsTest {
    @Test
    fun indicesOfFindsEveryLiteralOccurrence() {
        assertEquals(listOf(1, 4), UiUtils.indicesOf("abcabc", "bc"))
        assertEquals(listOf(0), UiUtils.indicesOf("a.b", "a."))
        assertEquals(emptyList<Int>(), UiUtils.indicesOf("abc", "x"))
    }

    @org.junit.After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
    }
}
