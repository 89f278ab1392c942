/*
 * Text-to-speech progress listener. When an utterance completes it passes a TtsDoneLambda to the
 * fragment's runIfAttached, and when one fails it passes a TtsErrorLambda. onStart makes no UI
 * change. Both lambdas receive the view and fragment this listener was built with, so one listener
 * instance serves one view.
 */
package app.dictionary.detail;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final DictionaryDetailFragment fragment;
    public final View view;

    public TtsProgressListener(View view, DictionaryDetailFragment dictionaryDetailFragment) {
        this.fragment = dictionaryDetailFragment;
        this.view = view;
    }

    @Override
    public final void onDone(String utteranceId) {
        // The utterance id is only checked for null; which utterance finished does not change what
        // gets reset.
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        dictionaryDetailFragment.runIfAttached(new TtsDoneLambda(this.view, dictionaryDetailFragment));
    }

    @Override
    public final void onError(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        dictionaryDetailFragment.runIfAttached(new TtsErrorLambda(this.view, dictionaryDetailFragment));
    }

    @Override
    public final void onStart(String utteranceId) {
        Intrinsics.checkNotNullParameter(utteranceId, "utteranceId");
    }
}
