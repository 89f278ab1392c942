/*
 * Runs one of several short follow-up actions chosen by kind, each casting the single target
 * object to the type that kind expects. Kinds 0 to 2 deliver a timed-out billing result to a
 * listener, and 3 and 4 notify or tear down ads. Kind 5 pumps queued requests over a Messenger
 * connection, 6 times out an RPC, and 7 turns a cached referrer URL into a campaign event. Kinds 8
 * and 9 reset a service connection and notify a cancel listener, 10 prunes stale pack and temp
 * files, and 11 releases a native translator. Any other kind runs a deferred action.
 */
package app.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import measurement.AnalyticsFrontend;
import measurement.ReferrerCache;
import measurement.ServiceConnectionHandler;
import measurement.ServiceConnector;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ads.internal.client.AdListener;
import ads.internal.client.AdListenerHolder;
import ads.internal.client.AdManagerRemote;
import ads.internal.client.AdViewDelegate;
import ads.internal.client.TaskRunnable;

import ads.client.CrashReporter;
import ads.client.Logger;

import ads.view.BaseAdView;

import app.oblanex.PackStorage;
import app.oblanex.ExtractionSession;

import actions.DeferredAction;
import billing.EmptyLists;
import billing.ListConstants;
import billing.ListMarker;
import common.Preconditions;
import ipc.MessengerConnection;
import ipc.MessengerWrapper;
import ipc.PendingRequest;
import mlkit.NativeResource;
import purchases.PurchaseResultListener;
import tasks.CanceledListener;
import tasks.CanceledListenerEntry;
import tasks.CompletionSource;

public final class  DispatchRunnable implements Runnable {

    /**
     * Branch selector for run; a kind outside 0 to 11 falls to the default branch.
     */
    public final int kind;


    /**
     * The only operand, whose expected type depends on kind.
     */
    public final Object target ;

    public DispatchRunnable (int kind, Object target) {
        this.kind = kind; this.target = target ;
    }

    @Override
    public final void run() {


        switch (kind) {
            case 0 :
                ((PurchaseResultListener) target).onResult(BillingResults.TIMED_OUT);
                break;

            case 1 : {
                ListMarker marker = ListConstants.SENTINEL;
                ((Link)target).deliver(BillingResults.TIMED_OUT, EmptyLists.EMPTY);
                break;
            }
            // The callback gets the timeout result with a new empty list.
            case 2 : ((PurchasesCallback) target).onResult(BillingResults.TIMED_OUT, new ArrayList<>());
                break;
            case 3 : {
                AdListener listener = ((AdListenerHolder) target).listener;
                // With no listener set there is nothing to notify. A RemoteException from the call
                // is only logged.
                if (listener != null) {
                    try {
                        listener.E();
                    } catch (RemoteException e) {
                        Logger.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            }
            case 4 :
                try {
                    // Destroys the remote ad manager if one exists. Remote failures are logged,
                    // and an IllegalStateException is reported through the crash reporter for the
                    // view's context.
                    final AdViewDelegate delegate = ((BaseAdView)target).q;
                    delegate.getClass();
                    try {
                        AdManagerRemote adManager = delegate.adManager;
                        if (adManager != null) {
                            adManager.destroy();
                        }
                        return;
                    } catch (RemoteException e) {
                        Logger.error(e);
                        return;
                    }
                } catch (IllegalStateException e2) {
                    CrashReporter.forContext(((BaseAdView)target).getContext()).report("BaseAdView.destroy", e2);
                    return;
                }
            case 5 : {

                final MessengerConnection connection = (MessengerConnection) target ;

                // send queued requests until the queue is empty or the connection is no longer connected
                while (true) {
                    final PendingRequest m;
                    synchronized (connection) {
                        // Requests are sent only in state 2. Any other state stops the pump and
                        // leaves the queue as it is.
                        if (connection.state != 2) {
                            return;
                        }
                        // An empty queue ends the pump after scheduling the idle check.
                        if ( connection.pendingQueue.isEmpty() ) {
                            connection.scheduleIdleCheck();
                            return;
                        }
                        m = (PendingRequest) connection.pendingQueue.poll();
                        // Under the connection's lock, each request is recorded as in flight by
                        // its id and gets a 30-second timeout task before it is sent.
                        connection.inFlight.put(m.requestId, m);
                        connection.client.executor.schedule(new TaskRunnable(connection, 1, m), 30L, TimeUnit.SECONDS);
                    }

                    // Logs only at debug level 3. The builder is sized for the 8-character prefix
                    // plus the request text.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String value = String.valueOf((Object)m);
                        int length = value.length();
                        StringBuilder sb = new StringBuilder(length + 8);
                        sb.append("Sending ");
                        sb.append(value);
                        Log.d("MessengerIpcClient", sb.toString());
                    }
                    final Context context = connection.client.context;
                    final Messenger b = connection.replyMessenger;
                    final Message obtain = Message.obtain();
                    // The message carries the request's what code, its id in arg1 and the reply
                    // messenger. The one-way flag, caller package and request data go in the
                    // bundle.
                    obtain.what = m.what;
                    obtain.arg1 = m.requestId;
                    obtain.replyTo = b;
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", m.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", m.data);
                    obtain.setData(bundle);
                    try {
                        // The primary messenger is used first, and the wrapped fallback only when
                        // it is null. With neither present, an IllegalStateException escapes the
                        // loop.
                        final CallbackBridge c = connection.remote;
                        final Messenger messenger = (Messenger) c.primary;
                        if (messenger != null) {
                            messenger.send(obtain);
                            continue;
                        }
                        final MessengerWrapper wrapper = (MessengerWrapper) c.secondary;
                        if (wrapper != null) {
                            final Messenger fallback = wrapper.messenger;
                            fallback.getClass();
                            fallback.send(obtain);

                            continue;
                        }
                        throw new IllegalStateException("Both messengers are null");
                    } catch (RemoteException ex) {
                        // A RemoteException passes its message and code 2 to the failure handler,
                        // and the loop then re-checks the state.
                        connection.handleFailure(ex.getMessage(), 2);
                    }
                }


            }
            case  6 :
                // Fails the completion source with a TIMEOUT IOException. The warning is logged
                // only when this call set the error, not when the source was already complete.
                if (((CompletionSource) target).trySetError(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    break;
                }
                break;
            case 7:


            // Handles a pending referrer on the worker thread. An expired cache logs a _cmpx event
            // with placeholder source and medium, while a valid one logs _cmp from the cached URL.
            // Either way, the check time is then reset to zero.
            final ReferrerCache o = ((AnalyticsFrontend) target).referrerCache;
            o.host.getScheduler().assertOnWorkerThread();
            if (o.hasPendingReferrer()) {
                if (o.isCacheExpired()) {
                    o.host.getPrefs().referrerUrl.set(null);
                    final Bundle bundle2 = new Bundle();
                    bundle2.putString("source", "(not set)");
                    bundle2.putString("medium", "(not set)");
                    bundle2.putString("_cis", "intent");
                    bundle2.putLong("_cc", 1L);
                    o.host.getFrontend().logInternalEvent("auto", "_cmpx", bundle2);
                } else {

                    final String a2 = o.host.getPrefs().referrerUrl.get();
                    if (TextUtils.isEmpty(a2)) {
                        o.host.getLogger().warn.log("Cache still valid but referrer not found");
                    } else {
                        // Rounds the check time down to a whole hour and subtracts one hour. For
                        // example, 7,200,500 ms gives (2 - 1) * 3,600,000 = 3,600,000.
                        final long n = (o.host.getPrefs().referrerCheckTime.get() / 3600000L + -1L) * 3600000L;
                        final Uri parse = Uri.parse(a2);
                        final Bundle bundle3 = new Bundle();
                        // The URL path becomes the event origin and each query parameter becomes a
                        // string entry. A URL without a path falls back to the origin app.
                        final Pair pair = new Pair(parse.getPath(), bundle3);
                        for (String next : parse.getQueryParameterNames()) {
                            bundle3.putString(next, parse.getQueryParameter(next));
                        }
                        ((Bundle) pair.second).putLong("_cc", n);
                        String o3 = (String) pair.first;
                        if (o3 == null) {
                            o3 = "app";
                        }
                        o.host.getFrontend().logInternalEvent(o3, "_cmp", (Bundle) pair.second);
                    }
                    // The cached URL is cleared even when it was empty.
                    o.host.getPrefs().referrerUrl.set(null);
                }
                o.host.getPrefs().referrerCheckTime.set(0L);
            }
            break;


            case 8 : {
                // Sets the service to null first, then drains the queue.
                final ServiceConnector connector = ((ServiceConnectionHandler) target).connector;
                connector.service = null;
                connector.drainQueue();
                break;
            }

            case 9:
                // Calls the cancel listener only if it is still set once the lock is held.
                synchronized (((CanceledListenerEntry) target).lock) {
                    if (((CanceledListenerEntry) target).listener != null) {
                        ((CanceledListener) ((CanceledListenerEntry) target).listener).onCanceled();
                    }
                }
                break;
            case 10: {
                // remove stale pack folders, then expired temporary files
                PackStorage packs = ((ExtractionSession)target).storage;
                // A pack subfolder is deleted whole when its stale.tmp marker is older than
                // STALE_AGE_MS; subfolders without the marker are kept.
                for (File file : (ArrayList<File>)packs.listPackDirs()) {
                    if (file.listFiles() != null) {
                        for (File file2 : file.listFiles()) {
                            File file3 = new File(file2, "stale.tmp");
                            if (file3.exists() && System.currentTimeMillis() - file3.lastModified() > PackStorage.STALE_AGE_MS) {
                                PackStorage.deleteRecursively(file2);
                            }
                        }
                    }
                }
                ((ExtractionSession)target).storage.removeObsolete();
                PackStorage storage = ((ExtractionSession)target).storage;

                    storage.getClass();
                    // Entries in _tmp older than TMP_AGE_MS are deleted, and newer ones go through
                    // cleanTempEntry instead.
                    if (new File(storage.getRootDir(), "_tmp").exists()) {
                        for (File file4 : new File(storage.getRootDir(), "_tmp").listFiles()) {
                            if (System.currentTimeMillis() - file4.lastModified() > PackStorage.TMP_AGE_MS) {
                                PackStorage.deleteRecursively(file4);
                            } else {
                                PackStorage.cleanTempEntry(file4);
                            }
                        }
                    }

                break;
            }
            case  11 : {
                final TranslatorImpl translatorImpl = (TranslatorImpl)target;
                // Cancels w, then swaps s to null and checks that the taken translator is non-null
                // before releasing it on u.
                translatorImpl.w.cancel();
                final NativeResource translator = (TranslateJni) translatorImpl.s.getAndSet(null);
                Preconditions.k(translator != null);
                translator.releaseOn(translatorImpl.u);
                break;
            }

            // Any other kind runs target as a deferred action.
            default : ((DeferredAction)target).execute();
        }
    }
}
