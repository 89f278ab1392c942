/*
 * Coroutine exception handler that registers itself under the CoroutineExceptionHandler key and
 * prints the stack trace of any uncaught exception it receives, then returns.
 */
package app.gallery;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        // Registering under this key is what lets a coroutine context containing this element
        // route uncaught failures to handleException.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
