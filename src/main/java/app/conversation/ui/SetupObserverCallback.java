/*
 * The translate callback used by SetupObserverCoroutine: a non-empty result replaces the
 * fragment's welcomeTranslation, then EmptyMessageCoroutine2 is launched on the main dispatcher in
 * the captured scope.
 */
package app.conversation.ui;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SetupObserverCallback extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ConversationDialogFragment fragment;

    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        if (!Intrinsics.areEqual(str, "")) {
            this.fragment.welcomeTranslation = String.valueOf(str);
        }
        // The view write goes to the main dispatcher because Android views must be changed on the
        // main thread; it runs even when the result was empty.
        kotlinx.coroutines.BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyMessageCoroutine2(this.fragment, null));
        return Unit.INSTANCE;
    }

    public SetupObserverCallback(ConversationDialogFragment fragment, CoroutineScope coroutineScope) {
        super(1);
        this.fragment = fragment;
        this.scope = coroutineScope;
    }
}
