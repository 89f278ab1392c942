/*
 * A base for image recognizers that turns a Bitmap into an ML Kit InputImage and sends it to a
 * text recognizer. The result and failure callbacks run through a dispatcher built on the
 * main-thread executor. A Timer thread resets the per-second frame counter, while the timing
 * fields hold measurements shared with the listeners, which receive this instance.
 */
package app.vision.overlay

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import app.callbacks.FailureListener
import com.google.mlkit.vision.common.InputImage
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import com.google.android.gms.tasks.TaskExecutors

abstract class BaseImageRecognizer<T>(context: Context) {
    @JvmField var activityManager: ActivityManager
    @JvmField var lastFrameTime: Long = 0
    @JvmField var framesThisSecond = 0
    @JvmField var lastDetectTime: Long = 0
    @JvmField var lastProcessTime: Long = 0
    @JvmField var lastCallTime: Long = 0
    @JvmField val timer: Timer = Timer()
    @JvmField val dispatcher: GuardedExecutor = GuardedExecutor(TaskExecutors.MAIN_THREAD)
    @JvmField var shortestElapsed: Long = Long.MAX_VALUE
    @JvmField var bitmapCount = 0
    @JvmField var minCapture = Long.MAX_VALUE

    init {
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Runs at once and then every 1000 ms on the Timer's own thread, not the main thread,
        // setting framesThisSecond back to zero.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val framesLastSecond = framesThisSecond
                framesThisSecond = 0
            }
        }, 0, 1000)
    }

    fun processBitmap(bitmap: Bitmap, graphicOverlay: GraphicOverlay) {
        val startCaptureTime = SystemClock.elapsedRealtime()
        graphicOverlay.context
        val width: Int
        val height: Int
        height = bitmap.height
        width = bitmap.width
        val inputByteCount = bitmap.allocationByteCount
        val inputImage: InputImage
        val nowMs: Long
        val preprocessStartTime = SystemClock.elapsedRealtime()
        // A rotation of 0 makes the recognizer treat the bitmap as already upright.
        inputImage = InputImage.fromBitmap(bitmap, 0)

        val preprocessEndTime = SystemClock.elapsedRealtime()
        val constructionTime = preprocessEndTime - preprocessStartTime

        // Works only when the concrete instance is a TextRecProcessor whose provider value is an
        // ML Kit TextRecognizer; any other subclass fails here with a ClassCastException.
        val task = ((this as TextRecProcessor).textRecognizerProvider.value as com.google.mlkit.vision.text.TextRecognizer).process(inputImage)
        // Taken after the task is submitted, so the success listener gets both the capture start
        // and the submit time for its timing.
        nowMs = SystemClock.elapsedRealtime()
        task.addOnSuccessListener(
            dispatcher,
            TextSuccessListener(
                startCaptureTime,
                nowMs,
                this,
                graphicOverlay
            )
        )
        // Failures go through the same dispatcher, with the overlay and this recognizer passed to
        // FailureListener.
        task.addOnFailureListener(
            dispatcher,
            FailureListener(graphicOverlay, 4, this)
        )
    }
}
