/*
 * A coroutine body that SetupObserverCoroutine launches on the main dispatcher when offline; it
 * puts the fragment's existing welcomeTranslation into the tvEmptyReceiveMessageTranslation view,
 * does no suspending work and finishes in one pass.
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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationDialogFragment$setupObserver$1$2$5$2", f = "ConversationDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupObserverEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure result given on resume is thrown at once.
        ResultKt.throwOnFailure(obj);
        TextView textView = (TextView) this.fragment.findCachedView(R.id.tvEmptyReceiveMessageTranslation);
        // Guards against a missing view: a null lookup means the text is simply not set.
        if (textView != null) {
            textView.setText(this.fragment.welcomeTranslation);
        }
        return Unit.INSTANCE;
    }

    public SetupObserverEmptyCoroutine(ConversationDialogFragment fragment, Continuation<? super SetupObserverEmptyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance for each start, holding just the fragment reference.
        return (Continuation<Unit>) (Continuation) new SetupObserverEmptyCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Starts the body directly on the freshly created instance, seeding it with Unit.
        return ((SetupObserverEmptyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
