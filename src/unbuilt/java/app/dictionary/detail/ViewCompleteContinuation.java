/*
 * Coroutine body that returns the detail screen to its result state. It hides the autocomplete
 * list and the search history layout, and redraws the detail adapter with the display items and
 * native ad. It then hides the animation layout and calls c on the animation view. Each lookup
 * goes through the fragment's rootView and is skipped when that root or the view is missing, so
 * once the view is gone only the adapter update can take effect.
 */
package app.dictionary.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

import bg.Unit;

import com.airbnb.lottie.LottieAnimationView;

import coroutines.context.Continuation;

import fg.DebugMetadata;
import fg.SuspendLambda;

import kg.Function2;

import u9.CoroutineUtils;

import ug.CoroutineScope;

@DebugMetadata(
   c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$viewComplete$1$1",
   f = "DictionaryDetail2Fragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ViewCompleteContinuation extends SuspendLambda implements Function2 {
   public final DictionaryDetail2Fragment fragment;

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineUtils.throwOnFailure(result);
      // rootView is reread before each lookup instead of being held, so every step uses whatever
      // root the fragment has at that moment.
      View root = this.fragment.rootView;
      ConstraintLayout animationLayout = null;
      RecyclerView autoCompleteList;
      if (root != null) {
         autoCompleteList = (RecyclerView)root.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.autoCompleteRecyclerView);
      } else {
         autoCompleteList = null;
      }

      if (autoCompleteList != null) {
         // 8 is View.GONE, so the hidden list takes no layout space.
         autoCompleteList.setVisibility(8);
      }

      root = this.fragment.rootView;
      LinearLayout historyLayout;
      if (root != null) {
         historyLayout = (LinearLayout)root.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.searchHistoryLayout);
      } else {
         historyLayout = null;
      }

      if (historyLayout != null) {
         historyLayout.setVisibility(8);
      }

      DictionaryDetail2Fragment fragment = this.fragment;
      DictionaryDetailRecyclerViewAdapter adapter = fragment.detailAdapter;
      if (adapter != null) {
         // The list is refilled before the animation layout is removed, so the results are in
         // place when that layout disappears.
         adapter.updateItems(fragment.displayItems, fragment.getAdSettings().nativeAd);
      }

      root = this.fragment.rootView;
      if (root != null) {
         animationLayout = (ConstraintLayout)root.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.animation_layout);
      }

      // animationLayout keeps its initial null when the root is missing, so this step is then
      // skipped.
      if (animationLayout != null) {
         animationLayout.setVisibility(8);
      }

      root = this.fragment.rootView;
      if (root != null) {
         LottieAnimationView animationView = (LottieAnimationView)root.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.animation_view);
         if (animationView != null) {
            animationView.c();
         }
      }

      this.fragment.getClass();
      return Unit.a;
   }

   public ViewCompleteContinuation(DictionaryDetail2Fragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is unused; only the fragment is carried over to the new instance.
      value = new ViewCompleteContinuation(this.fragment, completion);
      return (Continuation)value;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke makes a fresh instance bound to the completion and runs it once with Unit as
      // input.
      return ((ViewCompleteContinuation)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.a);
   }
}
