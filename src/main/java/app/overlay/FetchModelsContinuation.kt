/*
 * Fills the service's supportedLanguages with the language codes of the given models, sorted by
 * code, then runs the callback on the main thread.
 */
package app.overlay

import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MagicViewService.fetchDownloadedModels(
    remoteModels: Set<TranslateRemoteModel>,
    callback: () -> Unit
) {
    supportedLanguages.addAll(remoteModels.sortedWith(ModelNameComparator()).map { it.language })
    withContext(Dispatchers.Main) {
        callback()
    }
}
