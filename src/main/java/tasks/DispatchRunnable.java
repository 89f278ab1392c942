package tasks;

import androidx.lifecycle.LifecycleOwnerKt;

import app.history.edit.RemoveIdsCoroutine;
import app.history.edit.SearchHistoryEditFragment;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * A task posted for later. Kind 19 runs when the history undo time is over: the deleted words'
 * rows are removed for good, off the main thread.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 19) {
            SearchHistoryEditFragment fragment = (SearchHistoryEditFragment) target;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new RemoveIdsCoroutine(fragment, (ArrayList<String>) argument, null));
        }
    }
}
