package app.jalnonex

import android.content.Context
import android.widget.ImageView

/**
 * A learnt word's heart was tapped: the favourite folders are loaded and FavFolderObserver saves
 * the word with its definition.
 */
class DefinitionClickAction(
    private val fragment: JalnoNexTodayListFragment,
    private val word: String,
    private val definition: String,
    private val favImage: ImageView
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.repository.repository.dictionaryDatabase.dao().getAllFavFolders()
            .observe(fragment.viewLifecycleOwner, FavFolderObserver(fragment, word, definition, favImage))
    }
}
