/*
 * Handles a failed text-detection task. It empties the shared overlay's graphics while holding the
 * overlay's lock, then asks for a redraw through postInvalidate, which may be called from any
 * thread. It then shows a short toast with the exception's localized message and its cause, and
 * logs the same message.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;
import com.google.android.gms.tasks.OnFailureListener;

import app.vision.overlay.BaseImageRecognizer;

/**
 * Failure callback of one text detection (kind 4, the recognizer's): clears the overlay and tells
 * the user the image could not be processed.
 */
public final class FailureListener implements OnFailureListener {
    public final GraphicOverlay graphicOverlay;
    public final int kind;
    public final BaseImageRecognizer processor;

    public FailureListener(GraphicOverlay graphicOverlay, int kind, BaseImageRecognizer processor) {
        this.graphicOverlay = graphicOverlay;
        this.kind = kind;
        this.processor = processor;
    }

    @Override
    public void onFailure(Exception e) {
        // Graphics are cleared under the overlay's lock; the redraw is requested after it is
        // released.
        synchronized (graphicOverlay.lock) {
            graphicOverlay.graphics.clear();
        }
        graphicOverlay.postInvalidate();
        // The toast adds the cause on a new line. Both logs carry only the message, and only the
        // warning carries the stack trace.
        String error = "Failed to process. Error: " + e.getLocalizedMessage();
        Toast.makeText(graphicOverlay.getContext(), error + "\nCause: " + e.getCause(), Toast.LENGTH_SHORT).show();
        Log.d("VisionProcessorBase", error);
        Log.w("VisionProcessorBase", error, e);
    }
}
