package clipboard

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import kotlinx.coroutines.delay

class PassTextSuspend(val activity: ClipBoardActivity, val text: String) {

    /**
     * Waits about one second, then hands the text to the activity. It must be called from a
     * coroutine.
     */
    suspend fun passText() {
        // Short pause before the text is handed to the activity
        delay(1000)
        activity.processText(text.replace("\\\\W+", ""))
    }
}
