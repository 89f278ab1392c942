/*
 * Text-to-speech init callback that ignores its status, so success and failure are treated alike
 * and nothing is set up on init.
 */
package app.lockscreen;

import android.speech.tts.TextToSpeech;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        int defaultIndex = LockScreenActivity.DEFAULT_INDEX;
    }
}
