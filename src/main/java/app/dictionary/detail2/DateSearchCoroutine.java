/*
 * Runs one coroutine step that, while the WordLockFragment is attached, fetches the dictionary
 * entries stored for a date from the view model's repository DAO and observes them with a
 * MultiObserver tied to the fragment's view lifecycle. The step never suspends: invoke builds a
 * fresh instance through create and immediately runs invokeSuspend, which returns Unit.
 */
package app.dictionary.detail2;

import app.base.LanguageViewModel;
import app.camera.handlers.MultiObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

@DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.WordLockFragment$onViewCreated$2",
   f = "WordLockFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DateSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Captured fragment that supplies the attached check, the view model, the view lifecycle owner
   // and the observer target.
   public final WordLockFragment this$0;
   public final CharSequence $date;

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the resumed result holds a failure, so the query below runs only after a
      // normal resume.
      ResultKt.throwOnFailure($result);
      // When isAdded() is false, nothing is queried or observed.
      if (this.this$0.isAdded()) {
         LanguageViewModel viewModel = (LanguageViewModel)this.this$0.getViewModel();
         // Converted once here, so getByDate receives the String form of the captured date.
         String date = this.$date.toString();
         viewModel.getClass();
         Intrinsics.checkNotNullParameter(date, "date");
         LiveData words = viewModel.getRepository().dictionaryDatabase.dao().getByDate(date);
         androidx.lifecycle.LifecycleOwner owner = this.this$0.getViewLifecycleOwner();
         WordLockFragment fragment = this.this$0;
         MultiObserver observer = new MultiObserver(8, fragment);
         // Updates come on every change to the query result and stop with the getViewLifecycleOwner() owner.
         // MultiObserver with 8 receives them.
         words.observe(owner, observer);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value is ignored; the new instance reuses the captured fragment and date with
      // the given completion.
      return (Continuation<Unit>)(Continuation)new DateSearchCoroutine(this.this$0, this.$date, (Continuation)completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DateSearchCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public DateSearchCoroutine(WordLockFragment var1, CharSequence date, Continuation<? super DateSearchCoroutine> completion) {
      super(2, (Continuation)completion);
      this.this$0 = var1;
      this.$date = date;
   }
}
