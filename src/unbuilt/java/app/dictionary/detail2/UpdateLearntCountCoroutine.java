package app.dictionary.detail2;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import u9.oa_2;

import java.util.List;

@fg.e_2(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.WordLockFragment$onViewCreated$2$1$1",
   f = "WordLockFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateLearntCountCoroutine extends fg.h_2 implements kg.p_2 {
   public final List<JalnoNexToday> $words;
   public final WordLockFragment this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      oa_2.z($result);
      // A size of 0 or 1 uses the singular string; 2 or more use the plural. For example, size 3
      // gives words_learnt_today.
      if (this.$words.size() <= 1) {
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDesc);
         androidx.fragment.app.o_2 fragment = this.this$0;
         int textRes = R.string.word_learnt_today;
         descView.setText((CharSequence)fragment.Q(textRes));
      } else {
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDesc);
         androidx.fragment.app.o_2 fragment = this.this$0;
         int textRes = R.string.words_learnt_today;
         descView.setText((CharSequence)fragment.Q(textRes));
      }

      // The count is the list size as text, e.g. "3". FavFolderQueryJob compares its total against
      // this text, so it must be set first for that check to use today's value.
      TextView countView = (TextView)this.this$0.findCachedView(R.id.tvCount);
      String count = String.valueOf(this.$words.size());
      countView.setText((CharSequence)count);
      return bg.j_2.a;
   }

   @Override
   public final dg.d<bg.j_2> create(Object value, dg.d<?> completion) {
      return (dg.d<bg.j_2>)(dg.d)new UpdateLearntCountCoroutine(this.$words, this.this$0, (dg.d)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateLearntCountCoroutine)(Object)this.create(p1, (dg.d)p2)).invokeSuspend(bg.j_2.a);
   }

   public UpdateLearntCountCoroutine(List<JalnoNexToday> words, WordLockFragment var2, dg.d<? super UpdateLearntCountCoroutine> completion) {
      super(2, (dg.d)completion);
      this.$words = words;
      this.this$0 = var2;
   }
}
