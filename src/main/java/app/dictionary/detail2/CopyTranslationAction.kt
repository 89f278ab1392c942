/*
 * Copies the fragment's current word to the system clipboard as plain text labelled "Translation",
 * and can be called like a function taking a Context.
 */
package app.dictionary.detail2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyTranslationAction(val fragment: DictionaryDetailFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // If the fragment has no activity, this cast throws.
        val clipboard = fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Translation", fragment.currentWord))
    }
}
