/*
 * On long press, copies the popup's translated text to the system clipboard under the label
 * "Translation" and shows a confirmation toast. Empty text copies nothing.
 */
package app.overlay

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService

class TranslationCopyListener(private val service :MagicViewService): View.OnLongClickListener {
    override fun onLongClick(p0: View?): Boolean {
        service.apply {
            // The !! requires the popup and its text view to exist; an empty string sets canCopy
            // to false.
            val canCopy = (popup?.textView as TextView?)?.text?.isNotEmpty()!!
            if (canCopy) {

                val textToBeCopied = (popup?.textView as TextView?)?.text.toString()
                val clipboard =
                    applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        "Translation",
                        textToBeCopied
                    )
                )

                UiUtils.showToast(applicationContext, getString(R.string.text_copied))
            }
            // Returning true consumes the long press, so no ordinary click follows it, even when
            // nothing was copied.
            return true
        }

    }
}
