/*
 * Docks the floating bubble against a screen edge when run. If the service marks the bubble as on
 * the left, it only swaps in the left icon, start-aligns it and makes it fully opaque, leaving the
 * window in place. Otherwise it detaches the bubble, gives it the right icon, end-aligns it and
 * re-adds it at the display's right edge at the service's viewY. Any exception is caught and
 * printed.
 */
package app.overlay

import android.graphics.Point
import android.util.Log
import android.view.Display
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService

class ToggleVisibilityRunnable(val magicViewService: MagicViewService) : Runnable {
  override fun run() {
    try {
      Log.e("VisibleRunnable", "running")
      val service = magicViewService
      if (service.isOnLeft) {
        service.bubble?.let { (it.searchIcon as ImageView?)?.setImageResource(R.drawable.ic_magic_left) }
        (magicViewService.bubble?.searchIcon as ImageView?)?.scaleType = ImageView.ScaleType.FIT_START
        (magicViewService.bubble?.searchIcon as ImageView?)?.alpha = 1.0f
        return
      }
      val bubble = service.bubble
      if (bubble != null) {
        // The bubble is removed before its parameters change and is re-added below. If the removal
        // fails, control jumps to the catch.
        service.windowManager?.removeView(bubble.root as LinearLayout?)
      }
      magicViewService.bubble?.let { (it.searchIcon as ImageView?)?.setImageResource(R.drawable.ic_magic_right) }
      (magicViewService.bubble?.searchIcon as ImageView?)?.scaleType = ImageView.ScaleType.FIT_END
      val currentBubble = magicViewService.bubble
      if (currentBubble != null) {
        // Re-attach the bubble at the right edge of the screen
        val layoutParams = (currentBubble.root as LinearLayout?)?.layoutParams as WindowManager.LayoutParams
        val manager = magicViewService.getSystemService("window") as WindowManager
        val defaultDisplay: Display = manager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        // x is set to the full display width, for example 1080 on a display 1080 pixels wide,
        // which pushes the window against the right edge.
        layoutParams.x = point.x
        layoutParams.y = magicViewService.viewY
        (magicViewService.bubble?.searchIcon as ImageView?)?.alpha = 1.0f
        magicViewService.windowManager?.addView(magicViewService.bubble?.root as LinearLayout?, layoutParams)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
