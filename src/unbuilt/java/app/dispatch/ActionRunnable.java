/*
 * Bundles many unrelated deferred actions into one Runnable. Its run method picks a branch by the
 * integer kind and casts the two Object fields to the types that branch expects. The branches
 * cover billing timeouts, ad loading, measurement engine startup and service connection, task
 * continuation and listener delivery, reference cleanup, and completing a result source from a
 * Callable. The constructor only decides which argument lands in target and which in payload. A
 * caller must therefore pair each kind with objects of the matching types, or run fails with a
 * ClassCastException.
 */
package app.dispatch;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurement.AdLocationData;
import measurement.AnalyticsFrontend;
import measurement.AppInfo;
import measurement.ComponentBase;
import measurement.ConfigKeys;
import measurement.EngineSettings;
import measurement.LongPreference;
import measurement.MeasurementEngine;
import measurement.MeasurementHost;
import measurement.MeasurementServiceApi;
import measurement.ServiceConnectionHandler;
import measurement.ServiceConnector;
import measurement.UploadAudit;
import measurement.UploadDispatcher;
import measurement.UploadFormatter;
import measurement.UploadObserver;
import measurement.UploadPlanner;
import measurement.UploadState;
import measurement.UploadStore;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import ads.client.CrashReporter;
import ads.view.AdRequest;
import ads.view.BaseAdView;

import billing.BillingLogger;
import common.Preconditions;
import coroutines.ResumableContinuation;
import coroutines.TaskDispatcher;
import mlkit.CleanableReference;
import mlkit.errors.ProcessingException;
import playtasks.AssetPackTask;
import playtasks.FailureCallback;
import playtasks.FailureCallbackEntry;
import runtime.Unit;
import tasks.CompletionSource;
import tasks.ContinuationException;
import tasks.ContinuationFunction;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.Task;
import tasks.TaskExecutorDirect;
import tasks.TaskExecutorHolder;
import tasks.TaskImpl;

import time.SystemTimeSource;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 13 have their own cases, and any other value takes
     * the default branch, which resumes a continuation.
     */
    public final int kind;


    /**
     * First operand, whose type depends on kind: for example a Future for kind 0 or the engine for
     * kind 6.
     */
    public final Object target ;
    /**
     * Second operand, typed per kind like target. For kind 7 the engine arrives here rather than
     * in target.
     */
    public final Object payload ;

    public ActionRunnable(Object target, int kind, Object arg) {
        this.kind = kind; this.target = target ; payload = arg ;
    }

    /**
     * Both generic constructors store the same three values and differ only in parameter order.
     */
    public ActionRunnable(Object arg, Object target, int kind) {
        this.kind = kind; payload = arg ; this.target = target ;
    }

    /**
     * Shortcut for kind 6, which queues runn on the engine's pending list.
     */
    public ActionRunnable(MeasurementEngine engine, Runnable runn) {
        this.kind = 6; target = engine; payload = runn ;
    }

    @Override
    public final void run() {


        switch (kind) {

            // Any kind without a case treats payload as a continuation and resumes it on the
            // dispatcher held in target, passing the unit value.
            default :{
                ((ResumableContinuation)payload).resumeOn((TaskDispatcher)target, Unit.a);

            }
            break;
            case 0 :{
                Future future = (Future)target ;
                Runnable onTimeout= (Runnable)payload;
                // Only a task that is still running is cancelled, with interruption. If it already
                // finished or was cancelled, nothing is logged and the timeout callback is
                // skipped.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                    // The callback is optional, so a null payload just cancels the task.
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }

            case 1 : {

                // Starts the ad request on the view's delegate. An IllegalStateException is
                // reported through the crash reporter for the view's context rather than thrown.
                try {
                    ((BaseAdView)target).q.loadAd(((AdRequest)payload).a);
                } catch (IllegalStateException e) {
                    CrashReporter.forContext(((BaseAdView)target).getContext()).report("BaseAdView.loadAd", e);
                }
            }
            break;

            case 2 : {

                ComponentBase a= ((AnalyticsFrontend)target);
                String bool= (String) payload ;
                AdLocationData i = a.host.getLocationData();
                String s = i.adId;
                // Resets the location data only when a previous id existed and differs from the
                // new one. For example, old null to new abc gives no reset, while old abc to new
                // xyz does.
                boolean b = s != null && !s.equals(bool);
                i.adId = bool;
                if (b)
                    a.host.getLocationData().reset();

            }
            break;

            case 3 : {
                // Locks the reference so a thread waiting on it can be woken. The finally block
                // notifies whether the lookup succeeds or throws.
                synchronized ((AtomicReference)target) {
                    // Stores the config value looked up with the current app id and the lookup
                    // flag key.
                    try {
                        ((AtomicReference)target).set(((AnalyticsFrontend)payload).host.config.lookup(((AnalyticsFrontend)payload).host.getLocationData().getAppId(), ConfigKeys.LOOKUP_FLAG));
                        return;
                    }

                    finally {
                        ((AtomicReference)target).notify();
                    }

                }
            }


            case 4 :      {
                ServiceConnector connector = ((ServiceConnector)payload);
                MeasurementServiceApi service = connector.service;
                // Without a bound service, the enabled flag is only logged as failed and is not
                // queued.
                if (service == null) {
                    connector.host.getLogger().error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        // Checks the app info with the precondition helper before the remote call.
                        // A RemoteException is logged instead of propagated.
                        Preconditions.h(((AppInfo)target));
                        service.sendMeasurementEnabled(((AppInfo)target));
                        ((ServiceConnector)payload).onServiceActive();
                    }
                    catch (RemoteException ex) {
                        ((ServiceConnector)payload).host.getLogger().error.logWithArg("Failed to send measurementEnabled to the service", ex);
                    }
                }

            }
            break;
            case 5 :   {

                // Clears the connecting flag under the handler's lock, whether or not this
                // connection is then used.
                synchronized (((ServiceConnectionHandler) payload)) {
                    ((ServiceConnectionHandler) payload).connecting = false;

                    // A connector that already reports itself connected keeps its current service,
                    // and the service in target is ignored.
                    if (!(((ServiceConnectionHandler) payload).connector).isConnected()) {
                        ((ServiceConnectionHandler) payload).connector.host.getLogger().verbose.log("Connected to remote service");
                        ServiceConnector connector = ((ServiceConnectionHandler) payload).connector;
                        MeasurementServiceApi service = (MeasurementServiceApi) target;
                        connector.assertOnWorkerThread();
                        Preconditions.h(service);
                        // Order here is: store the service, mark the connection active, then drain
                        // the queued work.
                        connector.service = service;
                        connector.onServiceActive();
                        connector.drainQueue();
                    }


                }
            }
            break;
            case  6 :     {
                ((MeasurementEngine)target).checkStarted();

                MeasurementEngine engine = (MeasurementEngine) target ;
                Runnable r = (Runnable)payload ;
                engine.getScheduler().assertOnWorkerThread();
                // The pending list is created on first use, so it stays null until something is
                // queued.
                if (engine.pendingRunnables == null) {
                    engine.pendingRunnables = new ArrayList();
                }

                engine.pendingRunnables.add(r);

                ((MeasurementEngine) target).processPending();
            }
            break;
            case  7 : {

                // Builds the upload components in a fixed order, initializing each before storing
                // it on the engine. The dispatcher comes last and has no initialize step.
                MeasurementEngine engine = (MeasurementEngine) payload ;

                engine.getScheduler().assertOnWorkerThread();
                engine.uploadObserver = new UploadObserver(engine);
                UploadStore store = new UploadStore(engine);
                store.initialize();
                engine.uploadStore = store;
                EngineSettings settings = engine.getSettings();
                MeasurementHost host = engine.host;
                Preconditions.h(host);
                settings.host = host;

                UploadState state = new UploadState(engine);
                state.initialize();
                engine.uploadState = state;

                UploadAudit audit = new UploadAudit(engine);
                audit.initialize();
                engine.uploadAudit = audit;

                UploadPlanner planner = new UploadPlanner(engine);
                planner.initialize();
                engine.uploadPlanner = planner;

                UploadFormatter formatter = new UploadFormatter(engine);
                formatter.initialize();
                engine.uploadFormatter = formatter;

                engine.uploadDispatcher = new UploadDispatcher(engine);

                // A mismatch between the initialized and total component counts is only logged;
                // the engine is still marked initialized.
                int n = engine.initializedComponents;
                if (n != engine.totalComponents) {
                    engine.getLogger().error.logWithArgs(engine.initializedComponents, engine.totalComponents, "Not all upload components initialized");
                }
                engine.initialized = true;

                final MeasurementEngine started = (MeasurementEngine) payload;
                started.getScheduler().assertOnWorkerThread();
                final UploadStore startedStore = started.uploadStore;
                // Second phase on the same engine: the store must already be initialized before
                // prepare runs.
                MeasurementEngine.requireInitialized(startedStore);
                startedStore.prepare();

                // Zero means the first-run time was never recorded, so it is set once from the
                // wall clock and kept on later starts.
                if (started.uploadState.firstRunTime.get() == 0L) {
                    final LongPreference w = started.uploadState.firstRunTime;
                    ((SystemTimeSource) started.getClock()).getClass();
                    w.set(System.currentTimeMillis());
                }

                // The engine is notified only after the store is prepared and the first-run time
                // is recorded.
                started.onInitialized(); break;
            }
            case 8 : {
                // Installs an event interceptor on the frontend of the service's host, on the
                // worker thread and after initialization.
                final AnalyticsFrontend frontend = ((AppMeasurementDynamiteService)payload).a.getFrontend();
                final CallbackBridge g = (CallbackBridge)target;
                frontend.assertOnWorkerThread();
                frontend.assertInitialized();
                // A null interceptor is stored directly. A non-null one that differs from the
                // current one is first checked against the current slot being null.
                if (g != null) {
                    final CallbackBridge current = frontend.eventInterceptor;
                    if (g != current) {
                        Preconditions.j("EventInterceptor already set.", current == null);
                    }
                }
                frontend.eventInterceptor = g;
                break;
            }
            case 9: {
                // run the continuation, then forward the outcome of the returned task
                final Task task;
                // first is the continuation function and second the task it completes. A
                // ContinuationException is unwrapped to its cause when that cause is an Exception,
                // and any other exception fails the task as is.
                try {
                    task = (Task) ((ContinuationFunction)((ListenerEntry) payload).first).then((Task)target);
                } catch (ContinuationException g) {
                    if (g.getCause() instanceof Exception) {
                        ((TaskImpl)((ListenerEntry) payload).second).fail((Exception)g.getCause());
                    } else {
                        ((TaskImpl)((ListenerEntry) payload).second).fail(g);
                    }
                    break;
                } catch (Exception t2) {
                    ((TaskImpl)((ListenerEntry) payload).second).fail(t2);
                    break;
                }
                // A null returned task goes through the entry's failure path. Otherwise the entry
                // is passed, with the direct executor, to the returned task's f, d and a methods.
                if (task == null) {
                    ((ListenerEntry) payload).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    final TaskExecutorDirect b2 = TaskExecutorHolder.DIRECT;
                    task.f(b2, (ListenerEntry) payload);
                    task.d(b2, (ListenerEntry) payload);
                    task.a(b2, (ListenerEntry) payload);
                }
            }
            break;
            case  10 :

                // Locks on first and re-checks second inside the lock, so a listener cleared
                // meanwhile is not called. The task's exception must be non-null.
                synchronized (((ListenerEntry) payload).first) {
                    if (((ListenerEntry) payload).second != null) {
                        final FailureListener w = (FailureListener) ((ListenerEntry) payload).second;
                        final Exception k = ((Task)target).k();
                        Preconditions.h(k);
                        w.onFailure(k);
                    }}

                break;
            // Reads the task's exception under the task's own lock, nested inside the entry's
            // lock, then reports it if a listener is still set.
            case  11 :              synchronized (((FailureCallbackEntry)payload).lock) {
                if (((FailureCallbackEntry)payload).listener != null) {
                    final FailureCallback c = ((FailureCallbackEntry)payload).listener;
                    final AssetPackTask task4 = (AssetPackTask)target;
                    Exception e2;
                    synchronized (task4.lock) {
                        e2 = task4.exception;
                    }
                    c.onFailure(e2);
                }

                break;
            }

            case 12 :  {
                // Loops until the set is empty, blocking on the queue for each collected
                // reference.
                final ReferenceQueue referenceQueue = (ReferenceQueue) target ;

                final Set set = (Set) payload ;
                // run the cleanup action of each collected reference while any remain registered
                while (!set.isEmpty()) {
                    // An interrupt while waiting is swallowed, and the loop re-checks the set.
                    try {
                        final CleanableReference reference = (CleanableReference) referenceQueue.remove();
                        // Cleanup runs only when removing the reference from its registry
                        // succeeds; the reference is cleared before its action runs.
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.cleanupAction.run();
                        }
                    } catch (  InterruptedException ex ) {}
                }

            }
            break;
            case  13 : {
                Callable callable = (Callable) target ;
                CompletionSource completion = (CompletionSource) payload ;
                Object result;
                try {
                    // A ProcessingException from the callable is passed on unchanged. Any other
                    // exception is wrapped in one with code 13 and a generic message. On success,
                    // the result completes the source.
                    result = callable.call();
                } catch (ProcessingException processingException) {
                    completion.setError(processingException);
                    break;
                } catch (Exception exception) {
                    completion.setError(new ProcessingException(13, "Internal error has occurred when executing ML Kit tasks", exception));
                    break;
                }
                completion.setResult(result);
            }
            break;
        }
    }

}
