/*
 * A suspend function object that reads six stored values, each the first emission of its
 * preference flow, and writes them into the two slots. It then wires the clicks and simulates a
 * tap on one slot. Finally it loads the language tables on the IO dispatcher and resumes on the
 * caller's context.
 */
package languagetasks

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Fills the two language slots of the language choice screen from the stored choice (code and
 * country in the tags, the name as text), then opens the side the screen was started for
 * ("langClick" "from" or "to"), which builds its lists, and reads the language tables for them.
 * It also wires the close button and the two slots to the activity's onClick.
 */
class InitLanguageListAction(private val activity: LanguageActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stored = LanguagePreference(activity)
        // Each first() suspends until its flow emits, so no view is touched until all six values
        // are read.
        val fromName = stored.fromNameFlow.first()
        val fromCode = stored.fromCodeFlow.first()
        val fromCountry = stored.fromCountryFlow.first()
        val toName = stored.toNameFlow.first()
        val toCode = stored.toCodeFlow.first()
        val toCountry = stored.toCountryFlow.first()

        activity.findViewById<TextView>(R.id.tvLang1).apply {
            tag = fromCode
            // Only the text before the first "(" is shown, so "English (US)" becomes "English "
            // with its trailing space. A name with no "(" is kept whole.
            text = fromName.split("(")[0]
        }
        activity.findViewById<ImageView>(R.id.lang1).tag = fromCountry
        activity.findViewById<TextView>(R.id.tvLang2).apply {
            tag = toCode
            text = toName.split("(")[0]
        }
        activity.findViewById<ImageView>(R.id.lang2).tag = toCountry

        // The close button and the two language slots answer through the activity's onClick.
        for (id in intArrayOf(R.id.imageClose, R.id.layoutLang1, R.id.layoutLang2)) {
            activity.findViewById<android.view.View>(id).setOnClickListener(activity)
        }

        // Any value other than "to", including a missing extra, opens the from side.
        val side = if (activity.intent.getStringExtra("langClick") == "to") R.id.layoutLang2 else R.id.layoutLang1
        // onClick is called directly, as a real tap would be, so the slot's selection runs before
        // the language tables are loaded.
        activity.onClick(activity.findViewById<LinearLayout>(side))
        withContext(Dispatchers.IO) {
            activity.languageViewModel().loadCountryLanguages()
            activity.languageViewModel().getRecentLanguages()
        }
    }
}
