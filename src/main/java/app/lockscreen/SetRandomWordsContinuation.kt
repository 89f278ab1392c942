package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts loading random words in a child coroutine of [scope].
 */
internal fun LockScreenActivity.setRandomWords(scope: CoroutineScope) {
    // The Deferred is discarded; failures surface only through scope's job.
    scope.async {
        loadRandomWords()
    }
}
