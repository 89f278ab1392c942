/*
 * Callback that stores a received welcome string on the fragment, skipping an empty one.
 */
package app.conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WelcomeCallback extends Lambda implements Function1 {
    public final ConversationParentFragment fragment;

    public WelcomeCallback(ConversationParentFragment conversationParentFragment) {
        super(1);
        this.fragment = conversationParentFragment;
    }

    @Override
    public final Object invoke(Object it) {
        String message = (String) it;
        // An empty string keeps the existing welcomeMessage; a null passes this test and is stored
        // as the text "null" by String.valueOf.
        if (!Intrinsics.areEqual(message, "")) {
            this.fragment.welcomeMessage = String.valueOf(message);
        }
        return Unit.INSTANCE;
    }
}
