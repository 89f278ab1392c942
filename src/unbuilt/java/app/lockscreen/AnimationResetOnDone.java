package app.lockscreen;

import com.airbnb.lottie.LottieAnimationView;

import bg.j_2;

import coroutines.context.d;

import fg.e_2;
import fg.h_2;

import kg.p_2;

import u9.oa_2;

import ug.b0_2;

/**
 * Coroutine body for the onDone case, holding only the animation view it rewinds.
 */
@e_2(c = "com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity$clickAudio$1$1$onDone$1", f = "LockScreenActivity.kt", l = {}, m = "invokeSuspend")
public final class AnimationResetOnDone extends h_2 implements p_2 {
    public final LottieAnimationView animationView;

    public AnimationResetOnDone(LottieAnimationView lottieAnimationView, d<? super AnimationResetOnDone> continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, (d) continuation);
        this.animationView = lottieAnimationView;
    }

    @Override
    public final d<j_2> create(Object value, d<?> continuation) {
        return (d<j_2>) (d) new AnimationResetOnDone(this.animationView, (d) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimationResetOnDone) (Object) create((b0_2) scope, (d) continuation)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in the resumed result is raised by oa_2.z before the view is
        // touched.
        oa_2.z(result);
        // Progress is set to the first frame before c() is called on the view.
        this.animationView.setProgress(0.0f);
        this.animationView.c();
        return j_2.a;
    }
}
