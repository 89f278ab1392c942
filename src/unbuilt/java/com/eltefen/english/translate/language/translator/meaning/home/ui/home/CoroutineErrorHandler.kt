/*
 * Acts as a coroutine exception handler, registered under the CoroutineExceptionHandler key so
 * coroutines started with it find it in their context. Uncaught exceptions are logged at debug
 * level with the fragment's logTag and are not rethrown.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(private val fragment: HomeFragment) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.d(fragment.logTag, "$exception HomeFragment handled !")
    }
}
