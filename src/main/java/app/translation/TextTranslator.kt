/*
 * Translates text on the device with an ML Kit client made for one source and target pair,
 * downloading that pair's model first when needed. Every path ends in exactly one callback call.
 */
package app.translation

import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * The translate call used when no offline model is there (called CoroutineScopes.translate,
 * translateText and gc_2.k in the tree). It hands the text on to the translator client and
 * reports the result, or "" when a language is not supported or the translation fails.
 */
object TextTranslator {
    @JvmStatic
    fun translate(text: String, sourceCode: String?, targetCode: String?, callback: (String) -> Unit) {
        // An unknown or empty tag gives null, which ends in "" without making a client.
        val source = TranslateLanguage.fromLanguageTag(sourceCode ?: "")
        val target = TranslateLanguage.fromLanguageTag(targetCode ?: "")
        if (source == null || target == null) {
            callback("")
            return
        }
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(source)
            .setTargetLanguage(target)
            .build()
        val translator = Translation.getClient(options)
        translator.downloadModelIfNeeded()
            .continueWithTask { translator.translate(text) }
            .addOnCompleteListener { task ->
                translator.close()
                callback(if (task.isSuccessful) task.result ?: "" else "")
            }
    }
}
