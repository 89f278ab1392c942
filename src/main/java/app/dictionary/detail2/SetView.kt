/*
 * Wraps one view change so it can be posted and run later: when the looper reaches it,
 * toggleSearchLayoutCoroutine is called on the held view.
 */
package app.dictionary.detail2

import android.view.View
import app.dictionary.detail.toggleSearchLayoutCoroutine

/**
 * Posted to the main looper when the search text has no dictionary word: hides the suggestion,
 * history and animation views for long text (kind 11, the only kind callers post).
 */
class SetView(private val view: View, private val kind: Int, private val fragment: DictionaryDetailFragment) : Runnable {
    override fun run() {
        view.toggleSearchLayoutCoroutine()
    }
}
