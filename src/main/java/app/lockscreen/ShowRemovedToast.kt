/*
 * Shows the removed_from_fav string in a snackbar on the window's decor view. deleteFavWord
 * launches it on the Main dispatcher.
 */
package app.lockscreen

import app.nav.AdUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/** Shows the "removed from favourites" snackbar on [LockScreenActivity]. */
internal suspend fun LockScreenActivity.showRemovedToast() {
    AdUtils.showSnackbar(
        window.decorView,
        getString(R.string.removed_from_fav)
    )
}
