/*
 * Runs one of several small deferred jobs, chosen by an integer kind that is fixed at
 * construction, against a target object that run casts to the type that kind expects. Jobs include
 * resetting a connection and notifying its listener, dimming a floating view, forwarding ad and
 * completion callbacks, reporting service failures, fetching a deferred deep link with a retry
 * budget, recording a move to the background, force-releasing a wake lock and switching a
 * split-install receiver to always on. Nothing is shared between instances beyond the targets
 * themselves. The caller must pair each kind with the matching target type, or run throws
 * ClassCastException.
 */
package app.dispatch;

import apiclient.ConnectionCallbackRunner;
import apiclient.ConnectionCallbacks;
import apiclient.ConnectionCallbacksImpl;
import apiclient.ConnectionManager;

import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.widget.ImageView;

import androidx.appcompat.widget.l_2;

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import measurement.BackgroundTransition;
import measurement.DeepLinkFetcher;
import measurement.DeepLinkRequest;
import measurement.Flags;
import measurement.LifecycleTracker;
import measurement.LogChannel;
import measurement.MeasurementHost;
import measurement.MeasurementPreferences;
import measurement.MeasurementServiceClient;
import measurement.MeasurementUtils;
import measurement.NetworkClient;
import measurement.ServiceConnectionCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import ads.internal.client.AdEventDispatcher;
import ads.internal.client.AdViewController;
import ads.internal.client.CompletionDispatcher;
import ads.internal.client.RemoteAdListener;
import ads.internal.client.RemoteAdManager;

import ads.client.CompletionListener;
import ads.client.ErrorReporter;
import ads.client.Logger;

import adview.AdViewBase;

import adid.AdIdClient;

import app.oblanex.TranslateFragment;

import callbacks.TaskCallback;

import checks.NullChecks;

import common.ArgumentChecks;
import common.StatusValue;

import connection.ConnectionStatus;

import queue.TaskQueue;

import receivers.StateReceiver;

import results.ResultHolder;

import service.ServiceConnectionHandler;

import splitcompat.SplitLoader;

import splitinstall.InstallStateReceiver;
import splitinstall.NoOpListener;

import tasks.TaskCompletion;
import tasks.TaskResults;

import wakelock.WakeLockWrapper;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Values 0 to 15 have their own branch in run. Any other value falls to the default branch,
     * which expects a ResultHolder target.
     */
    public final int kind;

    /**
     * Its type is not checked when stored, so a kind and target that do not match fail only when
     * run executes the cast.
     */
    public final Object target;

    /**
     * Fixes kind 1 and rejects a null service before storing it, so branch 1 can cast and
     * dereference the target without a further check.
     */
    public DispatchRunnable2(MagicViewService magicViewService) {
        this.kind = 1;
        NullChecks.checkParameterNotNull("magicViewService", magicViewService);
        this.target = magicViewService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        URL url;
        switch (this.kind) {
            case 0:
                // reset the connection state and report the result to the listener
                ConnectionRequest request = (ConnectionRequest) this.target;
                // Clears the owner's state before notifying, so a listener that inspects the owner
                // already sees it reset.
                request.owner.connectionState = 0;
                request.owner.serviceConnection = null;
                ResultInfo result = ResultInfos.RESET;
                // The listener is read and called while holding the request's lock, so code that
                // swaps or clears the listener under the same lock cannot interleave with this
                // notification.
                synchronized (request.lock) {
                    ResultListener listener = request.listener;
                    if (listener != null) {
                        listener.onResult(result);
                    }
                }
                break;
            case 1:
                // dim the bubble and schedule the follow-up task
                if (((MagicViewService) this.target).bubble != null) {
                    try {
                        // The bubble field is read again here rather than reused, hence the inner
                        // null check. If the view is still null, checkNotNull throws and the catch
                        // below only prints the trace.
                        BubbleHolder bubble = ((MagicViewService) this.target).bubble;
                        ImageView view = null;
                        if (bubble != null) {
                            view = (ImageView) bubble.view;
                        }
                        NullChecks.checkNotNull(view);
                        // Half opacity. The helper is then posted on the timer handler to run 2000
                        // ms, that is two seconds, later.
                        view.setAlpha(0.5F);
                        ((MagicViewService) this.target).timerHandler.postDelayed(((MagicViewService) this.target).accessibilityHelper, 2000L);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                AdEventDispatcher dispatcher = (AdEventDispatcher) this.target;
                RemoteAdListener adListener = dispatcher.source.adListener;
                if (adListener != null) {
                    // A RemoteException from the remote listener is logged and swallowed, so a
                    // dead listener never breaks the dispatching thread.
                    try {
                        adListener.onAdImpression();
                    } catch (RemoteException e) {
                        Logger.reportFailure("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            case 3:
                CompletionDispatcher completionDispatcher = (CompletionDispatcher) this.target;
                CompletionListener completionListener = completionDispatcher.completionListener;
                if (completionListener != null) {
                    try {
                        // Reports completion with an empty list, so the listener always receives a
                        // non-null collection.
                        completionListener.onComplete(Collections.emptyList());
                    } catch (RemoteException e) {
                        Logger.reportFailure("Could not notify onComplete event.", e);
                    }
                }
                break;
            case 4:
                AdViewBase adView = (AdViewBase) this.target;
                // The inner catch logs a RemoteException from pause. The outer catch sends an
                // IllegalStateException to the error reporter, tagged with the view's context.
                try {
                    AdViewController controller = adView.controller;
                    try {
                        RemoteAdManager adManager = controller.adManager;
                        if (adManager != null) {
                            adManager.pause();
                        }
                    } catch (RemoteException e) {
                        Logger.reportException(e);
                    }
                } catch (IllegalStateException e) {
                    ErrorReporter.getInstance(adView.getContext()).report("BaseAdView.pause", e);
                }
                break;
            case 5:
                ((ServiceConnectionHandler) this.target).onFailure("Service disconnected", 2);
                break;
            case 6:
                ((ConnectionManager) this.target).handleTimeout();
                break;
            case 7:
                ConnectionCallbacks callbacks = ((ConnectionCallbackRunner) this.target).callbacks;
                // Reports a failed connection carrying status code 4.
                ConnectionStatus status = new ConnectionStatus(4);
                ((ConnectionCallbacksImpl) callbacks).onConnectionFailed(status);
                break;
            case 8:
                DeepLinkFetcher fetcher = (DeepLinkFetcher) this.target;
                // Called first because everything below reads and writes preferences that are
                // expected to be touched only on the worker thread.
                fetcher.checkOnWorkerThread();
                if (!fetcher.host.preferences().deepLinkRetrieved.getValue()) {
                    // The counter is incremented before the old value is compared. Traced: a
                    // stored 0 becomes 1 and the fetch proceeds, so attempts run with old values 0
                    // to 4. On the sixth run the old value is 5, it is stored as 6, and the branch
                    // marks the link retrieved so later runs stop immediately.
                    long retries = fetcher.host.preferences().deepLinkRetries.getLong();
                    fetcher.host.preferences().deepLinkRetries.setLong(1L + retries);
                    if (retries >= 5L) {
                        fetcher.host.logger().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        fetcher.host.preferences().deepLinkRetrieved.setValue(true);
                    } else {
                        MeasurementHost host = fetcher.host;
                        host.scheduler().checkOnWorkerThread();
                        MeasurementHost.ensureInitialized(host.network);
                        MeasurementHost.ensureInitialized(host.network);
                        String appId = host.appMetadata().getAppId();
                        MeasurementPreferences preferences = host.preferences();
                        preferences.checkOnWorkerThread();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        String cachedId = preferences.adId;
                        Pair pair;
                        // reuse the cached advertising id until it expires
                        if (cachedId != null && elapsedRealtime < preferences.adIdExpiry) {
                            pair = new Pair<>(cachedId, preferences.limitAdTracking);
                        } else {
                            // The expiry is moved forward before the lookup, so a failed lookup is
                            // also cached and not retried until the window passes.
                            preferences.adIdExpiry = preferences.host.config.getLong(appId, Flags.AD_ID_CACHE_TIME) + elapsedRealtime;
                            try {
                                AdIdClient.AdIdInfo info = AdIdClient.getAdIdInfo(preferences.host.context);
                                // Preset to empty, so both a null id and a thrown exception leave
                                // an empty string. An empty id makes the check below skip the
                                // request.
                                preferences.adId = "";
                                String id = info.id;
                                if (id != null) {
                                    preferences.adId = id;
                                }
                                // Updated only on success. After an exception the earlier
                                // limitAdTracking value is kept and goes into the pair.
                                preferences.limitAdTracking = info.limitAdTracking;
                            } catch (Exception e) {
                                preferences.host.logger().debug.logWithValue("Unable to get advertising id", e);
                                preferences.adId = "";
                            }
                            pair = new Pair<>(preferences.adId, preferences.limitAdTracking);
                        }
                        // A missing setting counts as enabled. The request also needs
                        // limit-ad-tracking off and a non-empty id, otherwise it logs and skips.
                        Boolean collectionEnabled = host.config.getBoolean("google_analytics_adid_collection_enabled");
                        if ((collectionEnabled == null || collectionEnabled.booleanValue()) && !((Boolean) pair.second)
                                && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            MeasurementHost.ensureInitialized(host.network);
                            NetworkClient network = host.network;
                            network.checkInitialized();
                            // A missing ConnectivityManager and a SecurityException are both
                            // treated like no active network, which leads to the warning branch.
                            ConnectivityManager connectivityManager = (ConnectivityManager) network.host.context.getSystemService("connectivity");
                            NetworkInfo activeNetworkInfo;
                            if (connectivityManager != null) {
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    activeNetworkInfo = null;
                                }
                            } else {
                                activeNetworkInfo = null;
                            }
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                MeasurementUtils utils = host.utils();
                                host.appMetadata().host.config.getVersion();
                                String adId = (String) pair.first;
                                // The stored counter minus one equals the value read before the
                                // increment, so the first attempt sends retry 0.
                                long retry = host.preferences().deepLinkRetries.getLong() + (-1);
                                try {
                                    // These throw IllegalArgumentException on an empty value. Like
                                    // a MalformedURLException, that is caught below, logged, and
                                    // leaves url null so no request is made.
                                    ArgumentChecks.checkNotEmpty(adId);
                                    ArgumentChecks.checkNotEmpty(appId);
                                    // The SDK version part reads v73000 followed by a dot and the
                                    // client version. The ad id, app id and retry count then fill
                                    // the query parameters.
                                    String deepLinkUrl = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 73000L, Integer.valueOf(utils.getClientVersion())), adId, appId, Long.valueOf(retry));
                                    // The test parameter is appended only when the debug property
                                    // equals this app's id.
                                    if (appId.equals(utils.host.config.getProperty("debug.deferred.deeplink"))) {
                                        deepLinkUrl = deepLinkUrl + "&ddl_test=1";
                                    }
                                    url = new URL(deepLinkUrl);
                                } catch (MalformedURLException | IllegalArgumentException e) {
                                    utils.host.logger().error.logWithValue("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
                                    url = null;
                                }
                                if (url != null) {
                                    MeasurementHost.ensureInitialized(host.network);
                                    NetworkClient requestClient = host.network;
                                    // The request is not made here. It is posted to the scheduler,
                                    // and this callback, built with 21 and the host, receives its
                                    // outcome.
                                    TaskCallback callback = new TaskCallback(21, host);
                                    requestClient.checkOnWorkerThread();
                                    requestClient.checkInitialized();
                                    requestClient.host.scheduler().post(new DeepLinkRequest(requestClient, appId, url, callback));
                                }
                            } else {
                                LogChannel channel = host.logger().warning;
                                channel.log("Network is not available for Deferred Deep Link request. Skipping");
                            }
                        } else {
                            host.logger().debug.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        }
                    }
                } else {
                    fetcher.host.logger().debug.log("Deferred Deep Link already retrieved. Not fetching again.");
                }
                break;
            case 9:
                MeasurementServiceClient serviceClient = ((ServiceConnectionCallback) this.target).client;
                Context context = serviceClient.host.context;
                // Runs the normal disconnect handling, passing a ComponentName built from the host
                // context and the service class name.
                MeasurementServiceClient.handleServiceDisconnected(serviceClient, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                break;
            case 10:
                BackgroundTransition transition = (BackgroundTransition) this.target;
                l_2 holder = transition.holder;
                long timestamp = transition.timestamp;
                long elapsedTime = transition.elapsedRealtime;
                ((LifecycleTracker) holder.s).checkOnWorkerThread();
                ((LifecycleTracker) holder.s).host.logger().debug.log("Application going to the background");
                ((LifecycleTracker) holder.s).host.preferences().backgrounded.setValue(true);
                Bundle bundle = new Bundle();
                // Only when the config flag is unset is the pending session timeout cancelled and
                // the session tracker updated with the elapsed time captured at the transition.
                if (!((LifecycleTracker) holder.s).host.config.isFlagSet()) {
                    ((LifecycleTracker) holder.s).sessionTracker.timeoutJob.cancel();
                    ((LifecycleTracker) holder.s).sessionTracker.update(false, false, elapsedTime);
                }
                ((LifecycleTracker) holder.s).host.eventLogger().logEvent(timestamp, bundle, "auto", "_ab");
                break;
            case 11:
                WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                // Holds the wake lock's own lock, so no acquire or release can interleave with the
                // timeout release.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // One release drops a single reference. If the lock is still held, the
                        // count is forced to 1 and a full release is done, so every outstanding
                        // acquisition is dropped at once.
                        wakeLock.releaseOnce();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseFully();
                        }
                    }
                }
                break;
            case 12:
                ((TranslateFragment) this.target).refresh();
                break;
            case 13:
                Context appContext = (Context) this.target;
                AtomicReference instanceRef = SplitLoader.instanceRef;
                try {
                    StateReceiver receiver;
                    // Creates the receiver lazily under the class lock, so two racing threads
                    // cannot create two instances.
                    synchronized (InstallStateReceiver.class) {
                        if (InstallStateReceiver.instance == null) {
                            NoOpListener noOpListener = NoOpListener.INSTANCE;
                            InstallStateReceiver.instance = new InstallStateReceiver(appContext);
                        }
                        receiver = InstallStateReceiver.instance;
                    }
                    synchronized (receiver) {
                        // Sets the flag and re-registers while holding the receiver's monitor, so
                        // registration sees a consistent flag. A SecurityException from
                        // registering is only logged.
                        receiver.alwaysOn = true;
                        receiver.updateRegistration();
                    }
                } catch (SecurityException e) {
                    Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
                }
                break;
            case 14:
                Runnable task = (Runnable) this.target;
                // Replaces whatever pendingTasks held with a new empty deque before the task runs,
                // so the task starts with no leftover entries.
                TaskQueue.pendingTasks.set(new ArrayDeque<>());
                task.run();
                break;
            case 15:
                ((TaskCompletion) this.target).complete();
                break;
            default:
                // Reached for every kind outside 0 to 15, and completes the holder with a null
                // result.
                ResultHolder resultHolder = (ResultHolder) this.target;
                StatusValue defaultStatus = TaskResults.DEFAULT_STATUS;
                resultHolder.setResult(null);
                break;
        }
    }

    /**
     * Accepts any kind and target without checks. Passing 1 here with a target that is not a
     * MagicViewService fails at the cast in run.
     */
    public DispatchRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
