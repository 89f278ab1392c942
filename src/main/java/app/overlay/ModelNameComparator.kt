/*
 * Orders translation models by language code in natural string order, for sorting the
 * downloaded-model list.
 */
package app.overlay

import com.google.mlkit.nl.translate.TranslateRemoteModel

class ModelNameComparator: Comparator<TranslateRemoteModel> {
    override fun compare(a: TranslateRemoteModel, b: TranslateRemoteModel) = compareValues(a.language, b.language)
}
