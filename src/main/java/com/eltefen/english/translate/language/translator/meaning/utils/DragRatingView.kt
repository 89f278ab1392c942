/*
 * Draws five stars side by side, each centred in an equal share of the width, and fills them from
 * the left up to the current rating. A touch down or a move updates the rating and redraws, and a
 * lift also reports it to the callback. ratingAt turns an x position into a half-step value,
 * onDraw clips a filled copy of each star to its rated part, and buildStar rebuilds the one shared
 * Path for every star.
 */
package com.eltefen.english.translate.language.translator.meaning.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Five stars rated by tapping or dragging across them, in half-star steps. The rating is reported
 * to the callback when the finger lifts.
 */
class DragRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface RatingCallback {
        fun onRatingSelected(rating: Float)
    }

    private val starCount = 5
    private var callback: RatingCallback? = null
    /**
     * Set only from touches through ratingAt, so it stays within 0 to 5 in steps of 0.5.
     */
    var rating = 0f
        private set
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fullPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFC107") }
    private val star = Path()

    fun setCallback(callback: RatingCallback) {
        this.callback = callback
    }

    /** Rating for a touch at x: the touched star counts, rounded up to the next half. */
    private fun ratingAt(x: Float): Float {
        // The width is 0 before layout, and returning 0 avoids dividing by it.
        if (width == 0) return 0f
        val stars = (x / width * starCount).coerceIn(0f, starCount.toFloat())
        // Example with width 500: x = 230 gives 2.3 stars, doubled 4.6, ceil 5, halved 2.5; a
        // touch 1 px in already gives 0.5.
        return ceil(stars * 2f) / 2f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                rating = ratingAt(event.x)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                rating = ratingAt(event.x)
                invalidate()
                callback?.onRatingSelected(rating)
            }
        }
        // Returning true claims the gesture, so the move and up events that follow are delivered
        // here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = width.toFloat() / starCount
        // The radius is 90% of half the smaller of the cell width and the height, so each star
        // fits its cell with a margin either way.
        val radius = min(cell, height.toFloat()) / 2f * 0.9f
        for (i in 0 until starCount) {
            val cx = cell * i + cell / 2f
            val cy = height / 2f
            buildStar(cx, cy, radius)
            canvas.drawPath(star, emptyPaint)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                // Example: a rating of 2.5 gives the third star (i = 2) fill 0.5, so the clip runs
                // from its left edge cx - r to its centre and only its left half is drawn filled.
                canvas.clipRect(cx - radius, 0f, cx - radius + 2 * radius * fill, height.toFloat())
                canvas.drawPath(star, fullPaint)
                canvas.restore()
            }
        }
    }

    private fun buildStar(cx: Float, cy: Float, r: Float) {
        star.reset()
        for (p in 0 until 10) {
            // Ten points: the outer radius on even indexes and 0.45 r on odd ones, 36 degrees
            // apart, starting at -90 degrees, which is straight up because canvas y grows
            // downward.
            val radius = if (p % 2 == 0) r else r * 0.45f
            val angle = Math.PI / 5 * p - Math.PI / 2
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }
}
