/*
 * Coroutine body that fills the empty-conversation translation label of a
 * ConversationDialogFragment with the fragment's welcomeTranslation. create builds a fresh
 * instance for each start, and invoke runs it straight through invokeSuspend. The body has no
 * suspension point, so it finishes in one step and returns Unit.
 */
package app.conversation.ui;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$onViewCreated$2$1$1$1", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class EmptyMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationDialogFragment owner;

    public EmptyMessageCoroutine(ConversationDialogFragment conversationDialogFragment, Continuation<? super EmptyMessageCoroutine> continuation) {
        // Arity 2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.owner = conversationDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmptyMessageCoroutine(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EmptyMessageCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed previous result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        // The cached lookup can return null when the fragment has no view, for example after it is
        // destroyed; the text is then skipped instead of throwing.
        TextView textView = (TextView) this.owner._$_findCachedViewById(R.id.tvEmptyReceiveMessageTranslation);
        if (textView != null) {
            textView.setText(this.owner.welcomeTranslation);
        }
        return Unit.INSTANCE;
    }
}
