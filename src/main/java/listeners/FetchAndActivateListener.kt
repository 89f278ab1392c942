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
    override fun onSuccess(activated: Boolean) {
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                for (model in models) {
                    if (!activity.recentTexts.contains(model.language)) activity.recentTexts.add(model.language)
                }
            }
    }
}
