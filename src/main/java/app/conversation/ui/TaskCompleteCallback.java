package app.conversation.ui;

import android.content.ComponentCallbacks;
import android.content.Intent;

import app.conversation.ConversationParentFragment;
import app.conversation.SaveEmptyRightConversation;
import app.conversation.SaveRightStateConversation;

import java.util.ArrayList;

import ja.OnCompleteListener;
import ja.Task;

import kg.Function2;

import lg.Intrinsics;

import u9.CoroutineUtils;

import ug.Dispatchers;

import app.codec.CoroutineScopes;

/**
 * Routes a finished task by type: 0 to the conversation dialog, 1 to the parent fragment, and any
 * other value to the service, which is handed the intent.
 */
public final class TaskCompleteCallback implements OnCompleteListener {
    public final ComponentCallbacks owner;
    public final Cloneable tasks;
    public final int type;

    public TaskCompleteCallback(ComponentCallbacks owner, Cloneable tasks, int type) {
        this.type = type;
        this.owner = owner;
        this.tasks = tasks;
    }

    @Override
    public final void onComplete(Task task) {
        // In cases 0 and 1, tasks is the list handed to the coroutine, so it must be an ArrayList
        // there; in default it must be an Intent.
        switch (this.type) {
            case 0: {
                ConversationDialogFragment fragment = (ConversationDialogFragment) this.owner;
                ArrayList list = (ArrayList) this.tasks;
                int flag = ConversationDialogFragment.defaultFlag;
                Intrinsics.f("this$0", fragment);
                Intrinsics.f("task", task);
                zg.d scope;
                Function2 block;
                // A successful task passes its result to the coroutine; a failed one runs the
                // fallback with only the list, so failures never reach the result reader.
                if (task.p()) {
                    ah.c_2 defaultDispatcher = Dispatchers.a;
                    scope = CoroutineScopes.createScope(zg.l_2.a);
                    block = new TaskResultCoroutine(fragment, list, task, null);
                } else {
                    ah.c_2 defaultDispatcher = Dispatchers.a;
                    scope = CoroutineScopes.createScope(zg.l_2.a);
                    block = new TaskFailedCoroutine(fragment, list, null);
                }
                CoroutineUtils.launch$default(scope, null, block, 3);
                return;
            }
            case 1: {
                ConversationParentFragment fragment = (ConversationParentFragment) this.owner;
                ArrayList list = (ArrayList) this.tasks;
                int flag = ConversationParentFragment.defaultFlag;
                Intrinsics.f("this$0", fragment);
                Intrinsics.f("task", task);
                zg.d scope;
                Function2 block;
                if (task.p()) {
                    ah.c_2 defaultDispatcher = Dispatchers.a;
                    scope = CoroutineScopes.createScope(zg.l_2.a);
                    block = new SaveRightStateConversation(fragment, list, task, null);
                } else {
                    ah.c_2 defaultDispatcher = Dispatchers.a;
                    scope = CoroutineScopes.createScope(zg.l_2.a);
                    block = new SaveEmptyRightConversation(fragment, list, null);
                }
                CoroutineUtils.launch$default(scope, null, block, 3);
                return;
            }
            default: {
                ge.h_2 service = (ge.h_2) this.owner;
                Intent intent = (Intent) this.tasks;
                int flag = ge.h_2.v;
                service.a(intent);
                return;
            }
        }
    }
}
