/*
 * Connects an ML Kit text recognizer to the shared image recognizer base and hands results to a
 * gallery view model through TextSuccessListener, which reads the cameraViewModel field. The
 * recognizer client is built lazily through TextRecognizerProvider, so construction does no
 * recognizer setup. release sets the dispatcher's shutdown flag, zeroes the latency statistics
 * that TextSuccessListener accumulates, cancels the timer and closes the recognizer.
 */
package app.vision.overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.base.LanguageViewModel;
import app.camera.GalleryViewModel;
import kotlin.Lazy;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

import com.eltefen.english.translate.language.translator.meaning.R;

public final class TextRecProcessor extends BaseImageRecognizer<Text> {
    public final Lazy textRecognizerProvider;
    public final GalleryViewModel cameraViewModel;

    public final void release() {
        dispatcher.shutdown.set(true);
        bitmapCount = 0;
        lastFrameTime = 0L;
        lastDetectTime = 0L;
        // Minimum trackers go back to Long.MAX_VALUE so that the first latency recorded afterwards
        // always becomes the new minimum.
        shortestElapsed = Long.MAX_VALUE;
        lastProcessTime = 0L;
        lastCallTime = 0L;
        minCapture = Long.MAX_VALUE;
        timer.cancel();
        ((TextRecognizer) this.textRecognizerProvider.getValue()).close();
    }

    public TextRecProcessor(Context context, com.google.mlkit.vision.text.TextRecognizerOptionsInterface options, GalleryViewModel x2, LanguageViewModel baseViewModel2) {
        super(context);
        // The view-model arguments are checked for null right after the base class is built.
        Intrinsics.checkNotNullParameter(x2, "customCameraViewModel");
        Intrinsics.checkNotNullParameter(baseViewModel2, "baseViewModel");
        this.cameraViewModel = x2;
        // The Lazy builds the recognizer on its first getValue call and returns that same instance
        // on every later call, including the one in release.
        this.textRecognizerProvider = LazyKt.lazy(new TextRecognizerProvider(options));

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string =context.getString(R.string.pref_key_group_recognized_text_in_blocks);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ecognized_text_in_blocks)");
        defaultSharedPreferences.getBoolean(string, true);
    }
}
