package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dao.AdState

/**
 * The view model the activities share (once BaseViewModel): languages, translation, ads state.
 * Built by BaseViewModelFactory from the Application and the Koin AdState.
 */
class LanguageViewModel(application: Application, val adState: AdState) : AndroidViewModel(application) {
    // -- start (splash, base activity, tutorial, display language)
    // -- home (home, menu, language choice)
    // -- dictionary (search, translation, favourites, history, learn today)
    // -- camera (camera, gallery, image translation)
    // -- features (conversation, lessons, quiz, quick learning)
    // -- background (lock screen, clipboard, bubble)
}
