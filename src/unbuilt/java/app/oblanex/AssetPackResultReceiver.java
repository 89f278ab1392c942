/*
 * Turns a result code, delivered on the given handler, into the outcome of a pending task.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskCompleter;

public final class AssetPackResultReceiver extends ResultReceiver {
    public final TaskCompleter completer;
    public final ExtractionSession owner;

    public AssetPackResultReceiver(ExtractionSession owner, Handler handler, TaskCompleter completer) {
        super(handler);
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        // Code 1 resolves the task with -1 and clears the owner's current confirmation state. Code
        // 2 resolves it with 0. Any other code fails it with error -100.
        if (resultCode != 1) {
            if (resultCode != 2) {
                this.completer.setException(new ConversationFragmentEdit(-100));
                return;
            } else {
                this.completer.setResult(0);
                return;
            }
        }
        this.completer.setResult(-1);
        this.owner.confirmationState.current = null;
    }
}
