/*
 * Bundles many unrelated callbacks into one class. The kind chosen at construction decides what
 * payload holds, and most methods cast payload to the one type they need. Payload may be a
 * file-storage helper for cache cleanup, a crypto helper for settings parsing, a model list or
 * model loader for task continuations, an instance provider for the scheduler config, a
 * measurement component for logging, a separator string for joining, a Context for network
 * caching, Resources for wrapping, a callback object for token results, or a context supplier for
 * manifest lookups. Calling a method on an instance whose payload has another type fails at the
 * cast.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import app.measurement.LogChannel;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.oblanex.ContextSupplier;
import app.oblanex.TranslateFragment;

import app.auth.model.TokenResponse;
import app.auth.model.TokenResult;
import app.auth.model.TokenResultListener;
import app.auth.model.TokenResultReceiver;

import app.util2.CryptoHelper;
import app.logging.TaggedLogger;
import app.clock.Clock;
import app.model.TranslateModelLoader;
import app.load.Options;
import app.media.WrappedResource;
import app.export.format.FileExtension;

import app.tasks.Continuation;
import app.tasks.Task;
import app.ml.ModelException;
import app.engine.Resource;
import app.text.StringBuilderKt;

import app.diagnostics.DebugLogger;
import app.language.LanguageModel;
import app.providers.InstanceProvider;
import app.registry.Registry;
import app.registry.RegistryEntry;
import app.scheduling.ConfigValueImpl;
import app.scheduling.SchedulerConfig;
import app.scheduling.SchedulerConfigImpl;
import app.settings.DefaultSettingsTransform;
import app.settings.Settings;
import app.settings.SettingsJsonTransform;
import app.settings.SettingsV3Transform;
import app.shared.SharedValues;
import app.status.StatusUtils;
import app.transport.Priority;

import org.json.JSONException;
import org.json.JSONObject;

public final class Dispatcher
        implements app.transcode.ResourceTransformer,
        app.factories.InstanceFactory,
        app.components.ComponentFactory,
        TokenResultListener,
        app.listeners.SuccessListener,
        app.suppliers.LazyValue,
        Continuation {
    /**
     * Selects the role. loadModel branches on it (18 versus any other value), and the single-int
     * constructor uses it to choose the initial payload.
     */
    public final int kind;

    /**
     * Role-specific state that each method reinterprets by casting, so it must match the kind the
     * instance was built with.
     */
    public Object payload;

    /**
     * Chooses the payload from the kind alone: kind 1 looks up the registry entry, kind 17 takes
     * the shared default, and every other kind gets a fresh empty ArrayDeque.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 17) {
                this.payload = new ArrayDeque();
                return;
            }
            this.payload = SharedValues.DEFAULT;
            return;
        }
        RegistryEntry entry = (RegistryEntry) Registry.get(RegistryEntry.class);
        this.payload = entry;
    }

    public static String buildCacheFileName(String url, FileExtension extension, boolean isTemp) {
        return android.support.v4.media.a_2.o(
                        "lottie_cache_")
                .append(url.replaceAll("\\W+", ""))
                .append(isTemp ? android.support.v4.media.a_2.o(".temp").append(extension.extension).toString() : extension.extension)
                .toString();
    }

    /**
     * Deletes each stored file whose name is absent from the given list and whose version differs
     * from the current one. A file survives if its name is listed or if it already matches the
     * current version.
     */
    @Override
    public final void applyCacheCleanup(Object obj) {
        TranslateFragment storage = (TranslateFragment) this.payload;
        List fileNames = (List) obj;

        // Read once before the loop so every file is compared against the same version.
        int currentModeId = storage.versionProvider.getVersion();
        for (File file : (ArrayList<File>) storage.listFiles()) {
            if (!fileNames.contains(file.getName())
                    && TranslateFragment.versionOf(file, true) != currentModeId) {
                TranslateFragment.delete(file);
            }
        }
    }

    /**
     * Only settings_version 3 has a dedicated transform. Any other number is logged and falls back
     * to default values, and a missing key makes getInt throw JSONException.
     */
    public final Settings parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");
        SettingsJsonTransform jsonTransform;
        if (settingsVersion != 3) {
            Log.e(
                    "FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version "
                            + settingsVersion
                            + ". Using default settings values.",
                    null);
            jsonTransform = new DefaultSettingsTransform();
        } else {
            jsonTransform = new SettingsV3Transform();
        }

        // Payload must be the crypto helper here; the chosen transform receives it together with
        // the raw JSON.
        return jsonTransform.buildFromJson((CryptoHelper) this.payload, json);
    }

    @Override
    public final Object loadModel(Task task) throws ModelException {
        switch (this.kind) {
            // The task result is a list of booleans aligned by index with the model list in
            // payload, and the models flagged true are collected. For example, models [a, b, c]
            // with results [true, false, true] yield {a, c}. The loop runs over the result list's
            // size, so both lists must have the same order and length.
            case 18:
                final List models = (List) this.payload;
                final List checkResults = (List) task.getResult();
                final HashSet<LanguageModel> result = new HashSet<>();
                for (int i = 0; i < checkResults.size(); i++) {
                    if (((Boolean) checkResults.get(i)).booleanValue()) {
                        result.add((LanguageModel) models.get(i));
                    }
                }
                return result;
            default:
                final TranslateModelLoader loader = (TranslateModelLoader) this.payload;
                loader.getClass();
                Void voidResult = null;
                // A successful task passes its own result through unchanged.
                if (task.isSuccessful()) {
                    return (Void) task.getResult();
                }

                // On a failed task the newly downloaded model is tried first. A null from that
                // load, or a ModelException thrown by it, lands in the catch, which falls back to
                // the existing model. Either success returns null; error code 13 is thrown only
                // when both are unavailable.
                try {
                    final DebugLogger logger = TranslateModelLoader.logger;
                    logger.debug("TranslateModelLoader", "Try to load newly downloaded model file.");
                    if (loader.modelSource.loadNewModel() != null) return voidResult;
                    throw new ModelException("Newly downloaded model file could not be loaded.", 13);
                } catch (ModelException e) {
                    final DebugLogger logger2 = TranslateModelLoader.logger;
                    logger2.debug("TranslateModelLoader", "Loading existing model file.");
                    if (loader.modelSource.loadExistingModel()) {
                        return voidResult;
                    }
                    logger2.debug("TranslateModelLoader", "No existing model file");
                    throw new ModelException("No existing model file", 13);
                }
        }
    }

    /**
     * Builds the scheduler config. DEFAULT gets a delta of 30000 ms (30 s), HIGHEST 1000 ms, and
     * VERY_LOW 86400000 ms (24 h). All three share a 24 h maximum allowed delay.
     */
    @Override
    public final Object get() {
        final Clock clock = (Clock) ((InstanceProvider) payload).get();
        final HashMap<Priority, SchedulerConfig.ConfigValue> configs = new HashMap<>();

        final Priority defaultPriority = Priority.DEFAULT;
        final ConfigValueImpl.Builder defaultConfigBuilder = new ConfigValueImpl.Builder();
        final Set<SchedulerConfig.Flag> defaultFlags = Collections.emptySet();
        if (defaultFlags != null) {
            defaultConfigBuilder.flags = defaultFlags;
            defaultConfigBuilder.delta = 30000L;
            defaultConfigBuilder.maxAllowedDelay = 86400000L;
            configs.put(defaultPriority, defaultConfigBuilder.build());

            final Priority highestPriority = Priority.HIGHEST;
            final ConfigValueImpl.Builder highestConfigBuilder = new ConfigValueImpl.Builder();
            final Set<SchedulerConfig.Flag> highestFlags = Collections.emptySet();
            if (highestFlags != null) {
                highestConfigBuilder.flags = highestFlags;
                highestConfigBuilder.delta = 1000L;
                highestConfigBuilder.maxAllowedDelay = 86400000L;
                configs.put(highestPriority, highestConfigBuilder.build());

                final Priority veryLowPriority = Priority.VERY_LOW;
                final ConfigValueImpl.Builder veryLowConfigBuilder = new ConfigValueImpl.Builder();
                final Set<SchedulerConfig.Flag> veryLowFlags = Collections.emptySet();
                if (veryLowFlags != null) {
                    veryLowConfigBuilder.flags = veryLowFlags;
                    veryLowConfigBuilder.delta = 86400000L;
                    veryLowConfigBuilder.maxAllowedDelay = 86400000L;
                    // VERY_LOW replaces its empty flag set with a read-only set holding only
                    // DEVICE_IDLE.
                    final SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
                    final Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        veryLowConfigBuilder.flags = idleFlags;
                        configs.put(veryLowPriority, veryLowConfigBuilder.build());
                        // The map holds three entries, so this passes only while Priority has no
                        // more than three constants; any priority without a config here triggers
                        // the IllegalStateException.
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        } else if (configs.keySet().size() < Priority.values().length) {
                            throw new IllegalStateException("Not all priorities have been configured");
                        } else {
                            new HashMap<>();
                            return new SchedulerConfigImpl(clock, configs);
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }

    // Picks the log channel for the level and flags, then logs with up to three arguments.
    public final void logEvent(int flags, String message, List args, boolean needsResume, boolean synchronous) {
        LogChannel effectiveLogger;

        // flags is 1-based. Values 1 and 4 pick fixed channels. Values 2 and 5 split into resume,
        // async and sync variants, where needsResume wins over synchronous. Value 3 and any other
        // value use the default channel.
        switch (flags - 1) {
            case 0:
                effectiveLogger = ((MeasurementComponent) this.payload).owner.getLog().level1Logger;
                break;
            case 1:
                MeasurementLog measurementLog = ((MeasurementComponent) this.payload).owner.getLog();
                if (needsResume) {
                    effectiveLogger = measurementLog.level2ResumeLogger;
                } else if (!synchronous) {
                    effectiveLogger = measurementLog.level2AsyncLogger;
                } else {
                    effectiveLogger = measurementLog.level2SyncLogger;
                }
                break;
            case 2:
            default:
                effectiveLogger = ((MeasurementComponent) this.payload).owner.getLog().defaultLogger;
                break;
            case 3:
                effectiveLogger = ((MeasurementComponent) this.payload).owner.getLog().level4Logger;
                break;
            case 4:
                MeasurementLog measurementLog2 = ((MeasurementComponent) this.payload).owner.getLog();
                if (needsResume) {
                    effectiveLogger = measurementLog2.level5ResumeLogger;
                } else if (!synchronous) {
                    effectiveLogger = measurementLog2.level5AsyncLogger;
                } else {
                    effectiveLogger = measurementLog2.level5SyncLogger;
                }
                break;
        }

        // One to three arguments go to the matching overload. With zero or more than three, only
        // the message is logged and the arguments are dropped. The two-argument overload takes the
        // message last.
        switch (args.size()) {
            case 1:
                effectiveLogger.logWithArg(message, args.get(0));
                break;
            case 2:
                effectiveLogger.logWithTwoArgs(args.get(0), args.get(1), message);
                break;
            case 3:
                effectiveLogger.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                break;
            default:
                effectiveLogger.log(message);
                break;
        }
    }

    // Joins the items with the separator held in payload; null items are rejected.
    public final String joinToString(AbstractList items) {
        Iterator iterator = items.iterator();
        StringBuilder sb = new StringBuilder();
        Appendable appendable = sb;
        // The separator is written only between items, so ["a", "b", "c"] with "\n" gives
        // "a\nb\nc", and an empty list gives "". Appendable declares IOException, but a
        // StringBuilder never throws it, so the catch cannot run in practice.
        try {
            if (iterator.hasNext()) {
                Object item = iterator.next();
                Objects.requireNonNull(item);
                // CharSequence items are appended as they are; other objects are appended through
                // toString().
                appendable.append(item instanceof CharSequence ? (CharSequence) item : item.toString());
                while (iterator.hasNext()) {
                    appendable.append((String) this.payload);
                    Object nextItem = iterator.next();
                    Objects.requireNonNull(nextItem);
                    appendable.append(nextItem instanceof CharSequence ? (CharSequence) nextItem : nextItem.toString());
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return sb.toString();
    }

    public Dispatcher(int kind, int extra) {
        this.kind = kind;
    }

    public Dispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Line-joining instance: kind 12 with a newline separator for joinToString. The argument is
     * not read.
     */
    public Dispatcher(StringBuilderKt initialContext) {
        this(12, "\n");
    }

    /**
     * Keeps the application context rather than the given one, so the instance does not hold on to
     * a shorter-lived context such as an activity.
     */
    public Dispatcher(Context context) {
        this(4, context.getApplicationContext());
    }

    /**
     * Kind 5, used by wrapResource.
     */
    public Dispatcher(Resources resources) {
        this(5, resources);
    }


    /**
     * Kind 9, storing the argument for the token and status callbacks below.
     */
    public Dispatcher(androidx.appcompat.widget.l_2 id) {
        this(9, id);
    }

    /**
     * Returns the lottie_network_cache folder under the app cache directory. A plain file of that
     * name is deleted first so the directory can be created in its place.
     */
    public final File getNetworkCacheDir() {
        File cacheDir = new File(((Context) this.payload).getCacheDir(), "lottie_network_cache");
        if (cacheDir.isFile()) {
            cacheDir.delete();
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    /**
     * Copies the stream in 1 KB chunks into a temp-named file in the network cache and returns
     * that file. The nested finally blocks close the output first and then the input stream, even
     * when reading or writing throws.
     */
    public final File writeToCache(String url, InputStream inputStream, FileExtension extension) throws IOException {
        String fileName = buildCacheFileName(url, extension, true);
        File networkDir = getNetworkCacheDir();
        File outputFile = new File(networkDir, fileName);
        try {
            OutputStream fileOutput = new FileOutputStream(outputFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    fileOutput.write(buffer, 0, bytesRead);
                }
                fileOutput.flush();
            } finally {
                fileOutput.close();
            }
        } finally {
            inputStream.close();
        }
        return outputFile;
    }

    @Override
    public final Resource wrapResource(Resource input, Options options) {
        Resources resources = (Resources) this.payload;
        Resource wrapped = input == null ? null : new WrappedResource(resources, input);
        return wrapped;
    }

    /**
     * Delivers the token result through the receiver held by the callback object. A
     * RemoteException is logged and not rethrown, so the caller never sees a failed delivery.
     */
    @Override
    public final void sendTokenResult(TokenResult tokenResult) {
        final androidx.appcompat.widget.l_2 callback = (androidx.appcompat.widget.l_2) payload;

        try {
            ((TokenResultReceiver) callback.r).deliver((TokenResponse) tokenResult);
        } catch (RemoteException e) {
            ((TaggedLogger) callback.s).logException("RemoteException when sending token result.", e);
        }
    }

    /**
     * Converts the error message to a Status and hands it to the callback object in payload.
     */
    @Override
    public final void sendStatus(String errorMessage) {
        Status status = StatusUtils.fromMessage(errorMessage);
        androidx.appcompat.widget.l_2 callback = (androidx.appcompat.widget.l_2) payload;
        callback.p(status);
    }

    /**
     * Reads the local_testing_dir string from the app's manifest meta-data; flag 128 is
     * PackageManager.GET_META_DATA, without which metaData would not be filled. Returns null when
     * the package is not found, when there is no meta-data, or when the key is absent.
     */
    @Override
    public final Object getLocalTestingDir() {
        final ContextSupplier supplier = (ContextSupplier) (app.suppliers.LazyValue) this.payload;
        Object localDir = null;

        final Context context = supplier.supplyContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 128);
            BaseBundle metaData = appInfo.metaData;
            if (metaData != null) {
                String key = "local_testing_dir";
                localDir = metaData.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info there is no local testing directory.
        }

        return localDir;
    }
}
