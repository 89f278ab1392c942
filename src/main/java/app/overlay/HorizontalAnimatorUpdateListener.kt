/*
 * Applies a ValueAnimator's current value to a target chosen by kind: kind 0 moves the floating
 * bubble horizontally through the service's window layout params, and any other kind scales a
 * plain View uniformly from a Float value.
 */
package app.overlay

import android.animation.ValueAnimator
import android.view.View

// kind selects which target the animated value is applied to
class HorizontalAnimatorUpdateListener(val kind: Int, val homeItem: Any) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val mgic = homeItem as MagicViewTouchListener
                // Changing bubbleParams alone does not move a window that is already attached, so
                // the layout is pushed to the window manager on every frame.
                mgic.service.bubbleParams?.x = (animator.animatedValue as Int)
                val bubbleRoot = mgic.service.bubble?.root!!
                mgic.service.windowManager?.updateViewLayout(
                    bubbleRoot,
                    mgic.service.bubbleParams
                )
            }
            else -> {
                val mgic = homeItem as View
                mgic.scaleX = animator.animatedValue as Float
                mgic.scaleY = animator.animatedValue as Float
            }
        }


    }
}
