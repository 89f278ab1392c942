/*
 * Success callback for one text recognition task. It folds this run's frame and detector latencies
 * into running statistics kept in the processor's mutable fields, so every listener built for the
 * same processor updates the same totals. It then clears the graphic overlay and publishes the
 * recognized Text to the processor's gallery view model.
 */
package app.vision.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;

import app.camera.GalleryViewModel;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.BitmapGraphic;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;
import com.google.mlkit.vision.text.Text;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class TextSuccessListener implements OnSuccessListener {
    /**
     * Both start times are subtracted from SystemClock.elapsedRealtime at success, so callers must
     * take them from that same clock in milliseconds.
     */
    public final long startTimeMs;
    public final long detectStartTimeMs;
    public final BaseImageRecognizer processor;
    public final GraphicOverlay graphicOverlay;
    public final Bitmap bitmap;

    public TextSuccessListener(long startTimeMs,long detectStartTimeMs2,BaseImageRecognizer visionImageProcessor2,GraphicOverlay graphicOverlay2) {
        this.startTimeMs=startTimeMs;
        this.detectStartTimeMs=detectStartTimeMs2;
        this.processor=visionImageProcessor2;
        this.graphicOverlay=graphicOverlay2;
        this.bitmap= null;
    }

    @Override
    public final void onSuccess(Object obj) {
        long startTimeMs = this.startTimeMs;
        long detectStartTimeMs = this.detectStartTimeMs;
        BaseImageRecognizer processor = this.processor;
        GraphicOverlay graphicOverlay = this.graphicOverlay;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(processor, "this$0");
        Intrinsics.checkNotNullParameter(graphicOverlay, "$graphicOverlay");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long frameLatency = elapsedRealtime - startTimeMs;
        long detectorLatency = elapsedRealtime - detectStartTimeMs;

        // After 500 recorded runs all sums and extremes restart, so the averages cover at most the
        // last 500 runs; for example, success number 501 resets everything and then counts as run
        // 1.
        if (processor.bitmapCount >= 500) {
            processor.bitmapCount = 0;
            processor.lastFrameTime = 0L;
            processor.lastDetectTime = 0L;
            processor.shortestElapsed = Long.MAX_VALUE;
            processor.lastProcessTime = 0L;
            processor.lastCallTime = 0L;
            processor.minCapture = Long.MAX_VALUE;
        }

        processor.bitmapCount++;
        // The log block below runs only when this counter has just gone from 0 to 1.
        processor.framesThisSecond++;

        // lastFrameTime sums frame latency, lastDetectTime keeps its maximum and shortestElapsed
        // its minimum, and the next three fields do the same for detector latency; for example,
        // frame latencies of 40, 60 and 50 ms give a sum of 150 and a logged average of 150 / 3 =
        // 50, truncated by integer division.
        processor.lastFrameTime += frameLatency;
        processor.lastDetectTime = Math.max(frameLatency, processor.lastDetectTime);
        processor.shortestElapsed = Math.min(frameLatency, processor.shortestElapsed);
        processor.lastProcessTime += detectorLatency;
        processor.lastCallTime = Math.max(detectorLatency, processor.lastCallTime);
        processor.minCapture = Math.min(detectorLatency, processor.minCapture);

        if (processor.framesThisSecond == 1) {
            Log.d("VisionProcessorBase", "Num of Runs: " + processor.bitmapCount);
            // bitmapCount was incremented above and is at least 1 here, so neither average divides
            // by zero.
            Log.d("VisionProcessorBase", "Frame latency: max=" + processor.lastDetectTime + ", min=" + processor.shortestElapsed + ", avg=" + (processor.lastFrameTime / processor.bitmapCount));
            Log.d("VisionProcessorBase", "Detector latency: max=" + processor.lastCallTime + ", min=" + processor.minCapture + ", avg=" + (processor.lastProcessTime / processor.bitmapCount));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            processor.activityManager.getMemoryInfo(memoryInfo);
            // availMem is in bytes, and dividing by 1048576 (1024 × 1024) gives whole megabytes.
            Log.d("VisionProcessorBase", "Memory available in system: " + (memoryInfo.availMem / 1048576L) + " MB");
        }

        // Changes to the overlay's graphics list happen inside its lock, and postInvalidate
        // schedules a redraw without needing the UI thread.
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.clear();
        }
        graphicOverlay.postInvalidate();
        if (bitmap != null) {
            BitmapGraphic bitmapGraphic = new BitmapGraphic(bitmap, graphicOverlay);
            synchronized (graphicOverlay.lock) {
                graphicOverlay.graphics.add(bitmapGraphic);
            }
        }

        // Any processor that is not a TextRecProcessor fails this cast with ClassCastException
        // after the statistics have already been updated.
        TextRecProcessor textRecProcessor = (TextRecProcessor) processor;
        Text text = (Text) obj;
        Intrinsics.checkNotNullParameter(text, "text");
        Log.d("TextRecProcessor", "On-device Text detection successful");
        GalleryViewModel cameraViewModel = textRecProcessor.cameraViewModel;
        cameraViewModel.resultData.setValue(text);

        Context context = graphicOverlay.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "graphicOverlay.context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = context.getString(R.string.pref_key_info_hide);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.pref_key_info_hide)");
        defaultSharedPreferences.getBoolean(string, false);
        graphicOverlay.postInvalidate();
    }
}
