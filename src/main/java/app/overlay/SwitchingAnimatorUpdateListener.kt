/*
 * Applies a ValueAnimator's value by kind: 0 sets the bubble window's y and pushes it through the
 * window manager, 1 sets a View's alpha from a Float, and any other kind only invalidates the
 * View.
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.View

// kind selects which target the animated value is applied to
class SwitchingAnimatorUpdateListener(val kind: Int, val homeItem: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val mgic = homeItem as MagicViewTouchListener
                mgic.service.bubbleParams?.y = animator.animatedValue as Int
                val bubbleRoot = mgic.service.bubble?.root!!
                mgic.service.windowManager?.updateViewLayout(
                    bubbleRoot,
                    mgic.service.bubbleParams
                )
            }
            1 -> {
                val mgic = homeItem as View
                mgic.alpha = animator.animatedValue as Float

            }
            else -> {
                // The animated value is ignored here; each animation frame only forces the View to
                // redraw.
                val mgic: View = homeItem as View
                mgic.invalidate()
            }
        }


    }
}
