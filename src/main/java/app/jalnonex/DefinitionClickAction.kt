/*
 * The tap action is a function of Context. Calling it starts observing the folder list for the
 * fragment's view lifetime, and the observer does the saving. notifyFavWordInserted runs
 * FavWordInsertDismiss as a suspend block on a child scope and returns only after that block
 * finishes.
 */
package app.jalnonex

import android.app.AlertDialog
import android.content.Context
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * A learnt word's heart was tapped: the favourite folders are read, and FavFolderObserver saves the
 * word with its definition in the first one.
 */
class DefinitionClickAction(
    private val fragment: JalnoNexTodayListFragment,
    private val word: String,
    private val definition: String,
    private val favImage: ImageView
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // viewLifecycleOwner throws when the fragment has no view. The observer is removed when
        // that view is destroyed.
        fragment.repository.repository.dictionaryDatabase.dao().getAllFavFolders()
            .observe(fragment.viewLifecycleOwner, FavFolderObserver(fragment, word, definition, favImage))
    }
}

/** The word is stored (insertFavWordSuspend): FavWordInsertDismiss marks it ready and closes the dialog. */
suspend fun notifyFavWordInserted(fragment: JalnoNexTodayListFragment, dialog: AlertDialog) = coroutineScope {
    (FavWordInsertDismiss(fragment, dialog, null) as suspend CoroutineScope.() -> Unit)(this)
}
