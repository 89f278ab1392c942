/*
 * Rewinds a Lottie animation to its first frame and stops it once text-to-speech has finished an
 * utterance. TtsProgressListener.onDone builds it with a null continuation and passes it to
 * launch. The coroutine machinery then calls create to get a fresh copy bound to the real
 * continuation and runs invokeSuspend, which never suspends.
 */
package app.lockscreen;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity$clickAudio$1$1$onDone$1", f = "LockScreenActivity.kt", l = {}, m = "invokeSuspend")
public final class AnimationResetOnDone extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LottieAnimationView animationView;

    public AnimationResetOnDone(LottieAnimationView lottieAnimationView, Continuation<? super AnimationResetOnDone> continuation) {
        // The arity 2 matches Function2, the (scope, continuation) shape that launch expects for a
        // coroutine body.
        super(2, (Continuation) continuation);
        this.animationView = lottieAnimationView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The captured view is carried into the new instance, because launch runs the copy
        // returned here and not the original.
        return (Continuation<Unit>) (Continuation) new AnimationResetOnDone(this.animationView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationResetOnDone) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, so the view is only changed on a normal
        // start.
        ResultKt.throwOnFailure(result);
        // Progress goes to 0 before cancelAnimation, so playback stops on the first frame rather
        // than where it had reached.
        this.animationView.setProgress(0.0f);
        this.animationView.cancelAnimation();
        return Unit.INSTANCE;
    }
}
