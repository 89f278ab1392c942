/*
 * Coroutine body with no captured state: invokeSuspend only rethrows a failure result and
 * otherwise returns Unit at once, so launching it changes nothing. create and invoke follow the
 * usual pattern of making a fresh instance for each run.
 */
package app.camera.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * An empty l list means there is no suspension point to resume from.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX$updateCameraUi$2", f = "CameraFragmentX.kt", l = {}, m = "invokeSuspend")
public final class UpdateCameraUiSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateCameraUiSuspend((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((UpdateCameraUiSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                // The only work done here is rethrowing a failed result that was passed in.
                ResultKt.throwOnFailure(obj);

                return Unit.INSTANCE;
        }

        // Arity 2 matches invoke, which takes the scope and the continuation.
        public UpdateCameraUiSuspend(Continuation<? super UpdateCameraUiSuspend> continuation) {
                super(2, (Continuation) continuation);
        }
}
