/*
 * Throttles model event reports per event kind. The constructor captures the package name and app
 * version. It schedules a background task whose result becomes the model path, plus another built
 * from the model options, and it resolves a dynamite module version. maybeReport checks a per-kind
 * timestamp map. When a kind is due, it stamps the time, builds the payload and hands it with the
 * current model path to dispatchResult, which passes them to a worker executor.
 */
package app.encoding;

import android.content.Context;
import android.os.SystemClock;

import app.callables.LoggerCallable;
import app.callables.OptionsCallable;
import app.common.AppInfo;
import app.common.ModelOptions;
import app.common.TaskScheduler;
import app.common.WorkerExecutor;
import app.runnables.DispatchRunnable;
import app.tasks.PendingTask;
import app.versions.VersionRegistry;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class BarcodeDetector {
    /**
     * Maps the single model name that has an optional module to that module's id.
     */
    public static final SingletonImmutableMap OPTIONAL_MODULES = new SingletonImmutableMap(
            new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});
    public static SharedLoader sharedLoader;
    public final String packageName;
    public final String appVersion;
    public final int dynamiteModuleVersion;
    public final ModelOptions modelOptions;
    public final PendingTask modelPathTask;
    public final ResultCallback callback;
    public final PendingTask modelLoadTask;
    public final String modelName;
    public final HashMap lastReportTimes = new HashMap();
    public final HashMap reportCache = new HashMap();

    public BarcodeDetector(Context context, ModelOptions modelOptions, CompositeDetector callback, String modelName) {
        this.packageName = context.getPackageName();
        this.appVersion = AppInfo.getVersion(context);
        this.modelOptions = modelOptions;
        this.callback = callback;
        ModuleInitializer.initialize();
        this.modelName = modelName;
        TaskScheduler scheduler = TaskScheduler.getInstance();
        LoggerCallable loggerCallable = new LoggerCallable(3, this);
        scheduler.getClass();
        this.modelPathTask = TaskScheduler.schedule(loggerCallable);
        TaskScheduler secondScheduler = TaskScheduler.getInstance();
        modelOptions.getClass();
        OptionsCallable optionsCallable = new OptionsCallable(modelOptions, 2);
        secondScheduler.getClass();
        this.modelLoadTask = TaskScheduler.schedule(optionsCallable);
        SingletonImmutableMap optionalModules = OPTIONAL_MODULES;
        // A model name missing from this map gets -1 without calling DynamiteModule.
        this.dynamiteModuleVersion = optionalModules.containsKey(modelName) ? DynamiteModule.d(context, (String) optionalModules.get(modelName), false) : -1;
    }

    public final String getModelPath() {
        // Until the path task reports success, the model name's VersionRegistry entry is returned
        // instead of the task's result.
        if (this.modelPathTask.isSuccessful()) {
            return (String) this.modelPathTask.getResult();
        }
        return VersionRegistry.INSTANCE.lookup(this.modelName);
    }

    /**
     * Nearest-rank pick with no sorting, so the list must already be ascending. For 10 items at
     * 90, ceil(9) − 1 = 8, and percent 0 clamps to index 0. An empty list or a percent above 100
     * throws IndexOutOfBoundsException.
     */
    public static long percentile(ArrayList list, double percent) {
        return ((Long) list.get(Math.max(((int) Math.ceil((percent / 100.0d) * ((double) list.size()))) - 1, 0))).longValue();
    }

    public final void dispatchResult(LogPayload payload, EventKind eventKind,
            String modelPath) {
        Object lock = TaskScheduler.lock;
        WorkerExecutor.INSTANCE.execute(new DispatchRunnable(this, payload, eventKind, modelPath, 3));
    }

    public final void maybeReport(PayloadSource source, EventKind eventKind) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or stretch the
        // window.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!isReportDue(eventKind, elapsedRealtime)) {
            return;
        }
        // Stamping before the payload is built means getPayload runs only for due kinds, and a
        // kind still counts as reported if getPayload or dispatch throws.
        this.lastReportTimes.put(eventKind, Long.valueOf(elapsedRealtime));
        dispatchResult(source.getPayload(), eventKind, getModelPath());
    }

    // Each kind is reported at most once every 30 seconds.
    public final boolean isReportDue(EventKind eventKind, long now) {
        if (this.lastReportTimes.get(eventKind) == null) {
            return true;
        }
        // Strictly greater: after a report at 10000 ms, 40000 is not yet due but 40001 is.
        return now - ((Long) this.lastReportTimes.get(eventKind)).longValue() > TimeUnit.SECONDS
                .toMillis(30);
    }
}
