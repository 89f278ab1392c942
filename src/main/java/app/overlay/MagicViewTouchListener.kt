/*
 * Drives the floating bubble from touch events, sharing all drag state through fields on
 * MagicViewService. Every event first goes to the service's gesture detector and velocity tracker.
 * DOWN records the finger and window start positions and cancels pending callbacks. MOVE drags the
 * window and, at a limited rate, scans the last accessibility node for text. UP acts only while a
 * popup exists: it schedules eventHelper, then either snaps the bubble to an edge or animates it
 * to a fixed spot.
 */
package app.overlay

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService
import com.eltefen.english.translate.language.translator.meaning.wizardry.MyAccessibilityService
import kotlin.math.ceil

class MagicViewTouchListener(val service: MagicViewService) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // The gesture detector sees every event, including the DOWN that returns early below.
        event?.let { service.gestureDetector?.onTouchEvent(it) }

        val x = event?.rawX
        val y = event?.rawY
        val params = service.bubble!!.root!!.layoutParams as WindowManager.LayoutParams
        service.velocityTracker?.addMovement(event)
        when (event?.action!!) {
            MotionEvent.ACTION_DOWN -> {
                // Callbacks queued by an earlier release, such as the 4 s eventHelper post, are
                // removed so they cannot run during this touch.
                service.workHandler.removeCallbacks(service.eventHelper)
                service.timerHandler.removeCallbacks(service.accessibilityHelper)
                // Finger start in screen coordinates and window start position; MOVE offsets the
                // window by the finger's displacement from these.
                service.downX = x!!.toInt()
                service.downY = y!!.toInt()
                service.rawX = params.x
                service.rawY = params.y
                service.bubble?.icon?.visibility = View.VISIBLE
                // 0 means no movement since DOWN; MOVE sets 2, and UP checks it to choose the
                // animation branch.
                service.touchState = 0
                service.bubble?.icon?.setImageResource(R.drawable.ic_magic_search)
                service.bubble?.icon?.alpha = 1f
                // The bubble is only invalidated for the other actions
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Without a popup, UP does nothing but fall through to the invalidate at the end.
                if (service.popup != null) {
                    // eventHelper runs 4000 ms after release unless the next DOWN removes it
                    // first.
                    service.workHandler.postDelayed(
                        service.eventHelper,
                        4000L
                    )

                    if (service.isPaused) {
                        service.isPaused = false
                        var yCoordinate = (y!! - service.downY + service.rawY).toInt()
                        // 25 dp in pixels, rounded up; at density 2.0 this is ceil(50.0) = 50.
                        val margin = ceil((25 * service.resources.displayMetrics.density).toDouble())
                            .toInt()
                        // Clamps the bubble between the top of the screen and screenSize.y minus
                        // its height and margin, e.g. screen 2000, height 150, margin 50, y 1900:
                        // 1900 + 150 + 50 > 2000, so y becomes 2000 - 50 - 150 = 1800.
                        if (yCoordinate < 0) {
                            yCoordinate = 0
                        } else if (yCoordinate + service.bubble!!.root!!.height + margin > service.screenSize.y) { // max height
                            yCoordinate = service.bubble!!.root?.height?.let { service.screenSize.y - margin - it }!!
                        }
                        params.y = yCoordinate
                        service.isDragging = true
                        service.lastX = x!!.toInt()
                        service.viewY = yCoordinate
                        service.snapToEdge(x.toInt())

                        val handler = Handler(Looper.myLooper()!!)
                        handler.removeMessages(0)
                        handler.postDelayed(service.eventHelper, 0)
                    }

                    // isDragging may have just been set above, so a paused release also ends here
                    // and snaps again using lastX.
                    if (service.isDragging) {
                        service.snapToEdge(service.lastX)
                        Handler(Looper.myLooper()!!).apply {
                            removeMessages(0)
                            postDelayed(
                                ToggleVisibilityRunnable(service),
                                0
                            )
                        }
                    } else if (service.touchState != 0) {
                        // Animates over 200 ms to x 0 and y = heightPixels / 2 - heightPixels / 3
                        // in integer pixels, e.g. 2400 gives 1200 - 800 = 400.
                        val animatorX = ValueAnimator.ofInt(service.bubbleParams!!.x, 0)
                        val animatorY = ValueAnimator.ofInt(
                            service.bubbleParams!!.y, service.resources.displayMetrics.heightPixels / 2 - service.resources.displayMetrics.heightPixels / 3
                        )
                        // Both listeners take this touch listener and reach the bubble's params
                        // and window manager through its service.
                        animatorY.addUpdateListener(SwitchingAnimatorUpdateListener(0,this))
                        animatorX.addUpdateListener(HorizontalAnimatorUpdateListener(0,this))
                        animatorY.duration = 200
                        animatorX.duration = 200
                        animatorX.start()
                        animatorY.start()

                        Handler(Looper.myLooper()!!).apply {
                            // Posted with no delay, so isOnLeft is set and
                            // ToggleVisibilityRunnable runs after this event has been handled.
                            postDelayed({ service.isOnLeft = true; ToggleVisibilityRunnable(service).run() }, 0)
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {

                // Cleared on every move, before any scan below.
                service.textFound = false
                val velocityTracker = service.velocityTracker

                // Units of 300 give pixels per 300 ms, so the 80 thresholds below are in that
                // unit.
                velocityTracker!!.computeCurrentVelocity(300)
                val xVelocity = velocityTracker.xVelocity
                val yVelocity = velocityTracker.yVelocity
                service.touchState = 2

                service.bubble?.root?.let {
                    val layoutParams = it.layoutParams as WindowManager.LayoutParams
                    layoutParams.x = service.rawX + (x!! - service.downX).toInt()
                    layoutParams.y = service.rawY + (y!! - service.downY).toInt()
                    // Scans at most once per 550 ms, and only when at least one axis is slower
                    // than 80. lastTouchTime is updated even when the speed check fails.
                    if (System.currentTimeMillis() - service.lastTouchTime > 550) {
                        if ((Math.abs(xVelocity) < 80.0f || Math.abs(yVelocity + 0.0f) < 80.0f)) {
                            // Shared through MyAccessibilityService's companion; until a node has
                            // been recorded, nothing is scanned.
                            MyAccessibilityService.lastSourceNode?.let { lastSourceNode ->
                                service.scanNodeForText(
                                    lastSourceNode
                                )
                            }

                        }
                        service.lastTouchTime = System.currentTimeMillis()
                    }
                    val bubbleRoot = service.bubble?.root!!
                    service.windowManager?.updateViewLayout(
                        bubbleRoot,
                        layoutParams
                    )
                }

            }
        }
        // Reached for MOVE, UP and any other action, since DOWN has already returned.
        service.bubble?.root!!.invalidate()
        return true
    }

}
