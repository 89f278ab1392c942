/*
 * Handles the ML Kit language identification result for the copied text, then chains into model
 * listing and translation.
 */
package listeners

import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The language of the copied text is known (mode 8): it becomes the source language ("und", not
 * identified, keeps the chosen one from tvLang1), the target is read from tvLang2, and the text
 * is translated once the downloaded models are listed.
 */
class LanguageIdListener(private val mode: Int, private val activity: ClipBoardActivity) : OnSuccessListener<String> {
    override fun onSuccess(languageCode: String) {
        activity.sourceLanguage =
            if (languageCode == "und") activity.findViewById<TextView>(R.id.tvLang1).tag.toString() else languageCode
        activity.targetLanguage = activity.findViewById<TextView>(R.id.tvLang2).tag.toString()
        // the on-device models are listed first: translateText picks its path from them
        activity.listDownloadedModels {
            // The text is read from tvOriginal when the model list returns, not when
            // identification finished.
            activity.translateText(activity.findViewById<TextView>(R.id.tvOriginal).text.toString())
        }
    }
}
