package app.gallery;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import basics.Unit;

import concurrency.CoroutineScope;

import content.CursorLoader;

import coroutines.context.Continuation;

import helpers.CoroutineUtils;

import java.lang.reflect.Modifier;

import functions.Function2;

import loaders.LoaderManager;
import loaders.LoaderManagerImpl;

import suspension.ContinuationImpl;
import suspension.DebugMetadata;

/**
 * Coroutine body that starts or reuses the media loader for one activity; it must run on the main
 * thread.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.custom_gallery.LoaderManager$Companion$getMediaLoader$1", f = "LoaderManager.kt", l = {}, m = "invokeSuspend")
public final class MediaLoaderTask extends ContinuationImpl implements Function2 {
    public final AppCompatActivity $activity;
    public final MediaLoaderCallbacks $loaderCallbacks;
    public final int $loaderId;

    public MediaLoaderTask(AppCompatActivity activity, int i2, MediaLoaderCallbacks mediaLoaderCallbacks, Continuation<? super MediaLoaderTask> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$loaderId = i2;
        this.$loaderCallbacks = mediaLoaderCallbacks;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new task instance carrying the same activity, loader id and callbacks.
        return (Continuation<Unit>) (Continuation) new MediaLoaderTask(this.$activity, this.$loaderId, this.$loaderCallbacks, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((MediaLoaderTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LoaderManagerImpl loaderManager = LoaderManager.a(this.$activity);
        int loaderId = this.$loaderId;
        MediaLoaderCallbacks callback = this.$loaderCallbacks;
        // Flag b is set while onCreateLoader runs, so a nested call made from inside that callback
        // fails here.
        if (loaderManager.b.b) {
            throw new IllegalStateException("Called while creating a loader");
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
        // A loader already kept under this id is reused, and onCreateLoader is not called again.
        LoaderManagerImpl.LoaderInfo loaderInfo = (LoaderManagerImpl.LoaderInfo) loaderManager.b.a.d(loaderId, null);
        if (loaderInfo == null) {
            try {
                loaderManager.b.b = true;
                CursorLoader loader = callback.onCreateLoader();
                // Only the declared class CursorLoader is checked, not the runtime class of the
                // returned loader.
                if (CursorLoader.class.isMemberClass() && !Modifier.isStatic(CursorLoader.class.getModifiers())) {
                    throw new IllegalArgumentException("Object returned from onCreateLoader must not be a non-static inner member class: " + loader);
                }
                loaderInfo = new LoaderManagerImpl.LoaderInfo<>(loaderId, loader);
                // The loader is stored before the flag clears, so a later call with the same id
                // takes the reuse branch.
                loaderManager.b.a.e(loaderId, loaderInfo);
                loaderManager.b.b = false;
                LoaderManagerImpl.LoaderInfo data = loaderInfo;
                LifecycleOwner lifecycleOwner = loaderManager.a;
                LoaderManagerImpl.LoaderObserver observer = new LoaderManagerImpl.LoaderObserver<>(data.c, callback);
                data.observe(lifecycleOwner, observer);
                // Any earlier observer is removed only after the new one is attached, so data.e
                // always names the current callback observer.
                LoaderManagerImpl.LoaderObserver previousObserver = data.e;
                if (previousObserver != null) {
                    data.removeObserver(previousObserver);
                }
                data.d = lifecycleOwner;
                data.e = observer;
            } catch (Throwable throwable) {
                // Clears the creating flag on failure as well; otherwise every later call would be
                // rejected.
                loaderManager.b.b = false;
                throw throwable;
            }
        } else {
            LoaderManagerImpl.LoaderInfo data2 = loaderInfo;
            LifecycleOwner lifecycleOwner2 = loaderManager.a;
            LoaderManagerImpl.LoaderObserver observer2 = new LoaderManagerImpl.LoaderObserver<>(data2.c, callback);
            data2.observe(lifecycleOwner2, observer2);
            LoaderManagerImpl.LoaderObserver previousObserver2 = data2.e;
            if (previousObserver2 != null) {
                data2.removeObserver(previousObserver2);
            }
            data2.d = lifecycleOwner2;
            data2.e = observer2;
        }
        return Unit.a;
    }
}
