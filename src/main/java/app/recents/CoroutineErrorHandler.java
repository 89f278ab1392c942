/*
 * A coroutine exception handler registered under CoroutineExceptionHandler.Key: it logs, at debug
 * level, any uncaught exception from a coroutine in its context and goes no further.
 */
package app.recents;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        Log.d("ContentValues", th + " handled !");
    }
}
