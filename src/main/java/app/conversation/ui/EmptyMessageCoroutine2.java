/*
 * A coroutine body that SetupObserverCallback launches on the main dispatcher; it writes the
 * fragment's current welcomeTranslation into the tvEmptyReceiveMessageTranslation view and, having
 * no suspension points, finishes in a single invokeSuspend call.
 */
package app.conversation.ui;

import android.widget.TextView;

import kotlin.ResultKt;
import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$setupObserver$1$2$5$1$1", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class EmptyMessageCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.fragment.findCachedView(R.id.tvEmptyReceiveMessageTranslation);
        // When the cached lookup returns null, no text is set and the coroutine still completes
        // normally.
        if (textView != null) {
            textView.setText(this.fragment.welcomeTranslation);
        }
        return Unit.INSTANCE;
    }

    public EmptyMessageCoroutine2(ConversationDialogFragment fragment, Continuation<? super EmptyMessageCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries only the fragment; the scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new EmptyMessageCoroutine2(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new instance and runs its body at once, with Unit as the starting result.
        return ((EmptyMessageCoroutine2) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
