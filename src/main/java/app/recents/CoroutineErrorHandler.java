package app.recents;

import android.util.Log;

import coroutinecontext.ContextElementBase;
import coroutinecontext.ExecutionContext;

import coroutines.ExceptionHandler;

/**
 * Catches uncaught coroutine failures and only logs them at debug level, so nothing is rethrown.
 */
public final class CoroutineErrorHandler extends ContextElementBase implements ExceptionHandler {
    public CoroutineErrorHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(ExecutionContext context, Throwable th) {
        Log.d("ContentValues", th + " handled !");
    }
}
