package app.home

import app.helpers.SharedHelpers
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment

// Coroutine function for loading word list
suspend fun loadWordList(fragment: HomeFragment) {
    // Fetch the word list from the dictionary manager
    fragment.wordList =
        SharedHelpers.dictionaryManager.getWordList()
}
