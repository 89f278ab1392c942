/*
 * Two fragment helpers that run their work in the fragment's lifecycleScope, so the work is
 * cancelled once the fragment's lifecycle is destroyed.
 */
package app.camera.handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Swap button: exchanges the saved pair and the chips (swapLanguage). */
fun CameraFragmentX.launchSwapLanguage() {
    lifecycleScope.launch { swapLanguage() }
}

/** Back / close: reads the saved pair and returns it to the caller as the activity result. */
fun CameraFragmentX.launchReturnLanguageResult() {
    lifecycleScope.launch {
        // Each first() suspends until its flow emits, then takes one value. The eight reads run in
        // turn, and the screen finishes only after all of them are in, with the to and from name,
        // code, flag and country under fixed extra keys.
        val model = languageViewModel
        val intent = Intent()
        intent.putExtra("toName", model.toName.first())
        intent.putExtra("toCode", model.toCode.first())
        intent.putExtra("toFlag", model.toFlag.first())
        intent.putExtra("toCountry", model.toCountry.first())
        intent.putExtra("fromName", model.fromName.first())
        intent.putExtra("fromCode", model.fromCode.first())
        intent.putExtra("fromFlag", model.fromFlag.first())
        intent.putExtra("fromCountry", model.fromCountry.first())
        finishWithLanguages(intent)
    }
}
