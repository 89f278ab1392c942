/*
 * Resets a LottieAnimationView to progress zero and cancels it; any other view throws.
 */
package app.dictionary.detail2

import android.view.View
import com.airbnb.lottie.LottieAnimationView

suspend fun LottieErrorResetCoroutine(it: View?) {
    (it as LottieAnimationView).progress = 0f
    (it as LottieAnimationView).cancelAnimation()
}
