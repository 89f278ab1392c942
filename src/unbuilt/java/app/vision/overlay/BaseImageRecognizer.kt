package app.vision.overlay

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import app.callbacks.FailureListener
import b9.k_2
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import app.auth.model.jd_2
import app.lazy.b6_2
import app.lazy.b9_2
import app.lazy.f6_2
import app.lazy.g6_2
import app.lazy.g9_2
import app.lazy.i9_2
import app.lazy.k9_2
import app.lazy.l6_2
import ye.q_2

/**
 * Casts itself to TextRecognizer in processBitmap, so only that subclass can process bitmaps
 * without a ClassCastException.
 */
abstract class BaseImageRecognizer<T>(context: Context) {
    var activityManager: ActivityManager
    var lastFrameTime: Long = 0
    var framesThisSecond = 0
    var lastDetectTime: Long = 0
    var lastProcessTime: Long = 0
    var lastCallTime: Long = 0
    val timer: Timer = Timer()
    val dispatcher: ExecutorDispatcher = ExecutorDispatcher(ja.k_2.a)
    var shortestElapsed: Long = Long.MAX_VALUE
    var bitmapCount = 0
    var minCapture = Long.MAX_VALUE

    init {
        activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Resets framesThisSecond every second on the Timer thread; the value read before the
        // reset is never used.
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
        val inputImage: ff.a_2
        val nowMs: Long
        val preprocessStartTime = SystemClock.elapsedRealtime()
        inputImage = ff.a_2(bitmap)

        // setProperties is always 3, so the missing-properties exception is never thrown and the
        // shared logger is built lazily once under the k9_2 class lock.
        val visionLogger = synchronized(k9_2::class.java) {
            val setProperties = 1 or 2
            if (setProperties != 3) {
                val missing = StringBuilder()
                if ((setProperties and 1) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setProperties and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val loggerOptions = b9_2("vision-common", true, 1)
            synchronized(k9_2::class.java) {
                if (k9_2.q == null) {
                    k9_2.q = w3.a_2(0)
                }
                k9_2.q.f(loggerOptions) as g9_2
            }
        }
        val preprocessEndTime = SystemClock.elapsedRealtime()
        val constructionTime = preprocessEndTime - preprocessStartTime
        val event = l6_2.INPUT_IMAGE_CONSTRUCTION
        // The per-event timestamp map throttles this log: with a last entry at 10000 ms, a frame
        // at 35000 ms is skipped and one at 40001 ms logs again.
        val eventTime = SystemClock.elapsedRealtime()
        // Log input image construction at most once every 30 seconds
        if (visionLogger.i.get(event) == null ||
            eventTime - (visionLogger.i.get(event) as Long) > TimeUnit.SECONDS.toMillis(30L)
        ) {
            visionLogger.i.put(event, eventTime)
            val imageInfo = jd_2()
            imageInfo.s = b6_2.BITMAP
            imageInfo.r = f6_2.BITMAP
            // The masks keep the logged counts and durations non-negative; a negative input
            // becomes a large positive value rather than a sign bit.
            imageInfo.t = inputByteCount and 0x7fffffff
            imageInfo.v = height and 0x7fffffff
            imageInfo.u = width and 0x7fffffff
            imageInfo.q = constructionTime and 0x7fffffffffffffffL
            imageInfo.w = 0 and 0x7fffffff
            val imageEvent = g6_2(imageInfo)
            val logEventBuilder = h1.a_2(14, 0)
            logEventBuilder.t = imageEvent
            val logEvent = i9_2(logEventBuilder)
            val version = if (visionLogger.e.p()) visionLogger.e.l() as String else k_2.c.a(visionLogger.g)
            ye.f_2.b
            q_2.INSTANCE.execute(p8.c_2(visionLogger, logEvent, event, version, 2))
        }

        // nowMs is taken after the task is started, so SuccessListener gets the capture start and
        // the submit time to measure from.
        val task = (this as TextRecognizer).textRecognizer.G(inputImage)
        nowMs = SystemClock.elapsedRealtime()
        // Both listeners run on the same dispatcher, so success and failure handling share one
        // executor.
        task.f(
            dispatcher,
            SuccessListener(
                startCaptureTime,
                nowMs,
                this,
                graphicOverlay
            )
        )
        task.d(
            dispatcher,
            FailureListener(graphicOverlay, 4, this)
        )
    }
}
