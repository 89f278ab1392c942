/*
 * Links a model download task to a translation task through the Tasks continuation API, so the
 * returned task ends with the translated string or with the download's failure.
 */
package continuations

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * Runs once the on-device model is there: translates the text with the activity's cached
 * translator for these options. A failed download is passed on as the failure.
 */
class DownloadContinuation(
    private val activity: ClipBoardActivity,
    private val options: TranslatorOptions,
    private val text: String,
    private val mode: Int
) : Continuation<Void, Task<String>> {
    override fun then(task: Task<Void>): Task<String> {
        // An exception thrown inside then fails the chained task with that exception, so translate
        // is never called after a failed download.
        task.exception?.let { throw it }
        return activity.translatorCache[options].translate(text)
    }
}
