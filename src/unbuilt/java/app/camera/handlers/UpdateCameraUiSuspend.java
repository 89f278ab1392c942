package app.camera.handlers;

import coroutines.context.Continuation;
import fg.SuspendLambda;
import fg.DebugMetadata;
import kg.Function2;
import bg.Unit;
import ug.CoroutineScope;
import u9.oa_2;

/**
 * Empty coroutine body that only completes; launching it has no effect on the UI.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX$updateCameraUi$2", f = "CameraFragmentX.kt", l = {}, m = "invokeSuspend")
public final class UpdateCameraUiSuspend extends SuspendLambda implements Function2 {

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new UpdateCameraUiSuspend((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
                return ((UpdateCameraUiSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
                // Only propagates a failure result passed in on resume.
                oa_2.z(obj);

                return Unit.a;
        }

        public UpdateCameraUiSuspend(Continuation<? super UpdateCameraUiSuspend> continuation) {
                super(2, (Continuation) continuation);
        }
}
