/*
 * A coroutine body that ViewCreatedCoroutine launches on the main dispatcher when no network is
 * available; it shows the fragment's welcomeTranslation, with no new translation, in the
 * tvEmptyReceiveMessageTranslation view, and nothing in it suspends.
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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$onViewCreated$2$1$2", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class EmptyReceiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume, so the view update never runs on an error
        // result.
        ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.fragment.findCachedView(R.id.tvEmptyReceiveMessageTranslation);
        // A null lookup result skips the update instead of throwing.
        if (textView != null) {
            textView.setText(this.fragment.welcomeTranslation);
        }
        return Unit.INSTANCE;
    }

    public EmptyReceiveCoroutine(ConversationDialogFragment fragment, Continuation<? super EmptyReceiveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment is copied into the new instance; the scope object given to create is
        // dropped because the body never needs it.
        return (Continuation<Unit>) (Continuation) new EmptyReceiveCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creation and execution happen in one step: the fresh instance runs with Unit as its
        // initial value.
        return ((EmptyReceiveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
