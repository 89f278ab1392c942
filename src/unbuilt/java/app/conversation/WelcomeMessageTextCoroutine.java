/*
 * Suspend block that copies the fragment's welcomeMessage into the empty-state translation text
 * view. It runs once with no suspension, and invoke reaches it through a fresh copy made by
 * create.
 */
package app.conversation;

import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.fragments.ConversationParentFragment$setupObserver$1$2$1$2", f = "ConversationParentFragment.kt", l = {}, m = "invokeSuspend")
public final class WelcomeMessageTextCoroutine extends SuspendLambda implements Function2 {
    public final ConversationParentFragment fragment;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineUtils.throwOnFailure($result);
        ((TextView) this.fragment.findViewById(R.id.tvEmptyReceiveMessageTranslation)).setText(this.fragment.welcomeMessage);
        return Unit.INSTANCE;
    }

    public WelcomeMessageTextCoroutine(ConversationParentFragment conversationParentFragment, Continuation<? super WelcomeMessageTextCoroutine> continuation) {
        super(2, continuation);
        this.fragment = conversationParentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored because the body only touches the fragment.
        return (Continuation) new WelcomeMessageTextCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WelcomeMessageTextCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
