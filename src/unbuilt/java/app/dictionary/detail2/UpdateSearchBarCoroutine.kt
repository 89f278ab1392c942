/*
 * Copies four optional language and word values onto the fragment, then matches the search bar and
 * result sections to the view model's suggestions. With no suggestions, it clears the bar and
 * rebuilds the sections. Otherwise it may swap the view model's languages. It hides autocomplete
 * and history if the bar already has text, or restores the saved search text and reruns the search
 * if the bar is empty. A bar that is still empty at the end resumes searching through a callback
 * and rebuilds the sections.
 */
package app.dictionary.detail2

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import app.oblanex.r

suspend fun UpdateSearchBarCoroutine(dictionaryDetailFragment: DictionaryDetailFragment,
                                     sourceLanguage: xg.d<String>?,
                                     targetLanguage: xg.d<String>?,
                                     translatedLanguage: xg.d<String>?,
                                     translatedWord: xg.d<String>?
) {
    dictionaryDetailFragment.sourceLanguage = sourceLanguage?.r()
    dictionaryDetailFragment.targetLanguage  = targetLanguage?.r()
    dictionaryDetailFragment.translatedLanguage = translatedLanguage?.r()
    dictionaryDetailFragment.translatedWord =translatedWord?.r()
    val editText = dictionaryDetailFragment.requireView().findViewById<EditText>(R.id.edittextSearchBar)
    if (dictionaryDetailFragment.dictionaryViewModel.suggestions.value==null){
        editText.setText("")
        dictionaryDetailFragment.initResultSections()
    }else{
        // The swap happens only when the suggestions hold both languages. The view model's source
        // takes the fragment's target and the reverse, and a null fragment language sets that side
        // to null.
        if (dictionaryDetailFragment.dictionaryViewModel.suggestions.value?.contains(dictionaryDetailFragment.targetLanguage)==true &&
            dictionaryDetailFragment.dictionaryViewModel.suggestions.value?.contains(dictionaryDetailFragment.sourceLanguage)==true)
        {
            dictionaryDetailFragment.dictionaryViewModel.sourceLanguage.value =
                dictionaryDetailFragment.targetLanguage?.let { LanguageViewModel.LanguageItem(it) }
            dictionaryDetailFragment.dictionaryViewModel.targetLanguage.value =
                dictionaryDetailFragment.sourceLanguage?.let { LanguageViewModel.LanguageItem(it) }

        }

        if (editText.text.toString().isNotEmpty()){
            dictionaryDetailFragment.rootView?.findViewById<RecyclerView>(R.id.autoCompleteRecyclerView)?.visibility=View.GONE
            dictionaryDetailFragment.rootView?.findViewById<LinearLayout>(R.id.searchHistoryLayout)?.visibility=View.GONE
            editText.isCursorVisible = false
            editText.clearFocus()
        }else{
            // Only non-empty saved text is restored; an empty or null value falls through to the
            // final check.
            if (dictionaryDetailFragment.searchTextState.searchText.value?.isNotEmpty() == true){
                dictionaryDetailFragment.clearSearchLists()
                // The comparison is case-sensitive, so only the exact text "null" is blanked. The
                // bar is then set empty, and the word check below skips the search.
                if (dictionaryDetailFragment.searchTextState.searchText.value.equals("null", false)){
                    dictionaryDetailFragment.searchTextState.searchText.value = ""
                }
                editText.setText(dictionaryDetailFragment.searchTextState.searchText.value)
                dictionaryDetailFragment.rootView?.findViewById<ConstraintLayout>(R.id.animation_layout)?.visibility = View.VISIBLE
                dictionaryDetailFragment.rootView?.findViewById<LottieAnimationView>(R.id.animation_view)?.h()
                editText.isCursorVisible = false
                editText.clearFocus()
                editText.setTextColor(dictionaryDetailFragment.resources.getColor(R.color.flex_item_color, null))
                val word = dictionaryDetailFragment.searchTextState.searchText.value.toString()
                if (word.isNotEmpty()) {
                    dictionaryDetailFragment.searchWord(word)
                }
            }
        }
        // This check runs again after the branches, because the restore path can still leave the
        // bar empty, for example when the saved text was "null".
        if (editText.text.toString().isEmpty()){
            dictionaryDetailFragment.runWithCallback(ResumeSearchCallback(dictionaryDetailFragment))
            dictionaryDetailFragment.initResultSections()
        }
    }
}
