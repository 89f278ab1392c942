/*
 * Routes clicks from several adapters, a view holder and a fragment through one
 * View.OnClickListener class. Each instance stores an owner, an integer kind and a clicked item.
 * onClick uses kind to decide which type owner and item are cast to and which callback receives
 * them. The caller must pair each kind with matching owner and item types, because a mismatch only
 * shows up as a ClassCastException when the view is tapped.
 */
package app.language.clipboard

import android.Manifest
import android.app.AlertDialog
import android.os.Build
import android.view.View
import android.widget.ImageView
import app.camera.handlers.TranslationAdapter
import app.conversation.ui.ConversationAdapter
import app.fav.coroutine.FolderPopupAdapter
import app.fav.detail.FavDetailAdapter
import app.gallery.GalleryAdapter
import app.pronunciation.WordListAdapter
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import com.karumi.dexter.Dexter
import detail.QuickLearningAdapter
import app.dictionary.detail.SearchHistoryAdapter
import app.language.tasks.LanguageListAdapter
import app.gallery4.GalleryViewHolder
import adapters.ItemAdapter
import model.WordCard as ItemModel

class OnClickDispatcher(
    private val owner: Any,
    private val kind: Int,
    private val item: Any
) : View.OnClickListener {

    override fun onClick(v: View) {

        // Kinds 0 to 11 each have a branch. Any other value falls through to the FavDetailAdapter
        // case.
        when (kind) {
            0 -> {
                // A bare cast statement checks the type and smart-casts the private val owner for
                // the lines after it.
                owner as LanguageAdapter
                return owner.listener.onLanguageSelected(item as CountryName)
            }
            1 -> {
                owner as GalleryAdapter
                return owner.listener.onItemClick(item as FileItem)
            }
            2 -> {
                owner as TranslationAdapter
                return owner.listener.onTranslationClick(item as TranslationModel)
            }
            3 -> {
                owner as GalleryViewHolder
                return owner.listener.onFolderClick(item as GalleryModel)
            }
            4 -> {
                owner as HomeFragment
                // Here the item is the dialog shown before access is requested.
                val alertDialog = item as AlertDialog
                // From API 33 (TIRAMISU), image access is requested with READ_MEDIA_IMAGES, and
                // older releases use READ_EXTERNAL_STORAGE, each together with CAMERA.
                // HomeFragment is passed as the Dexter listener, and onSameThread delivers its
                // callbacks on the calling thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(owner.requireContext()).withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ).withListener(owner)
                        .onSameThread()
                        .check()
                } else {
                    Dexter.withContext(owner.requireContext()).withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).withListener(owner)
                        .onSameThread().check()
                }
                // The dialog is dismissed right after the request starts, without waiting for the
                // permission result.
                return alertDialog.dismiss()
            }
            5 -> {
                owner as ConversationAdapter
                return owner.listener.onItemTapped(item as ConversationModel, v)
            }
            6 -> {
                owner as WordListAdapter
                // The holder supplies the arrow image and bottom layout that the listener toggles.
                val wordViewHolder = item as WordListAdapter.WordViewHolder
                owner.listener.toggleBottomView(
                    wordViewHolder.arrowImage,
                    wordViewHolder.bottomLayout
                )
                return
            }
            7 -> {
                owner as QuickLearningAdapter
                val viewHolder = item as QuickLearningAdapter.ViewHolder
                val listener = owner.listener
                // The clicked view itself must be an ImageView here, and any other view type
                // throws at this cast.
                return listener.onItemClick(v as ImageView, viewHolder.bottomLayout)
            }
            8 -> {
                owner as SearchHistoryAdapter
                return owner.listener.onWordSelected(item as WordSearchHistory)
            }
            9 -> {
                owner as LanguageListAdapter
                return owner.listener.onItemClick(item as CountryName)
            }
            10 -> {
                owner as ItemAdapter
                return owner.listener.openHomeWithWord(item as ItemModel)
            }
            11 -> {
                owner as FolderPopupAdapter
                // The owner's alertDialog is passed along with the chosen folder.
                return owner.listener.onSelect(
                    item as FavFolder,
                    owner.alertDialog
                )
            }
            else -> {
                owner as FavDetailAdapter
                // Like kinds 5 and 7, this branch also hands the clicked view to the listener.
                return owner.listener.onWordClick(item as FavWord, v)
            }
        }
    }
}
