/*
 * Saves a favourite word, then updates the UI: fills the clicked heart icon, opens the host
 * activity's folder dialog for the word and its definition, and only while the fragment is still
 * attached launches notifyFavWordInserted with the dialog on the main dispatcher.
 */
package app.jalnonex

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

suspend inline fun insertFavWordSuspend(
    fragment: JalnoNexTodayListFragment,
    favWord: FavWord,
    view: View,
    definition: String,
    dialog: AlertDialog
) {
    fragment.repository.saveFavWord(favWord)
    // Views tagged 0 keep their current icon
    if (view.tag != 0) {
        (view as ImageView).setImageResource(R.drawable.ic_filled_fav)
    }
    // Requires the fragment to be hosted by a MenuActivity and the word to be non-null, otherwise
    // this cast or the !! below throws.
    val act = fragment.activity as MenuActivity
    act.showFolderDialog(favWord.word!!, definition)
    fragment.checkIfFragmentAttached {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            notifyFavWordInserted(fragment, dialog)
        }
    }
}
