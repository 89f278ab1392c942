package app.jalnonex;

import android.util.Log;

import coroutines.AbstractCoroutineContextElement;
import coroutines.CoroutineContext;

import kotlinx.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that only logs the throwable, so failures in coroutines that use it
 * are swallowed.
 */
public final class JalnoNexExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
   public JalnoNexExceptionHandler() {
      super(CoroutineExceptionHandler.Key.q);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      Log.d("ContentValues", exception + " handled !");
   }
}
