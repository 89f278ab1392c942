/*
 * Click listener that, for mode 4, dismisses the popup and runs a Dexter check for the camera and
 * photo read permissions, with the fragment receiving the results.
 */
package popups

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.karumi.dexter.Dexter

/**
 * Ok button of the camera permission popup (mode 4, from the home screen): closes the popup and
 * asks for the camera and image permissions; HomeFragment.onPermissionsChecked opens the camera.
 */
class PermissionPopupClickListener(
    private val fragment: HomeFragment,
    private val mode: Int,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            4 -> {
                dialog.dismiss()
                // The popup is dismissed even when the fragment is detached; in that case no
                // permission request is made.
                val context = fragment.context ?: return
                // API 33 replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for photos.
                val storage = if (Build.VERSION.SDK_INT >= 33) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
                // onSameThread has Dexter deliver its results on the thread that called check,
                // here the click's main thread.
                Dexter.withContext(context)
                    .withPermissions(Manifest.permission.CAMERA, storage)
                    .withListener(fragment).onSameThread().check()
            }
        }
    }
}
