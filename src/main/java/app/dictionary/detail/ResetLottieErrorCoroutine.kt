/*
 * Rewinds a view, which must be a LottieAnimationView, to progress zero and cancels its animation.
 */
package app.dictionary.detail

import android.view.View
import com.airbnb.lottie.LottieAnimationView

internal fun View.resetLottieErrorCoroutine() {
    // The cast throws for any other view type.
    val v = this as LottieAnimationView
    v.setProgress(0.0f)
    v.cancelAnimation()
}
