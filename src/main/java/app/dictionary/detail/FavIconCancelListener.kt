/*
 * Sets the fragment's lastFavIconView back to the ic_fav drawable when a dialog is cancelled,
 * whatever variant it was built with.
 */
package app.dictionary.detail

import android.content.DialogInterface
import android.widget.ImageView
import com.eltefen.english.translate.language.translator.meaning.R

class FavIconCancelListener(
    private val fragment: DictionaryDetailFragment,
    private val variant: Int
) :  DialogInterface.OnCancelListener
{
    // Every variant restores the default favourite icon
    override fun onCancel(dialog: DialogInterface?) {
        when (variant) {
            0 -> {
                // The cast throws if lastFavIconView is not an ImageView; that exception is caught
                // and printed, so a cancel never crashes here.
                try {
                    (fragment.lastFavIconView as ImageView)
                        .setImageResource(R.drawable.ic_fav)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    (fragment.lastFavIconView as ImageView)
                        .setImageResource(R.drawable.ic_fav)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
