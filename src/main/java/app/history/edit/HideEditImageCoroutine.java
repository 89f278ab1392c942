/*
 * Coroutine body that hides the activity's edit image while keeping its layout space. It follows
 * the same pattern as EmptyStateCoroutine: invoke builds a fresh instance for the given completion
 * and runs invokeSuspend with Unit. That call finishes without suspending and leaves the empty
 * view alone.
 */
package app.history.edit;
import kotlin.ResultKt;

import android.app.Activity;
import android.widget.ImageView;

import kotlin.Unit;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryFragment$showListData$1$1$2", f = "SearchHistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class HideEditImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment used only to reach its current activity. Every copy made through create shares it.
    public final SearchHistoryFragment fragment;

    public HideEditImageCoroutine(SearchHistoryFragment fragment, Continuation<? super HideEditImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HideEditImageCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideEditImageCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume rethrows here, before the view lookup.
        ResultKt.throwOnFailure(result);
        Activity activity = fragment.getActivity();
        ImageView view;
        // If the fragment has no activity, there is nothing to hide and the body just returns.
        if (activity != null) {
            view = (ImageView) activity.findViewById(R.id.imageEdit);
        } else {
            view = null;
        }
        if (view != null) {
            // 4 is View.INVISIBLE, so the image keeps its space. GONE would let the layout around
            // it move.
            view.setVisibility(4);
        }
        return Unit.INSTANCE;
    }
}
