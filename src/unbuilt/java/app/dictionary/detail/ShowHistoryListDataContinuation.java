/*
 * Coroutine that starts observing recent search history for the detail fragment. create binds the
 * coroutine scope to the new instance. invokeSuspend then passes that scope, the fragment and the
 * view into ObserveHistoryLambda, which the fragment runs through checkIfFragmentAttached. The
 * lambda subscribes a HistoryObserver to the LiveData of recent entries, so each change to that
 * data reaches the observer.
 */
package app.dictionary.detail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bg.Unit;

import coroutines.context.Continuation;

import fg.DebugMetadata;
import fg.SuspendLambda;

import kg.Function1;
import kg.Function2;

import lg.Intrinsics;
import lg.Lambda;

import u9.CoroutineUtils;

import ug.CoroutineScope;

@DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$showHistoryListData$1",
   f = "DictionaryDetail2Fragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShowHistoryListDataContinuation extends SuspendLambda implements Function2 {
   // Set only by create and read by invokeSuspend, so an instance must come from create before it
   // runs.
   public Object scope;
   public final DictionaryDetail2Fragment fragment;
   public final View view;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      DictionaryDetail2Fragment fragment = this.fragment;
      fragment.checkIfFragmentAttached(new ObserveHistoryLambda(fragment, this.view, scope));
      return Unit.a;
   }

   public ShowHistoryListDataContinuation(View view, DictionaryDetail2Fragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.view = view;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DictionaryDetail2Fragment fragment = this.fragment;
      ShowHistoryListDataContinuation continuation = new ShowHistoryListDataContinuation(this.view, fragment, completion);
      // Keeps the scope argument on the new instance so invokeSuspend can hand it on to the
      // observer.
      continuation.scope = value;
      value = continuation;
      return (Continuation)value;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call creates a fresh instance and runs it once with Unit as input; there are no
      // suspension points.
      return ((ShowHistoryListDataContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }

   // Observes the latest history entries once the fragment is attached
   public static final class ObserveHistoryLambda extends Lambda implements Function1 {
      public final DictionaryDetail2Fragment fragment;
      public final View view;
      public final CoroutineScope scope;

      @Override
      public final Object invoke(Object receiver) {
         Intrinsics.f("$this$checkIfFragmentAttached", (Context)receiver);
         DictionaryDetail2Fragment fragment = this.fragment;
         int id = DictionaryDetail2Fragment.placeholderId;
         // Passes 10 to getRecentHistory, reaching the history DAO through the view model's
         // repository database.
         LiveData history = fragment.getDictionaryViewModel().repository.database.historyDao().getRecentHistory(10);
         // Observing with the view lifecycle owner removes the observer when the fragment's view
         // is destroyed. getViewLifecycleOwner throws IllegalStateException if no view exists yet.
         LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
         // The fragment, view and scope are forwarded unchanged to the observer, together with 0.
         history.observe(owner, new HistoryObserver(this.fragment, this.view, this.scope, 0));
         return Unit.a;
      }

      public ObserveHistoryLambda(DictionaryDetail2Fragment fragment, View view, CoroutineScope scope) {
         super(1);
         this.fragment = fragment;
         this.view = view;
         this.scope = scope;
      }
   }
}
