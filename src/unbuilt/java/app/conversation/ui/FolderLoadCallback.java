/*
 * Task completion listener for ConversationDialogFragment that launches one of two coroutines with
 * the fragment and a list. When task.p() is true it launches FolderTaskResultCoroutine, which also
 * gets the task; otherwise it launches FolderTaskFailedCoroutine. Both run in a scope built by
 * CoroutineScopes.createScope and are started through CoroutineUtils.launch$default.
 */
package app.conversation.ui;

import java.util.ArrayList;

import ja.OnCompleteListener;
import ja.Task;

import kg.Function2;

import lg.Intrinsics;

import u9.CoroutineUtils;

import ug.Dispatchers;

import app.codec.CoroutineScopes;

public final class FolderLoadCallback implements OnCompleteListener {
    public final ConversationDialogFragment owner;
    /**
     * The list is handed on to whichever coroutine runs, not copied.
     */
    public final ArrayList tasks;

    public FolderLoadCallback(ConversationDialogFragment conversationDialogFragment, ArrayList arrayList) {
        this.owner = conversationDialogFragment;
        this.tasks = arrayList;
    }

    @Override
    public final void onComplete(Task task) {
        ConversationDialogFragment owner = this.owner;
        ArrayList arrayList = this.tasks;
        int i = ConversationDialogFragment.defaultFlag;
        Intrinsics.f("this$0", owner);
        Intrinsics.f("task", task);
        zg.d scope;
        Function2 block;
        // Only the first branch hands over the task, so the failure coroutine never receives it.
        if (task.p()) {
            ah.c_2 defaultDispatcher = Dispatchers.a;
            scope = CoroutineScopes.createScope(zg.l_2.a);
            block = new FolderTaskResultCoroutine(owner, arrayList, task, null);
        } else {
            ah.c_2 defaultDispatcher = Dispatchers.a;
            scope = CoroutineScopes.createScope(zg.l_2.a);
            block = new FolderTaskFailedCoroutine(owner, arrayList, null);
        }
        CoroutineUtils.launch$default(scope, null, block, 3);
    }
}
