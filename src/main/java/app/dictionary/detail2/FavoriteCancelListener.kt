/*
 * Resets the favorite icon on a detail fragment to the ic_fav drawable when a dialog is cancelled.
 */
package app.dictionary.detail2

import android.content.DialogInterface
import android.widget.ImageView
import com.eltefen.english.translate.language.translator.meaning.R

class FavoriteCancelListener(

    val prasios:DictionaryDetailFragment,
    val ola:Int)
    :DialogInterface.OnCancelListener
{

    // The dialog argument is not used; only the stored fragment and selector matter.
    override fun onCancel(dialog: DialogInterface?)
    {
        // A value of 0 takes the first branch and any other value takes the else branch, but both
        // set the same drawable.
        when (ola)
        {
            0 ->{
                // If casting favoriteIcon to ImageView fails, the exception is caught and its
                // stack trace printed, leaving the icon unchanged.
                try {
                    kotlin.run {
                        prasios.apply {
                            (favoriteIcon as ImageView).setImageResource(R.drawable.ic_fav)  }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else ->{kotlin.run {
                try {
                    kotlin.run {
                        prasios.apply {
                            (favoriteIcon as ImageView).setImageResource(R.drawable.ic_fav)  }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }}
            }
        }

    }

}
