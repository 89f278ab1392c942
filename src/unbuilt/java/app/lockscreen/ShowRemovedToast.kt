package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/** Shows the "removed from favourites" snackbar on [LockScreenActivity]. */
internal suspend fun LockScreenActivity.showRemovedToast() {
    // The snackbar is anchored to the window's decor view.
    dependencyLazy.value.showSnackbar(
        window.decorView,
        getString(R.string.removed_from_fav)
    )
}
