/*
 * Registers under the CoroutineExceptionHandler key, so any context holding it sends uncaught
 * coroutine exceptions here to be logged at debug level.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Prints exception using logcat
 *
 */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is logged and not rethrown, so the failed coroutine does not crash the
        // process.
        Log.d(LockScreenActivity::class.simpleName, "$exception handled !")
    }
}
