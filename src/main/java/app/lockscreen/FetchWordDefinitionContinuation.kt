/*
 * Reads the stored definition of the first entry in wordsArray, cleans its markup into a display
 * string, and registers the definition observer with it. Nothing is shown when no definition is
 * stored. wordsArray must already hold at least one word, or indexing it throws.
 */
package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the definition of the first shown word.
 *
 * 1. Read the DB definition.
 * 2. Format the HTML fragments and hand off to the definition observer on the Main dispatcher.
 */
internal suspend fun LockScreenActivity.fetchWordDefinition(currentTimeDayMonth: CharSequence) {
    val wordContentDefinition: WordDefinition? =
        analytics.repository.database.dictionaryDao()
            .getDefinition(wordsArray[0].id)
    // A null result ends the call silently, so no observer is registered for today's word.
    if (wordContentDefinition != null) {
        // The em dash and "<i>" are dropped, and '#' and '@' become parentheses, so "#n@ walk"
        // turns into "(n) walk".
        var definitionHtml = wordContentDefinition.definition
            ?.replace("—", "")
            ?.replace("<i>", "")
            ?.replace("#", "(")
            ?.replace("@", ")")
        // After trimming, only a lowercase first character is titlecased, so " walk" becomes
        // "Walk" while "(n) walk" stays unchanged.
        definitionHtml = definitionHtml?.trim()
            ?.replaceFirstChar { c -> if (c.isLowerCase()) c.titlecase(Locale.getDefault()) else c.toString() }
        // The "vi" span tags are removed, and every remaining '<' or '>' is turned into a
        // parenthesis.
        val title = definitionHtml
            ?.replace("<span class=\"vi\">", "")
            ?.replace("</span>", "")
            ?.replace("<", "(")
            ?.replace(">", ")")
        // The observer is registered on the Main dispatcher because this function runs on the IO
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            showDefinitionObserver(title, currentTimeDayMonth)
        }
    }
}
