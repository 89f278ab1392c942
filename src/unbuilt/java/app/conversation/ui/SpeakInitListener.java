/*
 * Speaks one text in one language once the fragment's TextToSpeech engine reports its init status.
 * On status 0 it sets the locale, shows a toast when the language data is missing or unsupported,
 * attaches a SpeechListener, slows the rate and speaks; any other status is only logged. Each step
 * reads owner.textToSpeech again and skips itself if the engine is null.
 */
package app.conversation.ui;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.Locale;

import lg.Intrinsics;

public final class SpeakInitListener implements TextToSpeech.OnInitListener {
    public final ConversationDialogFragment owner;
    public final String lang;
    public final String text;

    public SpeakInitListener(ConversationDialogFragment conversationDialogFragment, String lang, String text) {
        this.owner = conversationDialogFragment;
        this.lang = lang;
        this.text = text;
    }

    @Override
    public final void onInit(int i) {

        ConversationDialogFragment owner = this.owner;
        String lang = this.lang;
        String text = this.text;
        int flag = ConversationDialogFragment.defaultFlag;
        Intrinsics.f("this$0", owner);
        Intrinsics.f("$lang", lang);
        Intrinsics.f("$string", text);
        // 0 is TextToSpeech.SUCCESS.
        if (i == 0) {

            TextToSpeech speech = owner.textToSpeech;
            // lang is a language code such as "fr"; setLanguage returns the status that the check
            // below reads.
            Integer result = speech != null ? Integer.valueOf(speech.setLanguage(new Locale(lang))) : null;
            Intrinsics.c(result);
            // -1 (missing data) or -2 (not supported): the user is told, but speaking still goes ahead with
            // whatever language is in effect.
            if (result.intValue() == -1 || result.intValue() == -2) {

                FragmentActivity activity = owner.getActivity();
                if (activity != null) {
                    String string = owner.getString(R.string.language_not_supported);
                    Intrinsics.e("getString(R.string.language_not_supported)", string);
                    UiUtils.showToast(activity, string);
                }
            }
            speech = owner.textToSpeech;
            if (speech != null) {
                speech.setOnUtteranceProgressListener(new SpeechListener(owner));
            }
            speech = owner.textToSpeech;
            if (speech != null) {
                // 0.8 is 80% of the normal speaking rate.
                speech.setSpeechRate(0.8f);
            }
            speech = owner.textToSpeech;
            if (speech != null) {
                // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; the last
                // argument is the utterance id reported to the progress listener.
                speech.speak(text, 0, null, "android.speech.tts.TTS_QUEUE_PROCESSING_COMPLETED");
            }
        } else {
            Log.e("initialization", "Failed");
        }
    }
}
