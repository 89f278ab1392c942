/*
 * Text-to-speech progress listener tied to one fragment and its root view. onStart only logs.
 * onDone and onError each log and then hand TtsDoneAction or TtsErrorAction to
 * checkIfFragmentAttached, and those actions launch the matching Lottie reset on the main
 * dispatcher. Every callback requires a non-null utterance id, but none of them uses its value.
 */
package app.dictionary.detail2;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final DictionaryDetailFragment fragment;
    public final View rootView;

    public TtsProgressListener(View view, DictionaryDetailFragment fragment) {
        this.fragment = fragment;
        this.rootView = view;
    }

    @Override
    public void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.e("TextToSpeech", "On Start");
    }

    @Override
    public void onDone(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.e("TextToSpeech", "On Done");
        DictionaryDetailFragment dictionaryDetailFragmentMenu = this.fragment;
        // The action is built before the attachment check. Whether it runs at all is decided by
        // checkIfFragmentAttached.
        dictionaryDetailFragmentMenu.checkIfFragmentAttached(new TtsDoneAction(
                (View) this.rootView, dictionaryDetailFragmentMenu));
    }

    @Override
    public void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        Log.e("TextToSpeech", "On Error");
        DictionaryDetailFragment dictionaryDetailFragmentMenu = this.fragment;
        // The error path mirrors onDone and differs only in the action class it passes.
        dictionaryDetailFragmentMenu.checkIfFragmentAttached(new TtsErrorAction(
                (View) this.rootView, dictionaryDetailFragmentMenu));
    }
}
