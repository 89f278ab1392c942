/*
 * A suspend function object that copies the two language slots' text and tags into the activity's
 * pending result intent, reports RESULT_OK and finishes the screen.
 */
package languagetasks

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the language choice screen with RESULT_OK and the chosen pair: toName/toCode/toCountry
 * and fromName/fromCode/fromCountry (codes and countries come from the slots' tags), plus what
 * the calling translation screen should do next.
 */
class CloseLanguageAction(private val activity: LanguageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The extras are added to this intent in place; it is not copied.
        val result = activity.pendingResult
        val tvLang1 = activity.findViewById<TextView>(R.id.tvLang1)
        val tvLang2 = activity.findViewById<TextView>(R.id.tvLang2)
        result.putExtra("fromName", tvLang1.text.toString())
        // tag?.toString() puts a null extra when a slot has no tag, instead of failing.
        result.putExtra("fromCode", tvLang1.tag?.toString())
        result.putExtra("fromCountry", activity.findViewById<ImageView>(R.id.lang1).tag?.toString())
        result.putExtra("toName", tvLang2.text.toString())
        result.putExtra("toCode", tvLang2.tag?.toString())
        result.putExtra("toCountry", activity.findViewById<ImageView>(R.id.lang2).tag?.toString())
        // setResult has to come before finish, or the calling screen does not receive this intent.
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
