package app.conversation;

import app.codec.CoroutineScopes;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import util.CoroutineUtils;

/**
 * Chooses which save coroutine runs when the task completes; both run on the main dispatcher.
 */
public final class ConversationTaskListener implements OnCompleteListener {
    public final ConversationParentFragment fragment;
    public final ArrayList conversations;

    public ConversationTaskListener(ConversationParentFragment conversationParentFragment, ArrayList arrayList) {
        this.fragment = conversationParentFragment;
        this.conversations = arrayList;
    }

    @Override
    public final void onComplete(Task task) {
        ConversationParentFragment conversationParentFragment = this.fragment;
        ArrayList conversations = this.conversations;
        ContextScope scope;
        Function2 block;
        // A failed task still saves, but through the variant that takes no task result.
        if (task.isSuccessful()) {
            scope = CoroutineScopes.CoroutineScope(MainDispatcherLoader.dispatcher);
            block = new SaveSpokenConversationCoroutine(conversationParentFragment, conversations, task, null);
        } else {
            scope = CoroutineScopes.CoroutineScope(MainDispatcherLoader.dispatcher);
            block = new SaveEmptyConversationCoroutine(conversationParentFragment, conversations, null);
        }
        // Flag value 3 makes launch use its default context and start arguments.
        CoroutineUtils.launch(scope, null, block, 3);
    }
}
