/*
 * Runs once the detail fragment is confirmed attached and receives a Context. It starts
 * ViewCompleteContinuation in the fragment's lifecycle scope to restore the result screen. It then
 * hides the soft keyboard through AdUtils when the fragment has a host activity.
 */
package app.dictionary.detail;

import android.content.Context;

import ah.DefaultScheduler;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.nav.AdUtils;

import bg.Unit;

import kg.Function1;

import lg.Intrinsics;
import lg.Lambda;

import u9.CoroutineUtils;

import ug.Dispatchers;

import zg.MainDispatcherLoader;

public final class AttachedFragmentLambda extends Lambda implements Function1 {
   public final DictionaryDetail2Fragment fragment;

   @Override
   public final Object invoke(Object receiver) {
      Intrinsics.f("$this$checkIfFragmentAttached", (Context)receiver);
      // The lifecycle scope cancels the launched work when the fragment's lifecycle is destroyed.
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
      DefaultScheduler scheduler = Dispatchers.a;
      CoroutineUtils.launch(scope, MainDispatcherLoader.a, new ViewCompleteContinuation(this.fragment, null), 2);
      FragmentActivity activity = this.fragment.getActivity();
      // Without a host activity the keyboard step is skipped, but the coroutine has already been
      // launched.
      if (activity != null) {
         this.fragment.getAdUtils().getClass();
         AdUtils.hideKeyboard(activity);
      }

      return Unit.a;
   }

   public AttachedFragmentLambda(DictionaryDetail2Fragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
