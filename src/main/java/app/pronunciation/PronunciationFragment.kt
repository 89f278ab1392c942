/*
 * Fragment that takes over its host activity's title bar while its view exists: it shows
 * imageClose, hides imageBack and blanks pageTitle. onDestroy then reverses this and sets the
 * my-list title. The fragment handles clicks for the close icon and the mic image. Close pops the
 * activity's back stack, and the mic opens a VoiceInputDialog through the host's fragment manager.
 * The mic view is cached by id until onDestroyView clears the cache.
 */
package app.pronunciation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.language.task.VoiceInputDialog
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen.QuickLearningMyListActivity

class PronunciationFragment : Fragment(), View.OnClickListener {
    /**
     * Keyed by view id. Clearing it in onDestroyView stops a recreated view from reusing a view of
     * the old hierarchy.
     */
    private val micViewCache = mutableMapOf<Int, View>()
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both params stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pronunciation, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restore the activity's title bar.
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.INVISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.VISIBLE
        requireActivity().findViewById<TextView>(R.id.pageTitle).text =
            getString(R.string.str_my_list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        micViewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the fragment as imageClose's listener replaces any listener the activity set
        // on that view.
        requireActivity().findViewById<ImageView>(R.id.imageClose).visibility = View.VISIBLE
        requireActivity().findViewById<ImageView>(R.id.imageBack).visibility = View.INVISIBLE
        requireActivity().findViewById<TextView>(R.id.pageTitle).text =
            ""
        requireActivity().findViewById<ImageView>(R.id.imageClose).setOnClickListener(
            this@PronunciationFragment
        )
        // On a cache miss the view is looked up and stored. The cast fails if the layout has no
        // micImage.
        val micImage = (micViewCache[R.id.micImage] ?: view.findViewById<View>(R.id.micImage)?.also {
            micViewCache[R.id.micImage] = it
        }) as ImageView
        micImage.setOnClickListener(this@PronunciationFragment)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imageClose -> {
                // Pops the most recent entry of the activity's fragment manager back stack.
                requireActivity().supportFragmentManager.popBackStack()
            }

            R.id.micImage -> {
                activity.let {
                    // Throws if the host is not a QuickLearningMyListActivity.
                    val mParrotFrag = it as QuickLearningMyListActivity
                    val show = VoiceInputDialog()
                    // show.tag is read before the dialog is added, so it is null and the dialog is
                    // shown without a tag.
                    show.show(mParrotFrag.supportFragmentManager, show.tag)
                }
            }
        }
    }
}
