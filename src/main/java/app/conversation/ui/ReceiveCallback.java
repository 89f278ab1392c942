/*
 * Receives the translation result from the TextTranslator.translate call started by
 * ViewCreatedCoroutine, stores it on the fragment, then schedules EmptyMessageCoroutine on the
 * main dispatcher in the captured scope to display it.
 */
package app.conversation.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ReceiveCallback extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        // An empty result keeps the earlier welcomeTranslation, yet the launch below still runs
        // and shows that older text.
        if (!Intrinsics.areEqual(str, "")) {
            this.fragment.welcomeTranslation = String.valueOf(str);
        }
        BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyMessageCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }

    public ReceiveCallback(ConversationDialogFragment fragment, CoroutineScope coroutineScope) {
        super(1);
        this.fragment = fragment;
        this.scope = coroutineScope;
    }
}
