/*
 * Single non-suspending coroutine step that marks the detail fragment's dictionary view model as
 * ready and then closes an alert dialog; invoke creates a new instance and runs it with Unit.
 */
package app.dictionary.detail2;

import android.app.AlertDialog;

import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$insertFavWord$2$1$1$1",
   f = "DictionaryDetailFragmentMenu.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertFavWordCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DictionaryDetailFragment this$0;
   // Dialog captured by the caller; this step only dismisses it.
   public final AlertDialog $dialog;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // Order matters: isReady is updated first and the dialog is dismissed after, so if setting
      // the value throws, the dialog stays open.
      this.this$0.getDictionaryViewModel().isReady.setValue(Boolean.TRUE);
      this.$dialog.dismiss();
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      // Drops the incoming value and rebuilds the step around the same fragment and dialog.
      return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new InsertFavWordCoroutine(this.this$0, this.$dialog, (kotlin.coroutines.Continuation)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((InsertFavWordCoroutine)(Object)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   public InsertFavWordCoroutine(DictionaryDetailFragment var1, AlertDialog dialog, kotlin.coroutines.Continuation<? super InsertFavWordCoroutine> completion) {
      super(2, (kotlin.coroutines.Continuation)completion);
      this.this$0 = var1;
      this.$dialog = dialog;
   }
}
