/*
 * Reads the saved from- and to-language values from the fragment's language view model and shows
 * them on the camera screen's two language selectors.
 */
package app.camera.handlers

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import kotlinx.coroutines.flow.first

suspend fun CameraFragmentX.setPreSelectedLanguage(){
    // Each first() suspends until its flow emits once, so the views get one snapshot rather than
    // following later changes.
    val fromLanguage1 = languageViewModel.fromName.first()
    val fromCode1 = languageViewModel.fromCode.first()
    val fromCountry1 = languageViewModel.fromCountry.first()
    val fromFlag1 = languageViewModel.fromFlag.first()
    val toLanguage1 = languageViewModel.toName.first()
    val toCode1 = languageViewModel.toCode.first()
    val toCountry1 = languageViewModel.toCountry.first()
    val toFlag1 = languageViewModel.toFlag.first()

    // Update the language views only while the fragment is attached
    if (isAdded && context != null) {
        cameraBinding?.tvLang1?.tag = fromCode1
        // Only the first word of the name is shown, e.g. "English (US)" becomes "English", while
        // the code and flag stay in the view tags.
        cameraBinding?.tvLang1?.text = fromLanguage1.split(" ")[0]
        cameraBinding?.lang1?.setTag(fromFlag1)
        cameraBinding?.tvLang2?.tag = toCode1
        cameraBinding?.tvLang2?.text = toLanguage1.split(" ")[0]
        cameraBinding?.lang2?.setTag(toFlag1)
    }
}
