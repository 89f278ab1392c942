/*
 * Hides the search animation, autocomplete list and history section when the search bar holds more
 * than four words.
 */
package app.dictionary.detail

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R

internal fun View.toggleSearchLayoutCoroutine() {
    // Words are counted by splitting on single spaces, so "a  b" gives 3 parts and an empty bar
    // gives 1.
    val wordCount = this.findViewById<EditText>(R.id.edittextSearchBar).getText().toString().split(" ").size
    if (wordCount > 4) {
        this.findViewById<ConstraintLayout>(R.id.animation_layout).setVisibility(View.GONE)
        // The animation is cancelled as well as hidden.
        this.findViewById<LottieAnimationView>(R.id.animation_view).cancelAnimation()
        this.findViewById<RecyclerView>(R.id.autoCompleteRecyclerView).setVisibility(View.GONE)
        this.findViewById<LinearLayout>(R.id.searchHistoryLayout).setVisibility(View.GONE)
    }
}
