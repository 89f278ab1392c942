/*
 * Single non-suspending coroutine step that fills the WordLockFragment's today counter from a word
 * list: it picks the singular or plural label by list size and writes the size as text. invoke
 * builds a fresh instance through create and runs it at once with Unit.
 */
package app.dictionary.detail2;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.WordLockFragment$onViewCreated$2$1$1",
   f = "WordLockFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateLearntCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Only its size is read, and it must be non-null.
   public final List<JalnoNexToday> $words;
   public final WordLockFragment this$0;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      // Zero and one both take the singular label; for example, an empty list shows
      // word_learnt_today with "0", while three words show words_learnt_today with "3".
      if (this.$words.size() <= 1) {
         // The cast requires tvCountDesc to be a TextView in the fragment's current view.
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDesc);
         androidx.fragment.app.Fragment fragment = this.this$0;
         int textRes = R.string.word_learnt_today;
         descView.setText((CharSequence)fragment.getString(textRes));
      } else {
         TextView descView = (TextView)this.this$0.findCachedView(R.id.tvCountDesc);
         androidx.fragment.app.Fragment fragment = this.this$0;
         int textRes = R.string.words_learnt_today;
         descView.setText((CharSequence)fragment.getString(textRes));
      }

      TextView countView = (TextView)this.this$0.findCachedView(R.id.tvCount);
      String count = String.valueOf(this.$words.size());
      countView.setText((CharSequence)count);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Ignores the incoming value and rebuilds around the same list and fragment.
      return (Continuation<Unit>)(Continuation)new UpdateLearntCountCoroutine(this.$words, this.this$0, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((UpdateLearntCountCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public UpdateLearntCountCoroutine(List<JalnoNexToday> words, WordLockFragment var2, Continuation<? super UpdateLearntCountCoroutine> completion) {
      super(2, (Continuation)completion);
      this.$words = words;
      this.this$0 = var2;
   }
}
