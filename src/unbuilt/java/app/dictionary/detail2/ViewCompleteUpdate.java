/*
 * Coroutine body that moves the detail screen from its search and loading state to the results. It
 * hides the autocomplete list, the search history panel and the animation container, refreshes the
 * detail adapter from resultSections, and calls c on the Lottie view. Each view is looked up again
 * from the fragment's rootView, and each step is skipped on its own when the root or its view is
 * missing. ViewCompleteLauncher starts this body on the main dispatcher.
 */
package app.dictionary.detail2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$viewComplete$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class ViewCompleteUpdate extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragmentMenu fragment;

    public ViewCompleteUpdate(DictionaryDetailFragmentMenu DictionaryDetailFragment, Continuation<? super ViewCompleteUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ViewCompleteUpdate(fragment, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ViewCompleteUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        View view = fragment.rootView;
        // 8 is View.GONE, so the hidden list also gives up its layout space.
        View recyclerView = view != null ? (RecyclerView) view.findViewById(R.id.autoCompleteRecyclerView) : null;
        if (recyclerView != null) {
            recyclerView.setVisibility(8);
        }

        View historyRoot = fragment.rootView;
        // The history panel is hidden the same way, so the results take its space.
        View linearLayout = historyRoot != null ? (LinearLayout) historyRoot.findViewById(R.id.searchHistoryLayout) : null;
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        }

        // A null adapter skips only the refresh. The visibility changes before and after it still
        // run.
        DictionaryDetailFragmentMenu fragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = fragment.detailAdapter;
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(fragment.resultSections, null);
        }

        View animationRoot = this.fragment.rootView;
        View constraintLayout = animationRoot != null ? (ConstraintLayout) animationRoot.findViewById(R.id.animation_layout) : null;
        if (constraintLayout != null) {
            // Hiding the animation container uses GONE as well, so it frees space along with the
            // list and panel above.
            constraintLayout.setVisibility(8);
        }

        View lottieRoot = this.fragment.rootView;
        // Both the root and the animation view are null-checked before c is called.
        if (lottieRoot != null) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) lottieRoot.findViewById(R.id.animation_view);
            if (lottieAnimationView != null) {
                lottieAnimationView.c();
            }
        }

        this.fragment.getClass();
        return Unit.INSTANCE;
    }
}
