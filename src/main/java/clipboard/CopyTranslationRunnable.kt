/*
 * Copies the text shown in the activity's tvTranslated view to the system clipboard as a
 * plain-text clip labelled "Translation", then shows a toast confirming the copy.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity

class CopyTranslationRunnable(private val activity: ClipBoardActivity) : Runnable {
    /**
     * It reads a view, so it must run on the main thread, for example when posted to a Handler or
     * a view.
     */
    override fun run() {
        val tvTranslated = activity.findViewById<TextView>(R.id.tvTranslated)
        val textToCopy = tvTranslated?.text.toString()


        val clipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clipData = ClipData.newPlainText("Translation", textToCopy)

        // This replaces whatever primary clip the clipboard held before.
        clipboardManager.setPrimaryClip(clipData)

        val context = activity
        UiUtils.showToast(context, context.getString(R.string.str_translation_copied))
    }
}
