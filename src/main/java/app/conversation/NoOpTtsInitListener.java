/*
 * Text-to-speech init callback that ignores the status entirely.
 */
package app.conversation;

import android.speech.tts.TextToSpeech;

public final class NoOpTtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int i) {
    }
}
