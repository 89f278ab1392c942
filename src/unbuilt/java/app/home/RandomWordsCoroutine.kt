/*
 * Fetches random dictionary words, then on the main thread inflates a flex_item chip for each one,
 * capitalizes its text and sets a click handler on it. Words of four to nine letters without a
 * hyphen are counted in the caller's shared counter and may be added to the layout. The loop stops
 * once the counter passes five, and doVacuum then runs on the view model.
 */
package app.home

import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.nav.AdUtils

// Coroutine function for getting random words
suspend fun randomWordsCoroutine(fragment: HomeFragment, currentItemsCount: Ref.IntRef) {
    // The words are fetched on the caller's dispatcher before the switch to Main.
    val randomWords: List<AllWordContent> = fragment.wordViewModel.value.getRandomWords()
    Log.e("RunFromDynamicModule", randomWords.size.toString())
    withContext(Dispatchers.Main) {
        for (item in randomWords) {
            fragment.checkIfFragmentAttached {
                val inflater = LayoutInflater.from(fragment.root.context)
                val flexItem = inflater.inflate(R.layout.flex_item, fragment.findCachedViewById(
                    R.id.flexLayoutQuery) as LinearLayout?, false)
                val itemText: TextView = flexItem.findViewById(R.id.tvItem)
                // For example, "apple" shows as "Apple", and a null word leaves the text null.
                itemText.text = item.word_value?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
                itemText.setOnClickListener(fragment.getClickHandler(item, 2))
                // A null length is not in the range, so the hyphen check with !! is reached only
                // for non-null words; "house" passes, while "cat" and "well-known" do not.
                if (item.word_value?.length in 4..9 && !item.word_value?.contains(
                        "-"
                    )!!
                ) {
                    if (fragment.U()) {
                        fragment.lifecycleScope.launch(
                            Dispatchers.Main + coroutineContext
                        ) {
                            addRandomWordViewCoroutine(fragment, flexItem, item)
                        }
                    }
                    currentItemsCount.element += 1
                }
            }
            // With a counter starting at 0, the loop stops after the sixth counted word.
            if (currentItemsCount.element > 5)
                break
        }
        fragment.context?.let {
            if (AdUtils().isNetworkConnected(it)) {
                ob.d.getInstance(it).a()
            }
        }
    }
    // End - adding random words

    fragment.wordViewModel.value.doVacuum(e4.a_2("VACUUM"))
}
