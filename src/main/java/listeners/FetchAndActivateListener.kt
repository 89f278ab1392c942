/*
 * Remote config success listener, plus an extension that asks ML Kit for the downloaded
 * translation models. The listener ignores both the mode and the activated flag, and runs the
 * query with nothing to do afterwards.
 */
package listeners

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel

/**
 * Remote settings are fetched (mode 3): the languages with an on-device model are listed in
 * recentTexts, so a pair of them is translated offline.
 */
class FetchAndActivateListener(private val mode: Int, private val activity: ClipBoardActivity) : OnSuccessListener<Boolean> {
    override fun onSuccess(activated: Boolean) = activity.listDownloadedModels {}
}

/**
 * Adds the languages with an on-device model to recentTexts, then runs [then]. translateText picks
 * its path from that list, so LanguageIdListener translates only from here.
 */
fun ClipBoardActivity.listDownloadedModels(then: () -> Unit) {
    RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
        .addOnCompleteListener { query ->
            if (query.isSuccessful) for (model in query.result) {
                if (!recentTexts.contains(model.language)) recentTexts.add(model.language)
            }
            // then runs on completion whether the query succeeded or not.
            then()
        }
}
