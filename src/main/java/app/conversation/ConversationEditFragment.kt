/*
 * Shows the saved conversations in a full-screen dialog where the user ticks entries and deletes
 * them together. onViewCreated loads the list from the view model into the adapter and routes the
 * back, select-all and delete controls to onClick, while the adapter reports each single tick
 * through onSelectionChanged. Both paths work on the deleteCheck flag of the same
 * ConversationModel objects held in conversations and keep selectedCount, the title and the bottom
 * button bar in step. A delete gathers the ids of flagged items and removes them through the view
 * model on the IO dispatcher, then updates the views and dismisses on the main dispatcher.
 */
package app.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ui.ConversationAdapter
import app.conversation.ui.ConversationViewModel
import app.nav.showToast
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConversationEditFragment : DialogFragment(), View.OnClickListener, ConversationAdapter.ConversationListener {
    /**
     * Built when the fragment is constructed, with this fragment as its listener, so adapter
     * events come back to onItemTapped and onSelectionChanged.
     */
    val adapter = ConversationAdapter(this)
    private val viewModel: ConversationViewModel by viewModel()
    /**
     * Replaced wholesale by the load in onViewCreated. Its items are the same objects whose
     * deleteCheck flags the select-all box and the adapter change, so the delete pass reads the
     * selection straight from here.
     */
    var conversations = ArrayList<ConversationModel>()
    /**
     * Number of ticked items, which sets the title and whether the bottom bar shows. Each adapter
     * change moves it by one, the select-all box sets it to the list size or 0, and a finished
     * delete resets it to 0.
     */
    private var selectedCount = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the full-screen style applies; onStart
        // then stretches the window to match.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        /*for setting the status bar color of the dialog by the saved theme mode*/
        val currentThemeMode = PreferenceUtils.getString(
            requireContext(),
            R.string.save_theme_mode
        )
        // Any saved value other than "light" or "dark", including none saved, falls through to the
        // default status bar color.
        if (currentThemeMode == "light") {
            val window: Window? = dialog?.window
            window?.statusBarColor = ContextCompat.getColor(activity?.applicationContext!!, R.color.light_mode_status_bar_color)
        } else if (currentThemeMode == "dark") {
            val window: Window? = dialog?.window
            window?.statusBarColor = ContextCompat.getColor(activity?.applicationContext!!, R.color.night_mode_status_bar_color)
        } else {
            val window: Window? = dialog?.window
            window?.statusBarColor = ContextCompat.getColor(activity?.applicationContext!!, R.color.newStatusBarColor)
        }
        return inflater.inflate(R.layout.fragment_conversation_edit, container, false)
    }

    override fun onStart() {
        super.onStart()
        /*for getting fullscreen dialog*/
        val w = dialog?.window
        // Done in onStart because the dialog window exists by then; both width and height are
        // MATCH_PARENT.
        val h = ViewGroup.LayoutParams.MATCH_PARENT
        w?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageBack -> dismiss()

            // Copies the box's new checked state onto every item and resubmits the whole list. For
            // example, with 4 conversations and the box checked, selectedCount becomes 4, the
            // title reads "4 " plus the selected label, and the bar shows. Unchecking sets the
            // count to 0 and hides the bar.
            R.id.chkBoxAll -> {
                val selectedAll = view as MaterialCheckBox
                val editList = ArrayList<ConversationModel>()
                if (selectedAll.isChecked) {
                    for (i in 0 until conversations.size) {
                        val conversation = conversations[i]
                        conversation.deleteCheck = true
                        editList.add(conversation)
                    }
                    selectedCount = editList.size
                    requireView().findViewById<TextView>(R.id.pageTitle).text = "$selectedCount " + getString(R.string.str_selected)
                    requireView().findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility = View.VISIBLE
                } else {
                    for (i in 0 until conversations.size) {
                        val conversation = conversations[i]
                        conversation.deleteCheck = false
                        editList.add(conversation)
                    }
                    selectedCount = 0
                    requireView().findViewById<TextView>(R.id.pageTitle).text =
                        "$selectedCount " + getString(R.string.str_selected)
                    requireView().findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility = View.GONE
                }
                adapter.submitList(editList, true)
            }

            R.id.btnDeleteLayout -> {
                // With nothing selected, a toast is shown and the view model is never called.
                if (selectedCount > 0) {
                    // Only flagged items contribute their id. For example, items with ids 3, 5 and
                    // 8, where just 5 and 8 are ticked, give [5, 8].
                    val deleteList = ArrayList<Int>()
                    for (i in 0 until conversations.size) {
                        val conversation = conversations[i]
                        if (conversation.deleteCheck) {
                            deleteList.add(conversation.id)
                        }
                    }
                    // The delete runs on the IO dispatcher, and the nested launch on Main does the
                    // view updates, which must happen on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.deleteMultipleConversation(deleteList)
                        selectedCount = 0
                        launch(Dispatchers.Main) {
                            if (view == null) return@launch
                            requireView().findViewById<TextView>(R.id.pageTitle).text = "$selectedCount " + getString(R.string.str_selected)

                            // Clears the select-all box so that it agrees with the count just
                            // reset to 0 before the dialog closes.
                            var selectedButton = requireView().findViewById<MaterialCheckBox>(R.id.chkBoxAll)
                            if (selectedButton.isChecked) {
                                selectedButton.isChecked = false
                            }
                            activity?.showToast(getString(R.string.deleted_successfully))
                            dismiss()
                        }
                    }
                } else {
                    activity?.showToast(getString(R.string.str_no_word_selected))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.conversationList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.conversationList).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.conversationList).adapter = adapter
        // The fixed starting title matches selectedCount's initial 0.
        requireView().findViewById<TextView>(R.id.pageTitle).text = "0 Selected"

        // load the saved conversations into the list
        CoroutineScope(Dispatchers.Main).launch {
            conversations = viewModel.getAllConversations()
            adapter.submitList(conversations, false)
        }

        requireView().findViewById<ImageView>(R.id.imageBack).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.btnDeleteLayout).setOnClickListener(this)
        requireView().findViewById<MaterialCheckBox>(R.id.chkBoxAll).setOnClickListener(this)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemTapped(item: ConversationModel, view: View) {

    }

    /**
     * Called by the adapter after an item's deleteCheck has been flipped, so the count moves by
     * exactly one. The select-all box is checked only when the count equals the list size. For
     * example, 3 of 3 ticked checks it, and unticking one drops the count to 2 and clears it.
     */
    override fun onSelectionChanged(conversationInfo: ConversationModel) {
        selectedCount = if (conversationInfo.deleteCheck) selectedCount + 1 else selectedCount - 1

        if (selectedCount > 0) {
            requireView().findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.btnLayoutBottom).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.pageTitle).text = "$selectedCount " + getString(R.string.str_selected)
        requireView().findViewById<MaterialCheckBox>(R.id.chkBoxAll).isChecked = (selectedCount == conversations.size)
    }
}
