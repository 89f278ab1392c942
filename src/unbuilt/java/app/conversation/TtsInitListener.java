/*
 * Speaks a given string once the fragment's text-to-speech engine reports its init status. A
 * nonzero status is logged and ends the call. Otherwise it sets the language, warns with a toast
 * if it is unavailable, attaches a progress listener, slows the rate and speaks. Each step rereads
 * fragment.tts, so the engine must be assigned to the fragment before init completes.
 */
package app.conversation;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.nav.UiUtils;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ConversationParentFragment fragment;
    /**
     * Language tag used to build the Locale, for example "fr" becomes new Locale("fr").
     */
    public final String lang;
    public final String string;

    public TtsInitListener(ConversationParentFragment conversationParentFragment, String lang, String string) {
        this.fragment = conversationParentFragment;
        this.lang = lang;
        this.string = string;
    }

    @Override
    public final void onInit(int status) {
        ConversationParentFragment conversationParentFragment = this.fragment;
        String lang = this.lang;
        String string = this.string;
        // TextToSpeech.SUCCESS is 0, so any other status means the engine cannot be used.
        if (status != 0) {
            Log.e("initialization", "Failed");
            return;
        }
        TextToSpeech tts = conversationParentFragment.tts;
        Integer result = tts != null ? Integer.valueOf(tts.setLanguage(new Locale(lang))) : null;
        // If fragment.tts is null here, result is null and this check throws instead of
        // continuing.
        Intrinsics.checkNotNull(result);
        // -1 is TextToSpeech.LANG_MISSING_DATA, -2 LANG_NOT_SUPPORTED
        if (result.intValue() == -1 || result.intValue() == -2) {
            // An unsupported language only raises a toast; the code still goes on to speak.
            FragmentActivity activity = conversationParentFragment.getActivity();
            if (activity != null) {
                String message = conversationParentFragment.getString(R.string.language_not_supported);
                UiUtils.showToast(activity, message);
            }
        }
        TextToSpeech tts2 = conversationParentFragment.tts;
        if (tts2 != null) {
            // The progress listener is attached before speak, so callbacks for this utterance
            // reach it.
            tts2.setOnUtteranceProgressListener(new TTSProgressListener(conversationParentFragment));
        }
        TextToSpeech tts3 = conversationParentFragment.tts;
        if (tts3 != null) {
            // 0.8 is below the normal rate of 1.0, so speech plays at 80% speed.
            tts3.setSpeechRate(0.8f);
        }
        TextToSpeech tts4 = conversationParentFragment.tts;
        if (tts4 != null) {
            // Queue mode 0 is QUEUE_FLUSH, which drops any pending utterances before this one.
            tts4.speak(string, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
        }
    }
}
