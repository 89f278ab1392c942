/*
 * Sets up a RecyclerView as a vertical list of favourite folders, backed by a FolderPopupAdapter
 * built from this fragment and the dialog.
 */
package app.dictionary.detail

import android.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.handlers.MultiObserver
import app.fav.coroutine.FolderPopupAdapter
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import kotlinx.coroutines.delay

private suspend fun DictionaryDetailFragment.setFavAdapterCoroutine(
    dialogs: AlertDialog,
    rv: RecyclerView,
    it: List<FavFolder>
) {

    favFolderAdapter = FolderPopupAdapter(this@setFavAdapterCoroutine, dialogs)

    val mLayoutManager = LinearLayoutManager(context?.applicationContext)
    mLayoutManager.orientation = LinearLayoutManager.VERTICAL
    rv.layoutManager = mLayoutManager

    rv.itemAnimator = DefaultItemAnimator()

    rv.adapter = favFolderAdapter

    // A non-empty list is submitted after a 100 ms pause; an empty one instead starts observing
    // all folders from the word DAO for the view's lifetime, through MultiObserver with 5 and this
    // fragment.
    if (it.isNotEmpty()) {
        delay(100)
        favFolderAdapter.submitList(it)
    } else
        getDictionaryViewModel().repository.database.wordDao().getAllFolders()
            .observe(viewLifecycleOwner, MultiObserver(5, this@setFavAdapterCoroutine))
}
