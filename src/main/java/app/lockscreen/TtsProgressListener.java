/*
 * Links text-to-speech playback events to a Lottie animation on the lock screen.
 * UtteranceProgressListener callbacks run on a thread other than the main one. For that reason
 * onDone and onError each launch a coroutine in the activity's lifecycle scope, on the main
 * dispatcher combined with the activity's exception handler. The coroutine runs
 * AnimationResetOnDone or AnimationResetOnError to rewind and stop the animation, and onStart only
 * logs.
 */
package app.lockscreen;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final LockScreenActivity activity;
    public final LottieAnimationView animationView;

    public TtsProgressListener(LockScreenActivity lockScreenActivity, LottieAnimationView lottieAnimationView) {
        this.activity = lockScreenActivity;
        this.animationView = lottieAnimationView;
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onDone(String utteranceId) {
        Log.e("TextToSpeech", "On Done");
        // The lifecycle scope cancels the reset if the activity is destroyed before it runs, so a
        // view that has gone away is not touched.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // Passing a null continuation is allowed because launch calls create on the lambda with
        // its own continuation. An exception in the reset goes to the activity's exceptionHandler.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain().plus(this.activity.exceptionHandler), CoroutineStart.DEFAULT, new AnimationResetOnDone(this.animationView, null));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onError(String utteranceId) {
        Log.e("TextToSpeech", "On Error");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
        // This mirrors onDone, so the animation does not keep playing after a failed utterance.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain().plus(this.activity.exceptionHandler), CoroutineStart.DEFAULT, new AnimationResetOnError(this.animationView, null));
    }

    @Override // android.speech.tts.UtteranceProgressListener
    public final void onStart(String utteranceId) {
        // Nothing starts the animation here; this callback only writes a log line.
        Log.e("TextToSpeech", "On Start");
    }
}
