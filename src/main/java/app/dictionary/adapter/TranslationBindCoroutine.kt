/*
 * Checks whether the word shown in a translation row is saved as a favourite and updates that
 * row's favourite icon to match, running inside a coroutine on the caller's scope. The FavWord it
 * finds is written into the shared Ref, so the caller can read it after the block finishes. The
 * view's tag and a numeric code are then passed to the adapter's word listener.
 */
package app.dictionary.adapter

import android.view.View
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslationBindCoroutine(
        private val owner: DictionaryDetailRecyclerViewAdapter,
        private val viewHolder: DictionaryDetailRecyclerViewAdapter.TranslationViewHolder,
        private val words: List<String>,
        private val imageView: View,
        private val favWord: Ref.ObjectRef<FavWord>
) {
    fun run(scope: CoroutineScope) {
        // the favourite lookup reads the database, so it runs in the launched block
        scope.launch {
            val word = viewHolder.wordText.text.toString().lowercase()
            favWord.element = owner.baseViewModel.findFavWord(word)
            // String interpolation turns a null FavWord into the text "null", so the check below
            // takes the first branch when findFavWord returned null.
            val favId = "${favWord.element}"
            // words must hold at least one entry. words[0] is the key for the dictionary content
            // lookup, which is separate from the row text read above.
            val lowercaseWord = words[0].lowercase().trim()
            val result = owner.dictionaryViewModel.getWordContent(lowercaseWord)
            if (favId == "null") {
                if (result != null) {
                    // The listener receives the tag: the content's docid, or 0 when no content
                    // matches.
                    imageView.tag = result.docid
                }else{
                    imageView.tag = 0
                }
                // Only the image change is switched to the main dispatcher. The tag writes and the
                // listener calls stay on the scope's dispatcher.
                withContext(Dispatchers.Main) {
                    viewHolder.favFromButton.setImageResource(R.drawable.ic_filled_fav)
                }
                owner.wordListener.onItemClick(viewHolder.toText.text.toString().lowercase(),
                        11, imageView)
            } else {
                imageView.tag = 0
                withContext(Dispatchers.Main) {
                    viewHolder.favFromButton.setImageResource(R.drawable.ic_fav)
                }
                // Passes the found favourite's id as text, with code 15.
                owner.wordListener.onItemClick("${favWord.element?.id}",
                        15, imageView)
            }
        }
    }
}
