/*
 * Coroutine step, with the same create and invoke pattern as its siblings, that fills the
 * WordLockFragment's total counter from a word list. It chooses total_word_learnt for sizes 0 or 1
 * and total_words_learnt otherwise, writes the size as text, then passes the total text and
 * today's count text to a check; when the check holds, three total-section views are hidden.
 */
package app.dictionary.detail2;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import u9.oa_2;

import java.util.List;

@fg.e_2(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.WordLockFragment$onViewCreated$2$1$2$1",
   f = "WordLockFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class FavFolderQueryJob extends fg.h_2 implements kg.p_2 {
   // Only the size is used; for example, 5 words yield total_words_learnt and "5".
   public final List<JalnoNexToday> $words;
   public final WordLockFragment this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      oa_2.z($result);
      if (this.$words.size() <= 1) {
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDescTotal);
         androidx.fragment.app.o_2 fragment = this.this$0;
         int textRes = R.string.total_word_learnt;
         descView.setText((CharSequence)fragment.Q(textRes));
      } else {
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDescTotal);
         androidx.fragment.app.o_2 fragment = this.this$0;
         int textRes = R.string.total_words_learnt;
         descView.setText((CharSequence)fragment.Q(textRes));
      }

      // The total is written before the check, so the check reads the new total rather than an
      // older one. tvCount's text is set by another step, UpdateLearntCountCoroutine, so the
      // outcome depends on which step ran last, and nothing here makes the hidden views visible
      // again.
      TextView totalView = (TextView)this.this$0.findCachedView(R.id.tvCountTotal);
      String total = String.valueOf(this.$words.size());
      totalView.setText((CharSequence)total);
      // Hide the total section when it shows the same count as today's.
      if (lg.j_2.a(((TextView)this.this$0.findCachedView(R.id.tvCountTotal)).getText().toString(), ((TextView)this.this$0.findCachedView(R.id.tvCount)).getText().toString())) {
         ((TextView)this.this$0.findCachedView(R.id.tvCountDescTotal)).setVisibility(8);
         ((TextView)this.this$0.findCachedView(R.id.tvCountTotal)).setVisibility(8);
         ((TextView)this.this$0.findCachedView(R.id.tvReviewTotal)).setVisibility(8);
      }

      return bg.j_2.a;
   }

   @Override
   public final dg.d<bg.j_2> create(Object value, dg.d<?> completion) {
      // Ignores the value argument and rebuilds the step with the same list and fragment.
      return (dg.d<bg.j_2>)(dg.d)new FavFolderQueryJob(this.$words, this.this$0, (dg.d)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FavFolderQueryJob)(Object)this.create(p1, (dg.d)p2)).invokeSuspend(bg.j_2.a);
   }

   public FavFolderQueryJob(List<JalnoNexToday> words, WordLockFragment var2, dg.d<? super FavFolderQueryJob> completion) {
      super(2, (dg.d)completion);
      this.$words = words;
      this.this$0 = var2;
   }
}
