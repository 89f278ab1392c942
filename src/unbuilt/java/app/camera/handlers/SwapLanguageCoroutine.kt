package app.camera.handlers

import android.util.Log
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import kotlinx.coroutines.flow.first

/**
 * Swaps source and target: the stored "from" values become the displayed "to" side and the
 * reverse.
 */
suspend fun CameraFragmentX.swapLanguage(){
    val db = LanguagePreference(requireContext())
    val fromLanguage1 = db.getFromName.first()
    val fromCode1 = db.getFromCode.first()
    val fromCountry1 = db.getFromCountry.first()
    val fromFlag1 = db.getFromFlag.first()
    val toLanguage1 = db.getToName.first()
    val toCode1 = db.getToCode.first()
    val toCountry1 = db.getToCountry.first()
    val toFlag1 = db.getToFlag.first()

    // All eight values are read before either write, so the second write cannot see the first
    // one's change.
    languageViewModel.addCustomLanguage(fromCountry1, fromLanguage1, fromCode1, fromFlag1)
    languageViewModel.editCustomLanguage(toCountry1, toLanguage1, toCode1, toFlag1)

    // The views take the swapped pair: the old target code and name go on the "from" side.
    binding?.fromLanguage?.tag = toCode1
    binding?.fromLanguage?.text = toLanguage1.split(" ")[0]
    binding?.fromFlag?.setTag(toFlag1)
    binding?.toLanguage?.tag = fromCode1
    binding?.toLanguage?.text = fromLanguage1.split(" ")[0]
    binding?.toFlag?.setTag(fromFlag1)
    Log.e("SetLanguage", "set1")
}
