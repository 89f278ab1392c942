/*
 * Receives the result of the clipboard popup's translation task: success moves the text work onto
 * the main dispatcher through ShowTranslationTask, and failure is logged with the mode before the
 * toast.
 */
package clipboard

import android.util.Log
import android.widget.Toast
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * End of an on-device translation of the clipboard popup (mode 0): the result is shown in
 * tvTranslated, a failure is told in a toast.
 */
class TranslateCallback(private val mode: Int, private val activity: ClipBoardActivity) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            CoroutineScope(Dispatchers.Main).launch(block = ShowTranslationTask(activity, task, null) as suspend CoroutineScope.() -> Unit)
        } else {
            Log.e("TranslateCallback", "mode $mode: translation failed", task.exception)
            // A failure without an exception message shows "Translation failed".
            Toast.makeText(activity, task.exception?.message ?: "Translation failed", Toast.LENGTH_SHORT).show()
        }
    }
}
