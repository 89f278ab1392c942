/*
 * Text-to-speech init listener whose onInit only reads defaultFlag into a local variable and does
 * not check the status.
 */
package app.conversation.ui;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public final void onInit(int i) {
        int flag = ConversationDialogFragment.defaultFlag;
    }
}
