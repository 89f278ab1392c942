package app.camera.handlers;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.n1_2;

import com.eltefen.english.translate.language.translator.meaning.R;

import bg.Unit;
import coroutines.context.Continuation;
import fg.SuspendLambda;
import kg.Function2;
import lg.Intrinsics;
import u9.CoroutineUtils;
import ug.CoroutineScope;

/**
 * Posts the follow-up step only when at least one path is selected; an empty selection finishes
 * without doing anything.
 */
public final class ViewImageCoroutine extends SuspendLambda implements Function2 {
    public final ViewImageFragment fragment;

    public ViewImageCoroutine(ViewImageFragment viewImageFragment, Continuation<? super ViewImageCoroutine> continuation) {
        super(2, continuation);
        this.fragment = viewImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failure passed in from the previous step before any work starts.
        CoroutineUtils.z(value);
        if (this.fragment.selectedPaths.size() > 0) {

            View view = this.fragment.root;
            if (view != null) {
                // Posting to the view queue runs the action after the current layout pass, on the
                // main thread.
                view.<TextView>findViewById(R.id.tvLang1).post(new n1_2(11, this.fragment));
            } else {
                // Throws if root was never set; the throw below is unreachable.
                Intrinsics.k("root");
                throw null;
            }
        }
        return Unit.a;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewImageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewImageCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.a);
    }
}
