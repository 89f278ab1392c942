/*
 * Saves a new favourite word, fills its heart icon, opens the folder dialog for it, then runs
 * InsertFavWordCoroutine with the dialog on the fragment's lifecycle scope.
 */
package app.home

import android.app.AlertDialog
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Coroutine function for inserting fav word
suspend fun insertFavWordCoroutine2(scope: CoroutineScope, fragment: HomeFragment, newWord: FavWord, favImage: View, text: String, dialog: AlertDialog) {
    fragment.languageViewModel().saveFavWord(newWord)
    // A null tag also differs from 0, so only a tag of 0 leaves the icon unfilled; favImage must
    // be an ImageView.
    if (favImage.tag != 0)
        (favImage as ImageView).setImageResource(
            R.drawable.ic_filled_fav
        ) // set filled image
    (fragment.activity as HomeActivity).showFolderDialog(newWord.word!!, text)
    fragment.checkIfFragmentAttached {
        // The Job in scope's context becomes the parent, so cancelling scope also cancels this
        // launch.
        fragment.lifecycleScope.launch(
            Dispatchers.Main + scope.coroutineContext
        ) { InsertFavWordCoroutine(fragment, dialog, null).invokeSuspend(Unit) }
    }
}
