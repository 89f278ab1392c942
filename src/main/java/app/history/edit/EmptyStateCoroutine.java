/*
 * Coroutine body that swaps the history screen's empty-state view for the activity's edit image.
 * Calling invoke runs create to build a fresh instance tied to the same fragment and the given
 * completion, then runs invokeSuspend with Unit, so each launch gets its own instance.
 * invokeSuspend runs straight through with no suspension point and always completes with Unit.
 */
package app.history.edit;
import kotlin.ResultKt;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryFragment$showListData$1$1$1", f = "SearchHistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class EmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose activity and cached views are changed; every copy made through create shares
    // it.
    public final SearchHistoryFragment fragment;

    public EmptyStateCoroutine(SearchHistoryFragment fragment, Continuation<? super EmptyStateCoroutine> continuation) {
        // Arity 2 matches the two parameters of invoke, a scope and a continuation.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EmptyStateCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EmptyStateCoroutine) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no view is touched in that
        // case.
        ResultKt.throwOnFailure(result);
        Activity activity = fragment.getActivity();
        ImageView view;
        // getActivity returns null once the fragment is detached. The image step is then skipped,
        // but the empty view below is still hidden.
        if (activity != null) {
            view = (ImageView) activity.findViewById(R.id.imageEdit);
        } else {
            view = null;
        }
        if (view != null) {
            // 0 is View.VISIBLE.
            view.setVisibility(0);
        }
        ((LinearLayout) fragment.findCachedView(R.id.emptyView)).setVisibility(8);
        return Unit.INSTANCE;
    }
}
