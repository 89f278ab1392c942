package clipboard

import android.app.AlertDialog
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment
import com.eltefen.english.translate.language.translator.meaning.database.Conversation
import com.eltefen.english.translate.language.translator.meaning.database.CountryData
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail.QuickLearningDetailActivity
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import com.makeramen.roundedimageview.RoundedImageView
import app.conversation.ConversationEditFragment
import app.conversation.ConversationParentFragment
import app.fav.coroutine.FavFragment
import app.dictionary.detail2.DictionaryDetailFragment
import app.dictionary.detail2.WordLockFragment
import app.dictionary.detail2.MagicTransFragment
import app.gallery.GalleryStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.language.clipboard.LanguageClipboardFragment
import app.translation.TranslationTextFragment
import app.tutorial.insertRecentLanguageCoroutine
import app.language.task.PermissionBottomSheet
import java.util.ArrayList

/**
 * One Observer type serves many screens: selector picks the branch and fixes what target and the
 * emitted value must be. A mismatched pair throws ClassCastException on the first emission, and
 * any selector outside 0..14 is treated as the TutorialActivity case.
 */
class ObserverDispatcher(private val selector: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (selector) {
            0 -> {
                val activity = target as ClipBoardActivity
                val data = t as Intent
                val lang2Selected = data.getStringExtra("toName")
                val toCode = data.getStringExtra("toCode")
                activity.findViewById<TextView>(R.id.tvLang2).tag = toCode
                activity.findViewById<TextView>(R.id.tvLang2).text =
                    lang2Selected.toString().split(" ")[0]
                activity.findViewById<TextView>(R.id.tvToLangLabel).text =
                    lang2Selected.toString().split(" ")[0]
                // Called after both views and the tag are updated, so the activity reads the new
                // code from tvLang2.
                activity.onLanguageChanged()
            }

            1 -> {
                val activity = target as LanguageClipboardFragment
                // Every field below is force-unwrapped; a single row with a null column throws
                // NullPointerException and the whole list is dropped.
                val countryDataList = t as List<CountryData>
                val countryNameList = ArrayList<CountryName>()
                for (data in countryDataList) {
                    countryNameList.add(
                        CountryName(
                            data.name!!,
                            data.flag!!,
                            data.languageCode!!,
                            data.countryCode!!,
                            data.downloadable!!,
                            data.languageIsDownloaded!!,
                            false,
                            null,
                            0,
                            data.id!!
                        )
                    )
                }
                // filteredList and languageList are set to the same instance, so a filter that
                // edits one in place also edits the other. With no adapter yet, the emission is
                // ignored.
                activity.languageClipboardListAdapter?.let {
                    it.visibleCountries = countryNameList
                    it.allCountries = countryNameList
                    it.notifyDataSetChanged()
                }
            }

            2 -> {
                val activity = target as CameraFragmentX
                val data = t as Intent
                val toLang = data.getStringExtra("toName")
                val toCode = data.getStringExtra("toCode")
                val toCountry = data.getStringExtra("toCountry")
                // toFlag and fromFlag are read but never applied to the views; only code and
                // country tags are set.
                val toFlag = data.getIntExtra("toFlag", 0)
                val fromLang = data.getStringExtra("fromName")
                val fromCountry = data.getStringExtra("fromCountry")
                val fromCode = data.getStringExtra("fromCode")
                val fromFlag = data.getIntExtra("fromFlag", 0)
                // A null binding, as after the view is destroyed, skips the update silently.
                activity.cameraBinding?.let {
                    it.tvLang2.tag = toCode
                    it.tvLang2.text = toLang.toString().split(" ")[0]
                    it.lang2.tag = toCountry

                    it.tvLang1.tag = fromCode
                    it.tvLang1.text = fromLang.toString().split(" ")[0]
                    it.lang1.tag = fromCountry

                }
            }

            3 -> {
                val activity = target as GalleryFragment
                val data = t as GalleryModel
                // The list is cleared before refilling, so each emission fully replaces the shown
                // images.
                activity.selectedItems.clear()

                // The "all photos" match ignores case, so the folder name must not collide with a
                // real folder of that name in any case.
                if (data.fileName.lowercase() == "all photos") {
                    for (i in GalleryStore.allImages) {
                        activity.selectedItems.add(i)
                    }
                } else {
                    val imagesList =
                        if (GalleryStore.pictureFolders.get(data.fileName) != null) GalleryStore.pictureFolders.get(data.fileName) as List<FileItem> else ArrayList<FileItem>()
                    for (i in imagesList) {
                        activity.selectedItems.add(i)
                    }
                }
                // binding is force-unwrapped here, so this emission must only arrive while the
                // view exists.
                activity.binding!!.tvSubTitle.text = "${activity.selectedItems.size} ${activity.getString(R.string.str_photos_found)}"

                activity.binding!!.tvTitle.text = "${data.fileName}"
                // The tag holds the same name as the text, letting other code read the current
                // folder without parsing the label.
                activity.binding!!.tvTitle.tag = "${data.fileName}"
                activity.galleryAdapter.run { items = ArrayList(activity.selectedItems); notifyDataSetChanged() }
            }

            4 -> {
                val activity = target as TranslationTextFragment
                val data = t as Intent
                val toLang = data.getStringExtra("toName")
                val toCode = data.getStringExtra("toCode")
                val toCountry = data.getStringExtra("toCountry")
                val toFlag = data.getIntExtra("toFlag", 0)
                val fromLang = data.getStringExtra("fromName")
                val fromCountry = data.getStringExtra("fromCountry")
                val fromCode = data.getStringExtra("fromCode")
                val fromFlag = data.getIntExtra("fromFlag", 0)
                activity.requireView().findViewById<TextView>(R.id.tvLang2).tag = toCode
                activity.requireView().findViewById<TextView>(R.id.tvLang2).text =
                    toLang.toString().split(" ")[0]
                activity.requireView().findViewById<RoundedImageView>(R.id.lang2).scaleType =
                    ImageView.ScaleType.CENTER_CROP
                activity.requireView().findViewById<RoundedImageView>(R.id.lang2).tag = toCountry
                activity.requireView().findViewById<TextView>(R.id.tvLang1).tag = fromCode
                activity.requireView().findViewById<TextView>(R.id.tvLang1).text =
                    fromLang.toString().split(" ")[0]
                activity.requireView().findViewById<RoundedImageView>(R.id.lang1).tag = fromCountry
            }

            5 -> {
                val activity = target as PermissionBottomSheet
                val data = t as Intent
                val toLang = data.getStringExtra("toName")
                val toCode = data.getStringExtra("toCode")
                val toCountry = data.getStringExtra("toCountry")
                val toFlag = data.getIntExtra("toFlag", 0)
                val fromLang =
                    data.getStringExtra("fromName")
                val fromCountry = data.getStringExtra("fromCountry")
                val fromCode = data.getStringExtra("fromCode")
                val fromFlag =
                    data.getIntExtra("fromFlag", 0)
                // requireView() throws IllegalStateException if the emission arrives after the
                // view is destroyed, so the observer must be bound to the view lifecycle.
                activity.requireView().findViewById<TextView>(R.id.tvLang2).tag = toCode
                activity.requireView().findViewById<TextView>(R.id.tvLang2).text =
                    toLang.toString().split(" ")[0]
                activity.requireView().findViewById<RoundedImageView>(R.id.lang2).tag = toCountry
                activity.requireView().findViewById<TextView>(R.id.tvLang1).tag = fromCode
                activity.requireView().findViewById<TextView>(R.id.tvLang1).text =
                    fromLang.toString().split(" ")[0]
                activity.requireView().findViewById<RoundedImageView>(R.id.lang1).tag = fromCountry
            }

            6 -> {
                val activity = target as ConversationEditFragment
                val conversationList = t as List<Conversation>
                // Items are rebuilt from scratch each time, keeping the field order id, message,
                // position, fromLanguage, translation, toLanguage.
                activity.conversations.clear()
                for (data in conversationList) {
                    activity.conversations.add(
                        ConversationModel(
                            data.id,
                            data.message,
                            data.position,
                            data.fromLanguage,
                            data.translation,
                            data.toLanguage, false
                        )
                    )
                }
                activity.adapter.submitList(activity.conversations, true)
                // Scrolls to the last index; with an empty list this passes -1.
                activity.requireView().findViewById<RecyclerView>(R.id.conversationList)
                    .scrollToPosition(conversationList.size - 1)
            }

            7 -> {
                val activity = target as ConversationParentFragment
                val data = t as Intent
                // Only the name and code extras are required; the country extras may be absent and
                // then become the string "null".
                if (
                    data.hasExtra("toName") && data.hasExtra("toCode") && data.hasExtra("fromName") &&
                    data.hasExtra("fromCode")
                ) {
                    activity.toName = data.getStringExtra("toName").toString()
                    activity.toCode = data.getStringExtra("toCode").toString()
                    activity.toCountry = data.getStringExtra("toCountry").toString()
                    activity.fromName = data.getStringExtra("fromName").toString()
                    activity.fromCountry = data.getStringExtra("fromCountry").toString()
                    activity.fromCode = data.getStringExtra("fromCode").toString()
                    // The flag-country fields hold the same values as the country codes set above.
                    activity.toFlag = data.getStringExtra("toCountry").toString()
                    activity.fromFlag = data.getStringExtra("fromCountry").toString()

                    activity.requireView().findViewById<TextView>(R.id.tvLang2).tag = activity.toCode
                    activity.requireView().findViewById<TextView>(R.id.tvLang2).text =
                        activity.toName.split(" ")[0]
                    activity.requireView().findViewById<RoundedImageView>(R.id.lang2).tag = activity.toCountry
                    activity.requireView().findViewById<TextView>(R.id.tvLang1).tag = activity.fromCode
                    activity.requireView().findViewById<TextView>(R.id.tvLang1).text =
                        activity.fromName.split(" ")[0]
                    activity.requireView().findViewById<RoundedImageView>(R.id.lang1).tag = activity.fromCountry
                    // Loading runs on the IO dispatcher in a scope that is not tied to the
                    // fragment, so it is not cancelled when the fragment goes away.
                    CoroutineScope(Dispatchers.IO).launch {
                        activity.loadConversations()
                    }
                }
            }

            8 -> {
                val activity = target as QuickLearningDetailActivity
                val phrasesList = t as ArrayList<*>
                // toMutableList() copies the list, so later changes to the emitted list do not
                // reach the adapter.
                activity.adapter.items = phrasesList.toMutableList()
                activity.adapter.notifyDataSetChanged()

            }

            9-> {
                val textView = target as TextView
                // A null value clears the text; any non-String value throws.
                textView.text = t as String?

            }

            10 -> {
                val activity = target as LanguageActivity
                val countryDataList = t as List<CountryData>
                val countryNameList = ArrayList<CountryName>()
                for (data in countryDataList) {
                    countryNameList.add(
                        CountryName(
                            data.name!!,
                            data.flag!!,
                            data.languageCode!!,
                            data.countryCode!!,
                            data.downloadable!!,
                            data.languageIsDownloaded!!,
                            false,
                            null,
                            0,
                            data.id!!
                        )
                    )
                }
                activity.languageAdapter?.let {
                    it.filteredList = countryNameList
                    it.languageList = countryNameList
                    it.notifyDataSetChanged()
                }
            }
            11 -> {
                val activity = target as DictionaryDetailFragment
                // A list of exactly one folder opens the folder dialog for it instead of listing
                // folders.
                val favFolder = t as List<FavFolder>?

                if (favFolder != null && favFolder.size == 1) {
                    val dialog = AlertDialog.Builder(activity.requireContext()).create()
                    activity.showFolderDialog(1, dialog, favFolder[0].folderName!!)
                } else {
                    // Reached with null as well as with 0 or 2+ items, and a null list throws
                    // NullPointerException here.
                    activity.favFolderList = favFolder!!
                    // When canUpdateList is false the stored list is still replaced, but the
                    // display is not refreshed.
                    if (activity.canUpdateList) {
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.showFolders(favFolder)
                        }
                    }
                }

            }

            12 -> {

                val activity = target as MagicTransFragment
                val data = t as android.content.Intent

                val lang2Selected = data.getStringExtra("toName")
                val fromSelected = data.getStringExtra("fromName")

                activity.requireView().findViewById<android.widget.TextView>(R.id.urNativeLangLabelSub)
                    .text =
                    fromSelected?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString()
                    }
                activity.requireView().findViewById<android.widget.TextView>(R.id.langTranslatedLabelSub).text =
                    lang2Selected?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else it.toString()
                    }
            }

            13 -> {
                val activity = target as WordLockFragment

              val originalList = t as List<*>
               // updateFlags runs in a coroutine tied to the fragment lifecycle, so it is
               // cancelled when that lifecycle is destroyed.
               activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.updateFlags(originalList)
               }



            }
            14 -> {

                val fragment = target as FavFragment
                val favFolder = t as List<FavFolder>
                fragment.favFolderAdapter.folders = ArrayList(favFolder)
                fragment.favFolderAdapter.notifyDataSetChanged()


            }
            else -> {
                val activity = target as TutorialActivity
                val languages = t as List<RecentLanguageUsedList>
                // Defaults are seeded only when no recent entry is named exactly "English"; a
                // different spelling or case adds the pair again on each emission.
                val recentLanguages = languages.firstOrNull { it.countryName == "English" }
                if (recentLanguages == null) {
                    val english = RecentLanguageUsedList(null, "English", "us", "en", 0, true, 1, 20)
                    val spanish = RecentLanguageUsedList(null, "Spanish (Espa\u00f1ol)", "es", "es", 0, true, 0, 86)
                    // This Main-dispatcher scope is not tied to the activity, so the insert can
                    // still run after it is finished.
                    CoroutineScope(Dispatchers.Main).launch {
                        activity.insertRecentLanguageCoroutine(english, spanish)
                    }
                }
            }
        }
    }
}
