/*
 * A Context callback that copies the fragment's current translation to the clipboard as plain text
 * labelled "Translation".
 */
package app.dictionary.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

internal class CopyTranslationAction(private val fragment: DictionaryDetail2Fragment) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        val activity = fragment.activity
        // The cast is non-null, so this throws when the fragment has no activity.
        val clipboard = activity?.getSystemService("clipboard") as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Translation", fragment.currentTranslation))
    }
}
