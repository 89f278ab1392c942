/*
 * Coroutine body that redraws the detail list adapter with the fragment's display items and
 * current native ad. It has no suspension points, so it finishes in a single invokeSuspend call.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

import bg.Unit;

import coroutines.context.Continuation;

import fg.DebugMetadata;
import fg.SuspendLambda;

import kg.Function2;

import u9.CoroutineUtils;

import ug.CoroutineScope;

@DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$3$1$1",
   f = "DictionaryDetail2Fragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ItemClickContinuation extends SuspendLambda implements Function2 {
   public final DictionaryDetail2Fragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      DictionaryDetail2Fragment fragment = this.fragment;
      DictionaryDetailRecyclerViewAdapter adapter = fragment.detailAdapter;
      // Skipped when the adapter does not exist yet, so calling this early changes nothing.
      if (adapter != null) {
         adapter.updateItems(fragment.displayItems, fragment.getAdSettings().nativeAd);
      }

      return Unit.a;
   }

   public ItemClickContinuation(DictionaryDetail2Fragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored because the body needs only the fragment.
      value = new ItemClickContinuation(this.fragment, completion);
      return (Continuation)value;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke builds a fresh instance bound to the given completion and runs it at once with
      // Unit as input.
      return ((ItemClickContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }
}
