package app.dictionary.detail2;

import android.app.AlertDialog;

import u9.oa_2;

@fg.e_2(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$insertFavWord$2$1$1$1",
   f = "DictionaryDetailFragmentMenu.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InsertFavWordCoroutine extends fg.h_2 implements kg.p_2 {
   public final DictionaryDetailFragment this$0;
   public final AlertDialog $dialog;

   @Override
   public final Object invokeSuspend(Object $result) {
      oa_2.z($result);
      // The flag is set before the dismiss, so observers see the ready state by the time the
      // dialog closes.
      this.this$0.getDictionaryViewModel().isReady.setValue(Boolean.TRUE);
      this.$dialog.dismiss();
      return bg.j_2.a;
   }

   @Override
   public final dg.d<bg.j_2> create(Object value, dg.d<?> completion) {
      return (dg.d<bg.j_2>)(dg.d)new InsertFavWordCoroutine(this.this$0, this.$dialog, (dg.d)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invoke builds a fresh instance, so no state carries over between runs.
      return ((InsertFavWordCoroutine)(Object)this.create(p1, (dg.d)p2)).invokeSuspend(bg.j_2.a);
   }

   public InsertFavWordCoroutine(DictionaryDetailFragment var1, AlertDialog dialog, dg.d<? super InsertFavWordCoroutine> completion) {
      super(2, (dg.d)completion);
      this.this$0 = var1;
      this.$dialog = dialog;
   }
}
