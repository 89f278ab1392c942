/*
 * A coroutine body that, when the fragment has at least one selected path, schedules translation
 * of the next pending item on the UI thread by posting to the tvLang1 view. create and invoke
 * follow the Kotlin SuspendLambda pattern, building a fresh instance bound to the same fragment
 * for each start.
 */
package app.camera.handlers;

import android.view.View;
import android.widget.TextView;

import java.util.ListIterator;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewImageFragment fragment;

    public ViewImageCoroutine(ViewImageFragment viewImageFragment, Continuation<? super ViewImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = viewImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // Only the size of selectedPaths is checked; the posted call advances pendingIterator,
        // which must still have an element, or next throws NoSuchElementException when the post
        // runs.
        if (this.fragment.selectedPaths.size() > 0) {

            View view = this.fragment.root;
            if (view != null) {
                final ViewImageFragment fragment = this.fragment;
                // The fragment is copied to a final local so the lambda can capture it; next() is
                // evaluated when the post runs, not when it is posted.
                view.<TextView>findViewById(R.id.tvLang1).post(() -> ViewImageFragment.translate(fragment, fragment.pendingIterator.next(), 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("root");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewImageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewImageCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
