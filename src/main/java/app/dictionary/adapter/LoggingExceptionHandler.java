/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that only writes
 * the uncaught throwable to the debug log and does not rethrow, so the failure ends there.
 */
package app.dictionary.adapter;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Log.d("ContentValues", th + " handled !");
    }
}
