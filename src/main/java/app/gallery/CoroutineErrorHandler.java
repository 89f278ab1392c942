package app.gallery;

import coroutines.context.ContextElement;
import coroutines.context.ErrorContext;

import concurrency.ExceptionHandler;

/**
 * Coroutine exception handler that only prints the stack trace and does not rethrow.
 */
public final class CoroutineErrorHandler extends ContextElement implements ExceptionHandler {
    public CoroutineErrorHandler() {
        super(ExceptionHandler.Key.INSTANCE);
    }

    @Override
    public final void handleException(ErrorContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
