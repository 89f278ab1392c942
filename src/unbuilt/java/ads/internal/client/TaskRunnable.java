/*
 * Packs many small deferred jobs into one Runnable: kind picks a branch in run, and first and
 * second hold that branch's two operands, cast to whatever types the branch expects. The branches
 * add an ad view to its container, time out a pending messenger request, settle or remove session
 * requests, and deliver task and asset-pack results to listeners under their locks. Others run a
 * Callable into a ResultTask, forward state, intent and event updates, or run a job on an
 * ExclusiveRunner. If kind and the operand types do not match, run fails with a
 * ClassCastException.
 */
package ads.internal.client;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.play.core.assetpacks.AssetPackState;

import oblanex.AssetPackStateListener;
import oblanex.IntentDispatcher;
import oblanex.PackEvent;
import oblanex.PackEventHandler;
import common.Preconditions;
import session.ConnectionHelper;
import session.ConnectionState;
import session.Filters;
import session.Orchestrator;
import session.SessionManager;
import session.SessionRequest;
import session.SessionState;
import session.SessionTask;
import tasks.ResultTask;
import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskHolder;
import wrapper.ObjectWrapper;
import wrapper.WrappedObject;
import packtasks.AssetPackTask;
import packtasks.TaskListener;
import ipc.IpcException;
import ipc.MessengerIpcClient;
import ipc.MessengerRequest;
import executor.ExclusiveRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Operands arrive swapped compared with the other constructor: obj is stored as second and
     * obj2 as first, with kind last.
     */
    public TaskRunnable(Object obj, Object obj2, int r2) {
        this.kind = r2;
        this.second = obj;
        this.first = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind not listed, negative values included, falls to the ExclusiveRunner branch at
        // default.
        switch (this.kind) {
            case 0:
                ((AdHolder) this.first).container.addView((View) ObjectWrapper.unwrap((WrappedObject) this.second));
                return;
            // Times out one messenger request while holding the client's monitor. A request still
            // in the table is removed and failed with an IpcException, and the queue is advanced
            // so later requests go out. A request that was already answered is absent, so nothing
            // happens.
            case 1:
                int i = ((MessengerRequest) this.second).requestId;
                synchronized ((MessengerIpcClient) this.first) {
                    MessengerRequest messengerRequest = ((MessengerIpcClient) this.first).requests.get(i);
                    if (messengerRequest != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + i);
                        ((MessengerIpcClient) this.first).requests.remove(i);
                        messengerRequest.fail(new IpcException("Timed out waiting for response", null));
                        ((MessengerIpcClient) this.first).processQueue();
                    }
                }
                return;
            // Flushes the manager, then settles the request for its pack. With no next entry in
            // the extras, the request is completed against the found session state; with a next
            // entry, it is failed. A pack with no state is left alone, and an empty pack id fails
            // checkNotEmpty.
            case 2:
                ((SessionTask) this.second).manager.flush();
                if (((SessionRequest) this.first).extras.getNext() == null) {
                    SessionManager sessionManager = ((SessionTask) this.second).manager;
                    SessionRequest sessionRequest = (SessionRequest) this.first;
                    sessionManager.getClass();
                    String str = sessionRequest.packId;
                    Preconditions.checkNotEmpty(str);
                    SessionState find = sessionManager.find(str);
                    if (find != null) {
                        sessionManager.completeRequest(sessionRequest, find);
                        return;
                    }
                    return;
                }
                SessionManager sessionManager2 = ((SessionTask) this.second).manager;
                SessionRequest sessionRequest2 = (SessionRequest) this.first;
                sessionManager2.getClass();
                String str2 = sessionRequest2.packId;
                Preconditions.checkNotEmpty(str2);
                SessionState find2 = sessionManager2.find(str2);
                if (find2 != null) {
                    sessionManager2.failRequest(sessionRequest2, find2);
                    return;
                }
                return;
            // Removal must happen on the manager's queue, after flushing and with the manager
            // ready; a null pack id stops it at checkNotNull.
            case 3:
                ((SessionTask) this.second).manager.flush();
                SessionManager sessionManager3 = ((SessionTask) this.second).manager;
                SessionState sessionState = (SessionState) this.first;
                sessionManager3.getQueue().assertOnQueue();
                sessionManager3.ensureReady();
                Preconditions.checkNotNull(sessionState.packId);
                sessionManager3.removeRequest(sessionState);
                return;
            // Dispatches with the current session token and an accept-all filter, then stores the
            // result. notify sits in finally, so a thread waiting on the reference wakes even when
            // dispatch throws, and the old value then stays in place.
            case 4:
                synchronized (((AtomicReference) this.first)) {
                    try {
                        ((AtomicReference) this.first).set(((Orchestrator) this.second).core.dispatcher.dispatch(((Orchestrator) this.second).core.getSession().getToken(), Filters.ACCEPT_ALL));
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 5:
                ((Orchestrator) this.second).setReady((Boolean) this.first, true);
                return;
            case 6:
                ConnectionHelper.setComponent(((ConnectionState) this.second).connection, (ComponentName) this.first);
                return;
            // The callback is read and called while holding the holder's lock; a null callback
            // drops the result.
            case 7:
                synchronized (((TaskHolder) this.second).lock) {
                    if (((TaskHolder) this.second).callback != null) {
                        ((TaskCallback) ((TaskHolder) this.second).callback).onComplete(((Task) this.first).getResult());
                    }
                }
                return;
            // Every outcome of the Callable ends up in the ResultTask: its value, its Exception,
            // or any other Throwable wrapped in a RuntimeException.
            case 8:
                try {
                    ((ResultTask) this.first).setResult(((Callable) this.second).call());
                    return;
                } catch (Exception e) {
                    ((ResultTask) this.first).setException(e);
                    return;
                } catch (Throwable th) {
                    ((ResultTask) this.first).setException(new RuntimeException(th));
                    return;
                }
            case 9:
                ((AssetPackStateListener) this.first).onStateUpdate((AssetPackState) this.second);
                return;
            case 10:
                IntentDispatcher intentDispatcher = (IntentDispatcher) this.first;
                Intent intent = (Intent) this.second;
                intentDispatcher.handler.dispatch(intentDispatcher.context, intent);
                return;
            case 11:
                PackEventHandler packEventHandler = (PackEventHandler) this.first;
                PackEvent packEvent = (PackEvent) this.second;
                packEventHandler.sink.onEvent(packEvent.errorCode, packEvent.details, (String) packEvent.packName);
                return;
            // Same pattern as kind 7, for asset-pack tasks and their listener.
            case 12:
                synchronized (((TaskListener) this.second).lock) {
                    if (((TaskListener) this.second).listener != null) {
                        ((TaskListener) this.second).listener.onTaskResult(((AssetPackTask) this.first).getResult());
                    }
                }
                return;
            // Claims the runner for this thread, and checkState fails if another thread already
            // holds it. After the job, the claim is released and pending work is started, whether
            // the job succeeds or throws.
            default:
                ExclusiveRunner exclusiveRunner = (ExclusiveRunner) this.first;
                Runnable runnable = (Runnable) this.second;
                Preconditions.checkState((Thread) exclusiveRunner.lock.getAndSet(Thread.currentThread()) == null);
                try {
                    runnable.run();
                } catch (Throwable th2) {
                    try {
                        exclusiveRunner.lock.set(null);
                        exclusiveRunner.runPending();
                    } catch (Throwable th3) {
                        // attach the cleanup failure to the original one where the runtime supports it
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th2, th3);
                        } catch (Exception e2) {
                        }
                    }
                    // The job's own throwable is rethrown, so a failure during cleanup never
                    // replaces it.
                    throw th2;
                }
                exclusiveRunner.lock.set(null);
                exclusiveRunner.runPending();
                return;
        }
    }
}
