/*
 * Attaches a FolderPopupAdapter tied to the dialog to the folders RecyclerView, along with a
 * linear layout manager and a default item animator. With an empty folder list, it observes every
 * folder from the database through a MultiObserver. Otherwise it submits the given list to the
 * adapter directly.
 */
package app.dictionary.detail2

import android.app.AlertDialog
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.handlers.MultiObserver
import app.fav.coroutine.FolderPopupAdapter
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import app.oblanex.n

suspend fun SetupFavAdapterCoroutine(dictionaryDetailFragment: DictionaryDetailFragment, dialog: AlertDialog, recyclerViewFolders: RecyclerView, folders: List<FavFolder>) {
    dictionaryDetailFragment.favFolderAdapter = FolderPopupAdapter(dictionaryDetailFragment, dialog)
    val context = dictionaryDetailFragment.context?.applicationContext
    val layoutManager = LinearLayoutManager(context)
    layoutManager.m1(LinearLayoutManager.VERTICAL)
    recyclerViewFolders.layoutManager = layoutManager
    recyclerViewFolders.itemAnimator = DefaultItemAnimator()
    recyclerViewFolders.adapter = dictionaryDetailFragment.favFolderAdapter
    if (folders.isEmpty()){
        // Observation is bound to viewLifecycleOwner, so updates stop when the fragment's view is
        // destroyed.
        dictionaryDetailFragment.dictionaryViewModel.repository.database.dao().getAllFolders().observe(dictionaryDetailFragment.viewLifecycleOwner, MultiObserver(6, dictionaryDetailFragment ))
    }else{
        n(100L)
        dictionaryDetailFragment.favFolderAdapter.submitList(folders)
    }
}
