/*
 * Logs any uncaught coroutine failure at debug level under the "ContentValues" tag and otherwise
 * swallows it. Passing CoroutineExceptionHandler.Key to the superclass lets a coroutine context
 * find it under that key.
 */
package app.jalnonex;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class JalnoNexExceptionHandler extends AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {
   public JalnoNexExceptionHandler() {
      super(CoroutineExceptionHandler.Key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      Log.d("ContentValues", exception + " handled !");
   }
}
