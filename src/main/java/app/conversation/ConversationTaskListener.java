/*
 * Starts a save of the conversation list once a string-producing task finishes. The listener holds
 * the fragment and list it was built with, picks one of two suspend functions by the task outcome,
 * and launches it on the main dispatcher. A successful task passes the task itself to
 * saveSpokenConversation, while a failed one calls saveEmptyConversation without it.
 */
package app.conversation;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

public final class ConversationTaskListener implements OnCompleteListener<String> {
    public final ConversationParentFragment fragment;
    /**
     * Raw list handed unchanged to whichever save function runs.
     */
    public final ArrayList conversations;

    public ConversationTaskListener(ConversationParentFragment conversationParentFragment, ArrayList arrayList) {
        this.fragment = conversationParentFragment;
        this.conversations = arrayList;
    }

    @Override
    public final void onComplete(Task task) {
        ConversationParentFragment conversationParentFragment = this.fragment;
        ArrayList conversations = this.conversations;
        CoroutineScope scope;
        Function2 block;
        // Only success or failure is checked here, so reading the task's result is left to
        // saveSpokenConversation.
        if (task.isSuccessful()) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            block = (s, c) -> SaveSpokenConversationCoroutineKt.saveSpokenConversation(conversationParentFragment, conversations, task, (kotlin.coroutines.Continuation) c);
        } else {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            block = (s, c) -> SaveEmptyConversationCoroutineKt.saveEmptyConversation(conversationParentFragment, conversations, (kotlin.coroutines.Continuation) c);
        }
        // Each completion builds a fresh main-thread scope, and the returned Job is not kept.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
