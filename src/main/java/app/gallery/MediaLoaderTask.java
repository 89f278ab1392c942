/*
 * Suspend lambda that, when run as a coroutine, registers a MediaLoaderCallbacks with the
 * activity's LoaderManager under the given loader id. create copies the captured activity, id and
 * callbacks into a fresh instance for each continuation, invoke runs that copy's invokeSuspend,
 * and invokeSuspend checks the thread before calling initLoader. It never suspends, so it
 * completes in one step and returns Unit.
 */
package app.gallery;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import androidx.loader.app.LoaderManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.custom_gallery.LoaderManager$Companion$getMediaLoader$1", f = "LoaderManager.kt", l = {}, m = "invokeSuspend")
public final class MediaLoaderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppCompatActivity $activity;
    public final MediaLoaderCallbacks $loaderCallbacks;
    public final int $loaderId;

    // Arity 2 covers the two arguments of invoke: a coroutine scope and a continuation.
    public MediaLoaderTask(AppCompatActivity activity, int i2, MediaLoaderCallbacks mediaLoaderCallbacks, Continuation<? super MediaLoaderTask> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$loaderId = i2;
        this.$loaderCallbacks = mediaLoaderCallbacks;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MediaLoaderTask(this.$activity, this.$loaderId, this.$loaderCallbacks, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // The scope argument is only cast; the new instance starts from Unit.
        return ((MediaLoaderTask) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure result.
        ResultKt.throwOnFailure(obj);
        LoaderManager loaderManager = LoaderManager.getInstance(this.$activity);
        int loaderId = this.$loaderId;
        MediaLoaderCallbacks callback = this.$loaderCallbacks;
        // initLoader must run on the main thread, so launching this task on a background
        // dispatcher ends in this exception instead.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("initLoader must be called on the main thread");
        }
        // The args bundle is null; if a loader with this id already exists, LoaderManager reuses
        // it instead of creating a new one.
        loaderManager.initLoader(loaderId, null, callback);
        return Unit.INSTANCE;
    }
}
