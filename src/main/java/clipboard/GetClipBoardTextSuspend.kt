package clipboard

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import kotlinx.coroutines.delay

class GetClipBoardTextSuspend(val activity: ClipBoardActivity, val text: String) {

    /**
     * Suspends for about one second before passing the text on, so it must run inside a coroutine.
     */
    suspend fun getClipBoardText() {
        // Short pause before the text is handed to the activity
        delay(1000)
        activity.processText(text.replace("\\\\W+", ""))
    }
}
