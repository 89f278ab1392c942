package j6

import androidx.lifecycle.ViewModel

/**
 * The favourites screen's view model (FavoriteViewModelFactory builds it); the screen keeps its
 * lists in the shared LanguageViewModel, so this one holds nothing yet.
 */
class FavoriteViewModel : ViewModel()
