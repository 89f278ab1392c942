package app.jalnonex

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * A learnt word's heart was tapped: the word is saved with its definition in the first favourite
 * folder, and the heart is filled.
 */
class DefinitionClickAction(
    private val fragment: JalnoNexTodayListFragment,
    private val word: String,
    private val definition: String,
    private val favImage: ImageView
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val favWord = FavWord(null, word.trim().lowercase(Locale.ROOT), definition.trim(), 1, false)
            fragment.repository.repository.dictionaryDatabase.dao().upsertFavWord(favWord)
            withContext(Dispatchers.Main) {
                favImage.setImageResource(R.drawable.ic_filled_fav)
            }
        }
    }
}
