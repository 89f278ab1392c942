package app.dictionary.detail2;

import app.base.LanguageViewModel;
import app.camera.handlers.MultiObserver;

import u9.oa_2;

import androidx.lifecycle.LiveData;

@fg.e_2(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.WordLockFragment$onViewCreated$2",
   f = "WordLockFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DateSearchCoroutine extends fg.h_2 implements kg.p_2 {
   public final WordLockFragment this$0;
   public final CharSequence $date;

   @Override
   public final Object invokeSuspend(Object $result) {
      oa_2.z($result);
      // When U() is false, nothing is queried or observed.
      if (this.this$0.U()) {
         LanguageViewModel viewModel = (LanguageViewModel)this.this$0.viewModel$delegate.getValue();
         // The date is used as the query key exactly as its text reads.
         String date = this.$date.toString();
         viewModel.getClass();
         lg.j_2.f("date", date);
         LiveData words = viewModel.repository.database.dao().getByDate(date);
         androidx.fragment.app.r0_2 owner = this.this$0.R();
         WordLockFragment fragment = this.this$0;
         MultiObserver observer = new MultiObserver(8, fragment);
         // Updates come on every change to the query result and stop with the R() owner.
         // MultiObserver with 8 receives them.
         words.observe(owner, observer);
      }

      return bg.j_2.a;
   }

   @Override
   public final dg.d<bg.j_2> create(Object value, dg.d<?> completion) {
      return (dg.d<bg.j_2>)(dg.d)new DateSearchCoroutine(this.this$0, this.$date, (dg.d)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DateSearchCoroutine)(Object)this.create(p1, (dg.d)p2)).invokeSuspend(bg.j_2.a);
   }

   public DateSearchCoroutine(WordLockFragment var1, CharSequence date, dg.d<? super DateSearchCoroutine> completion) {
      super(2, (dg.d)completion);
      this.this$0 = var1;
      this.$date = date;
   }
}
