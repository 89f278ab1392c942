package app.home

import repository.FirebaseRepository
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment

// Coroutine function for loading word list
suspend fun loadWordList(fragment: HomeFragment) {
    // Fetch the word list from the dictionary manager
    fragment.quizList =
        FirebaseRepository().getQuizList()
}
