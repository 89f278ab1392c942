/*
 * Closes the favourite-added bottom sheet once its animation finishes. The sheet registers this
 * listener on its animation view, and only the end callback acts; the other three callbacks just
 * check their argument for null.
 */
package app.favorite;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class FavAddedAnimationListener implements Animator.AnimatorListener {
    public final FavAddedBottomSheet fragment;

    public FavAddedAnimationListener(FavAddedBottomSheet favAddedBottomSheet) {
        this.fragment = favAddedBottomSheet;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Dismissing here ties the sheet's lifetime to one run of the animation, and a cancelled
        // animation does not dismiss it.
        this.fragment.dismiss();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
