package app.favorite.edit

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.fav.coroutine.FolderPopupAdapter
import app.camera.handlers.MultiObserver
import app.favorite.edit.FavWordAdapter as FavWordAdapter2
import app.base.LanguageViewModel
import app.dictionary.viewmodel.RepositoryViewModel
import app.nav.UiUtils

import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.google.android.material.checkbox.MaterialCheckBox

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edit mode for one favourites folder: words are selected, then deleted or moved to another
 * folder, and the host activity's toolbar shows the selection count.
 */
class FavEditDetailFragment : Fragment(), View.OnClickListener,
    FavWordAdapter2.OnFavWordClickListener, FolderPopupAdapter.PopupListener {

    private lateinit var root: View
    var words: List<FavWord> = emptyList()
    lateinit var favDetailAdapter: FavWordAdapter2

    /**
     * Stays 0 when no arguments are passed, and getInt also yields 0 when the key is absent.
     * onItemSelected compares against this value.
     */
    private var folderId: Int? = 0
    private var folderName: String? = ""

    private val folderViewModel: RepositoryViewModel by viewModel()

    lateinit var favFolderAdapter: FolderPopupAdapter

    /**
     * Kept in step by counting each toggle, not by recounting words. Delete and move are allowed
     * only while it is above 0.
     */
    private var selectedCount = 0

    private val detailViewModel: LanguageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values come from the arguments bundle under the keys "folderId" and "folderName".
        if (arguments != null) {
            folderId = requireArguments().getInt("folderId")
            folderName = requireArguments().getString("folderName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_fav_detail, container, false)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        favDetailAdapter = FavWordAdapter2(this@FavEditDetailFragment)

        // The title lives in the activity's layout, not this fragment's, so it is looked up
        // through requireActivity().
        requireActivity().findViewById<TextView>(R.id.pageTitle).text =
            "0 ${getString(R.string.str_selected)}"

        val linearLayoutManager2 = LinearLayoutManager(activity?.applicationContext)
        linearLayoutManager2.orientation = LinearLayoutManager.VERTICAL
        view.findViewById<RecyclerView>(R.id.favFolderList).layoutManager = linearLayoutManager2
        view.findViewById<RecyclerView>(R.id.favFolderList).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.favFolderList).adapter = favDetailAdapter

        requireActivity().findViewById<ImageView>(R.id.imageCloseLeft).setOnClickListener(this)
        requireActivity().findViewById<MaterialCheckBox>(R.id.chkBoxAll).setOnClickListener(this)

        view.findViewById<LinearLayout>(R.id.btnMoveLayout).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnDeleteLayout).setOnClickListener(this)

        // The word list is loaded in a coroutine so inflating the view does not wait for the data.
        CoroutineScope(Dispatchers.Main).launch {
            showListDataCoroutine()
        }

        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageEdit).visibility = View.INVISIBLE
        requireActivity().findViewById<LinearLayout>(R.id.allLayout).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageCloseLeft).visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Puts the activity toolbar back to browsing mode, with back and edit shown and the folder
     * name as the title. It also clears the select-all box.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.findViewById<ImageView>(R.id.imageBack)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.imageEdit)?.visibility = View.VISIBLE
        activity?.findViewById<ImageView>(R.id.imageClose)?.visibility = View.INVISIBLE
        activity?.findViewById<ImageView>(R.id.imageCloseLeft)?.visibility = View.INVISIBLE
        activity?.findViewById<LinearLayout>(R.id.allLayout)?.visibility = View.INVISIBLE
        // Only the first character is title-cased, using the default locale. For example, "verbs"
        // becomes "Verbs". Names that already start with a capital or a non-letter stay as they
        // are.
        activity?.findViewById<TextView>(R.id.pageTitle)?.text = folderName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
        activity?.findViewById<MaterialCheckBox>(R.id.chkBoxAll)?.isChecked = false
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.chkBoxAll -> {
                // The flags are set on the same FavWord objects held in words, so the later delete
                // and move loops see them. A new list is handed to the adapter so it redraws every
                // row.
                val newList = ArrayList<FavWord>()
                if ((view as MaterialCheckBox).isChecked) {
                    for (word in words) {
                        word.favChk = true
                        newList.add(word)
                    }
                    // Select-all makes the count equal to the number of words. With 0 words the
                    // count is 0, yet the bottom bar is still shown.
                    selectedCount = newList.size
                    activity?.findViewById<TextView>(R.id.pageTitle)?.text =
                        "$selectedCount ${getString(R.string.str_selected)}"
                    root.findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility =
                        View.VISIBLE
                } else {
                    for (word in words) {
                        word.favChk = false
                        newList.add(word)
                    }
                    selectedCount = 0
                    activity?.findViewById<TextView>(R.id.pageTitle)?.text =
                        "$selectedCount ${getString(R.string.str_selected)}"
                    root.findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility =
                        View.GONE
                }

                favDetailAdapter.updateData(newList)
            }

            R.id.imageCloseLeft -> {
               activity?.supportFragmentManager?.popBackStack()
            }

            R.id.btnDeleteLayout -> {
                // With nothing selected, only a toast is shown.
                if (selectedCount > 0) {
                    val idList = ArrayList<Int>()
                    val wordList = ArrayList<String>()
                    // Ids and words are collected on the main thread before the IO coroutine
                    // starts. The coroutine therefore works on a fixed snapshot of the selection.
                    for (word in words) {
                        if (word.favChk == true) {

                            // The !! operators throw if a selected word has a null word or id.
                            wordList += word.word!!
                            idList += word.id!!

                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        folderViewModel.deleteWord(idList)
                        // The LiveData value is assigned on Main, because setting value off the
                        // main thread throws.
                        withContext(Dispatchers.Main) {
                            detailViewModel.favChanged.value = true
                        }
                        detailViewModel.updateFavorite(0, wordList)
                        selectedCount = 0
                        // View and toast work is switched back to Main through lifecycleScope. The
                        // screen is then popped, so the folder list is shown again.
                        lifecycleScope.launch(Dispatchers.Main) {

                            activity?.findViewById<TextView>(R.id.pageTitle)?.text =
                                "$selectedCount ${getString(R.string.str_selected)}"
                            activity?.findViewById<MaterialCheckBox>(R.id.chkBoxAll)?.isChecked =
                                false
                            activity?.let {
                                UiUtils.showToast(
                                    it,
                                    getString(R.string.deleted_successfully)
                                )
                            }

                           activity?.supportFragmentManager?.popBackStack()
                        }
                    }

                } else {
                    activity?.let {
                        UiUtils.showToast(
                            it,
                            getString(R.string.str_no_word_selected)
                        )
                    }
                }
            }

            R.id.btnMoveLayout -> {
                if (selectedCount > 0) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The dialog is built only while the activity is not finishing. The !!
                        // throws if the fragment is already detached.
                        if (!activity?.isFinishing!!) {
                            val viewGroup: ViewGroup =
                                requireActivity().findViewById(android.R.id.content)
                            val dialogView: View = LayoutInflater.from(requireContext()).inflate(
                                R.layout.save_to_fav_folder_popup,
                                viewGroup, false
                            )

                            val createNewFolderBtn =
                                dialogView.findViewById<TextView>(R.id.createNewFolder)
                            val alertDialog = AlertDialog.Builder(requireContext())
                            alertDialog.setView(dialogView)
                            val listDialog = alertDialog.create()
                            // A transparent window background lets the popup layout's own shape
                            // show through instead of the default dialog frame.
                            listDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            listDialog.show()

                            createNewFolderBtn.setOnClickListener {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    if (activity != null && !requireActivity().isFinishing) {
                                        createNewFolderPopup()
                                    }
                                }
                            }

                            // The dialog is passed in so the adapter can hand it back through
                            // onItemSelected, which dismisses it.
                            favFolderAdapter = FolderPopupAdapter(this@FavEditDetailFragment, listDialog)
                            val linearLayoutManager2 = LinearLayoutManager(activity?.applicationContext)
                            linearLayoutManager2.orientation = LinearLayoutManager.VERTICAL
                            dialogView.findViewById<RecyclerView>(R.id.favFolderList).layoutManager =
                                linearLayoutManager2
                            dialogView.findViewById<RecyclerView>(R.id.favFolderList).itemAnimator =
                                DefaultItemAnimator()
                            dialogView.findViewById<RecyclerView>(R.id.favFolderList).adapter =
                                favFolderAdapter

                            CoroutineScope(Dispatchers.Main).launch {
                                showFolderPopup()
                            }
                        }
                    }
                } else {
                    activity?.let {
                        UiUtils.showToast(
                            it,
                            getString(R.string.str_no_word_selected)
                        )
                    }
                }
            }
        }
    }

    /**
     * Called when a target folder is picked in the move popup.
     */
    override fun onSelect(folder: FavFolder, alertDialog: AlertDialog) {
        val idList = ArrayList<Int>()
        for (word in words) {
            if (word.favChk == true) {
                idList += word.id!!
            }
        }

        // Moving into the current folder is refused. The dialog stays open so another folder can
        // be chosen.
        if (folder.id == folderId) {
            // The label is plural for more than one selected id. For example, 3 ids give "Words"
            // and 1 gives "Word".
            val label = if (idList.size > 1) "Words" else "Word"
            activity?.let {
                UiUtils.showToast(
                    it,
                    label + " " + getString(R.string.srt_already_exist)
                )
            }
        } else {
            // The dialog is dismissed before the move starts, so it is not picked twice.
            alertDialog.dismiss()
            CoroutineScope(Dispatchers.IO).launch {
                // The target id must be non-null, or !! throws.
                folderViewModel.moveWord(idList, folder.id!!)
                selectedCount = 0
                lifecycleScope.launch(Dispatchers.Main) {

                    activity?.findViewById<TextView>(R.id.pageTitle)?.text =
                        "$selectedCount ${getString(R.string.str_selected)}"
                    activity?.findViewById<MaterialCheckBox>(R.id.chkBoxAll)?.isChecked =
                        false
                    activity?.let {
                        UiUtils.showToast(
                            it,
                            getString(R.string.str_moved_successfully)
                        )
                    }

                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /** Observes the folder's words while the view lives; MultiObserver 11 shows them. */
    private fun showListDataCoroutine() {
        if (view == null) return
        folderViewModel.repository.dictionaryDatabase.dao().getFavWordsByFolder(folderId!!)
            .observe(viewLifecycleOwner, MultiObserver(11, this))
    }

    /** Asks for a new folder's name; the folder is saved and offered in the move list. */
    private fun createNewFolderPopup() {
        val viewGroup: ViewGroup = requireActivity().findViewById(android.R.id.content)
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.add_fav_folder_popup, viewGroup, false)
        dialogView.findViewById<TextView>(R.id.popup_title).text = getString(R.string.str_new_list)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogView).create()
        dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialogView.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val name = dialogView.findViewById<android.widget.EditText>(R.id.edFolderName).text.toString().trim()
            if (name.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    detailViewModel.repository.dictionaryDatabase.dao().upsertFavFolder(FavFolder(null, name, 0))
                    withContext(Dispatchers.Main) { showFolderPopup() }
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /** Fills the move list with the favourite folders. */
    private suspend fun showFolderPopup() {
        @Suppress("UNCHECKED_CAST")
        val folders = detailViewModel.repository.dictionaryDatabase.dao().getAllFavFolders()
                as androidx.lifecycle.LiveData<List<FavFolder>>
        withContext(Dispatchers.Main) {
            folders.observe(viewLifecycleOwner) { list ->
                favFolderAdapter.folders = ArrayList(list)
                favFolderAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The adapter is expected to flip favWord.favChk before this callback. The new flag decides
     * whether the count goes up or down.
     */
    override fun onFavWordClick(favWord: FavWord) {
        selectedCount = if (favWord.favChk!!) {
            selectedCount + 1
        } else {
            selectedCount - 1
        }

        if (selectedCount > 0)
            root.findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility =
                View.VISIBLE
        else
            root.findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility = View.GONE

        activity?.findViewById<TextView>(R.id.pageTitle)?.text =
            "$selectedCount ${getString(R.string.str_selected)}"

        // The select-all box is ticked only when every word is selected. For example, 5 of 5 ticks
        // it and 4 of 5 clears it.
        activity?.findViewById<MaterialCheckBox>(R.id.chkBoxAll)?.isChecked =
            selectedCount ==  words.size

    }

}
