/*
 * Swaps source and target languages by reading both from LanguagePreference, writing them back
 * through the view model in reversed roles and then showing the reversed pair on the camera
 * selectors.
 */
package app.camera.handlers

import android.util.Log
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import kotlinx.coroutines.flow.first

suspend fun CameraFragmentX.swapLanguage(){
    // requireContext throws if the fragment is no longer attached.
    val db = LanguagePreference(requireContext())
    val fromLanguage1 = db.fromNameFlow.first()
    val fromCode1 = db.fromCodeFlow.first()
    val fromCountry1 = db.fromCountryFlow.first()
    val fromFlag1 = db.fromFlagFlow.first()
    val toLanguage1 = db.toNameFlow.first()
    val toCode1 = db.toCodeFlow.first()
    val toCountry1 = db.toCountryFlow.first()
    val toFlag1 = db.toFlagFlow.first()

    // All values are read into locals before either write, so writing one side cannot change what
    // the other side receives.
    languageViewModel.addCustomLanguage(toFlag1, toLanguage1, toCode1, toCountry1)
    languageViewModel.editCustomLanguage(fromFlag1, fromLanguage1, fromCode1, fromCountry1)

    // For example, from English to French becomes French in the first slot and English in the
    // second.
    cameraBinding?.tvLang1?.tag = toCode1
    cameraBinding?.tvLang1?.text = toLanguage1.split(" ")[0]
    cameraBinding?.lang1?.setTag(toFlag1)
    cameraBinding?.tvLang2?.tag = fromCode1
    cameraBinding?.tvLang2?.text = fromLanguage1.split(" ")[0]
    cameraBinding?.lang2?.setTag(fromFlag1)
    Log.e("SetLanguage", "set1")
}
