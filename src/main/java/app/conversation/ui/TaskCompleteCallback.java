/*
 * Completion listener for a Task<String> that hands the outcome to a saving coroutine on the main
 * thread. The type chosen at construction decides how owner and tasks are read: 0 means a
 * ConversationDialogFragment and 1 a ConversationParentFragment, each with an ArrayList of
 * conversation items, while any other type ignores the completion. On success the task itself is
 * passed on so its result can be saved; on failure only the fragment and the list are passed. Each
 * completion builds its own scope on the main dispatcher.
 */
package app.conversation.ui;

import android.content.ComponentCallbacks;
import android.content.Intent;

import app.conversation.ConversationParentFragment;
import app.conversation.SaveEmptyRightConversationKt;
import app.conversation.SaveRightStateConversationKt;

import java.util.ArrayList;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

public final class TaskCompleteCallback implements OnCompleteListener<String> {
    public final ComponentCallbacks owner;
    /**
     * Declared as Cloneable, but every handled type casts it to ArrayList.
     */
    public final Cloneable tasks;
    public final int type;

    public TaskCompleteCallback(ComponentCallbacks owner, Cloneable tasks, int type) {
        this.type = type;
        this.owner = owner;
        this.tasks = tasks;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.type) {
            case 0: {
                ConversationDialogFragment fragment = (ConversationDialogFragment) this.owner;
                ArrayList list = (ArrayList) this.tasks;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                kotlinx.coroutines.CoroutineScope scope;
                Function2 block;
                // Success passes the task to saveTaskResult; failure calls saveTaskFailed without
                // it, so the save function is never handed a failed task.
                if (task.isSuccessful()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    block = (s, c) -> DialogConversationSavesKt.saveTaskResult(fragment, list, task, (kotlin.coroutines.Continuation) c);
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    block = (s, c) -> DialogConversationSavesKt.saveTaskFailed(fragment, list, (kotlin.coroutines.Continuation) c);
                }
                // With an empty context and default start, the block is scheduled at once on the
                // main dispatcher.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return;
            }
            case 1: {
                ConversationParentFragment fragment = (ConversationParentFragment) this.owner;
                ArrayList list = (ArrayList) this.tasks;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                kotlinx.coroutines.CoroutineScope scope;
                Function2 block;
                // Same split for the parent screen: the success save gets the task and the empty
                // save does not.
                if (task.isSuccessful()) {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    block = (s, c) -> SaveRightStateConversationKt.saveRightStateConversation(fragment, list, task, (kotlin.coroutines.Continuation) c);
                } else {
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                    block = (s, c) -> SaveEmptyRightConversationKt.saveEmptyRightConversation(fragment, list, (kotlin.coroutines.Continuation) c);
                }
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return;
            }
            // Unknown types do nothing, so a wrong type drops the result without any error.
            default: {
                return;
            }
        }
    }
}
