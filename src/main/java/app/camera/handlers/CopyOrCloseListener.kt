/*
 * Click handler for two buttons of a ViewImageFragment: mode 0 hides the crop view and returns to
 * the previous back-stack entry, while any other mode copies the shown translation to the
 * clipboard and confirms with a toast.
 */
package app.camera.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity

/**
 * The mode is fixed at construction and only 0 is special-cased, so any other value, such as 1 or
 * -1, takes the copy branch.
 */
class CopyOrCloseListener(private val fragment: ViewImageFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                CameraActivity.isForeground = false
                // Handle the cancel button click
                fragment.root.findViewById<CropImageView>(R.id.baseImageViewCustom).visibility = View.GONE
                // With no attached activity nothing is popped, but the crop view is still hidden
                // and the flag still cleared.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
            else -> {
                // Copies whatever the view shows at click time, even an empty string.
                val translatedText = fragment.root.findViewById<TextView>(R.id.translatedText).text.toString()
                val clipboard = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Translation", translatedText)
                clipboard.setPrimaryClip(clip)
                UiUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.text_copied))
            }
        }
    }
}
