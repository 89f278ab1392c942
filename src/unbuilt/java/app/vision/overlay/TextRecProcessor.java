package app.vision.overlay;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.base.BaseViewModel;
import app.camera.GalleryViewModel;
import bg.h_2;
import hf.a_2;
import hf.b_2;
import lg.j_2;
import app.lazy.k9_2;

import com.eltefen.english.translate.language.translator.meaning.R;

public final class TextRecProcessor extends BaseImageRecognizer<a_2> {
    public final h_2 textRecognizerProvider;
    public final GalleryViewModel cameraViewModel;

    /**
     * Stops further tasks from running and resets the latency statistics before closing the
     * recognizer.
     */
    public final void release() {
        executor.shutdown.set(true);
        bitmapCount = 0;
        lastFrameTime = 0L;
        lastDetectTime = 0L;
        // Minimum trackers go back to Long.MAX_VALUE so the next Math.min takes the first new
        // sample.
        shortestElapsed = Long.MAX_VALUE;
        lastProcessTime = 0L;
        lastCallTime = 0L;
        minCapture = Long.MAX_VALUE;
        timer.cancel();
        ((b_2) this.textRecognizerProvider.getValue()).close();
    }

    public TextRecProcessor(Context context, jf.a_2 options, GalleryViewModel x2, BaseViewModel baseViewModel2) {
        // The view-model arguments are checked for null before the base class is built.
        j_2.f("customCameraViewModel", x2);
        j_2.f("baseViewModel", baseViewModel2);
        super(context);
        this.cameraViewModel = x2;
        this.textRecognizerProvider = k9_2.C(new TextRecognizerProvider(options));

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string =context.getString(R.string.pref_key_group_recognized_text_in_blocks);
        j_2.e("context.getString(R.stri\u2026ecognized_text_in_blocks)", string);
        defaultSharedPreferences.getBoolean(string, true);
    }
}
