/*
 * Follows text-to-speech playback for the conversation fragment and resets its Lottie animation
 * view to the start when an utterance finishes or fails. Each reset is launched on the main
 * dispatcher because it touches a view, and onDone and onError do identical work. A starting
 * utterance is only logged.
 */
package app.conversation

import android.speech.tts.UtteranceProgressListener
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TtsProgressListener(private val fragment: ConversationParentFragment)
    : UtteranceProgressListener() {
    override fun onDone(utteranceId: String) {
        Log.e("TextToSpeech", "On Done")
        CoroutineScope(Dispatchers.Main).launch {
            (fragment.animationView as LottieAnimationView).setProgress(0F)
            (fragment.animationView as LottieAnimationView).c()
        }

    }

    override fun onError(utteranceId: String) {
        Log.e("TextToSpeech", "On Error")
        CoroutineScope(Dispatchers.Main).launch {
            (fragment.animationView as LottieAnimationView).setProgress(0F)
            (fragment.animationView as LottieAnimationView).c()
        }

    }

    override fun onStart(utteranceId: String) {
        Log.e("TextToSpeech", "On Start")
    }
}
