/*
 * Shows a block of text next to its translation, lets the user copy either side, and lets the user
 * edit the original and translate it again. onViewCreated fills both fields from the shared
 * BaseActivity.translationModels list. Tapping tvSave splits the edited text into lines and starts
 * translateSegment. translateSegment handles one line per call and calls itself again from that
 * line's completion, stepping through the shared iterator lit. The fields textArray,
 * translationModels, translatedText and lit hold the state of the current chain, and onClick
 * resets them before each new run.
 */
package app.translation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.LanguageViewModel
import app.camera.GalleryViewModel
import app.camera.handlers.MultiObserver
import app.translation.TextTranslator
import app.gallery2.FragmentCombineBinding
import app.nav.AdUtils
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own click listener, so every tap on the four wired icons lands in onClick,
 * which branches on the view id.
 */
class CombineFragment : Fragment(), View.OnClickListener {
    companion object {
        /**
         * Index of the first line handed to translateSegment. It matches listIterator(0), which
         * starts at position 0 of textArray.
         */
        const val initialIndex = 0
    }

    /**
     * Shared by every step of one translation chain, and each step advances it once. Because it is
     * lateinit, reading it before the first tvSave tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lit: MutableListIterator<*>
    /**
     * Assigned in onCreateView and set to null in onDestroyView, so the non-null assertions in
     * onClick assume the view is still alive.
     */
    @JvmField var binding: FragmentCombineBinding? = null
    private val cache = LinkedHashMap<Int, View>()
    private val translationViewModel: GalleryViewModel by viewModel()
    private val adUtils = AdUtils
    private val combineViewModel: LanguageViewModel by viewModel()
    private val originalText: StringBuilder = StringBuilder()
    /**
     * Collects translated lines, each followed by "\n". A blank source line adds only the "\n",
     * which keeps the output lines aligned with the input lines.
     */
    @JvmField val translatedText: StringBuilder = StringBuilder()
    /**
     * Lines of the edited original text; the index passed to translateSegment is a position in
     * this list.
     */
    @JvmField val textArray = ArrayList<String>()
    /**
     * Pairs of source line and result gathered during the current chain; they are later copied
     * into BaseActivity.translationModels.
     */
    @JvmField val translationModels = ArrayList<TranslationModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_combine, container, false)

        // Reports the first required view that the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val copyImageOriginal: ImageView =
            view.findViewById<ImageView>(R.id.copyImageOriginal) ?: missingView(R.id.copyImageOriginal)
        val copyImageTranslated: ImageView =
            view.findViewById<ImageView>(R.id.copyImageTranslated) ?: missingView(R.id.copyImageTranslated)
        val divider: View = view.findViewById<View>(R.id.divider) ?: missingView(R.id.divider)
        val edOriginal: EditText =
            view.findViewById<EditText>(R.id.edOriginal) ?: missingView(R.id.edOriginal)
        val edTranslation: TextView =
            view.findViewById<TextView>(R.id.edTranslation) ?: missingView(R.id.edTranslation)
        val editImageOriginal: ImageView =
            view.findViewById<ImageView>(R.id.editImageOriginal) ?: missingView(R.id.editImageOriginal)
        val editLayout: ConstraintLayout =
            view.findViewById<ConstraintLayout>(R.id.editLayout) ?: missingView(R.id.editLayout)
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        val root = view as FrameLayout
        val tvOriginalLabel: TextView =
            view.findViewById<TextView>(R.id.tvOriginalLabel) ?: missingView(R.id.tvOriginalLabel)
        val tvSave: ImageView = view.findViewById<ImageView>(R.id.tvSave) ?: missingView(R.id.tvSave)
        val tvTranslationLabel: TextView =
            view.findViewById<TextView>(R.id.tvTranslationLabel) ?: missingView(R.id.tvTranslationLabel)

        binding = FragmentCombineBinding(
            root,
            copyImageOriginal,
            copyImageTranslated,
            edOriginal,
            edTranslation,
            editImageOriginal,
            root,
            tvSave
        )

        // Only four views get click listeners. divider, editLayout and the two labels are looked
        // up just so that a layout missing them fails at once.
        binding!!.let { binding ->
            copyImageOriginal.setOnClickListener(this)
            binding.tvSave.setOnClickListener(this)
            binding.editImageOriginal.setOnClickListener(this)
            binding.copyImageTranslated.setOnClickListener(this)
            // This return exits onCreateView itself, not only the let block.
            return binding.root
        }
    }

    /**
     * binding is cleared before super, so later coroutine callbacks that use binding?. find null
     * and skip their UI work.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        cache.clear()
    }

    override fun onClick(view: View) {
        // Only the two copy branches set this. The block after the when copies any non-null text
        // and shows a toast.
        var text: CharSequence? = null
        when (view.id) {
            R.id.copyImageOriginal -> {
                text = binding!!.edOriginal.text
            }

            R.id.copyImageTranslated -> {
                text = binding!!.edTranslation.text
            }

            // Enters edit mode: makes the field editable and focused, shows tvSave and hides the
            // edit icon.
            R.id.editImageOriginal -> {
                binding!!.edOriginal.isCursorVisible = true
                binding!!.edOriginal.isEnabled = true
                binding!!.edOriginal.isFocusableInTouchMode = true
                binding!!.edOriginal.requestFocus()
                activity?.let {
                    adUtils.hideKeyboard(it)
                }
                binding!!.tvSave.visibility = View.VISIBLE
                binding!!.editImageOriginal.visibility = View.INVISIBLE
                // The cursor moves to the end only when there are two or more characters; text of
                // length 1 keeps the default selection.
                if (binding!!.edOriginal.length() > 1) {
                    binding!!.edOriginal.setSelection(binding!!.edOriginal.length())
                }

            }

            // Leaves edit mode, then clears every piece of chain state before starting a fresh
            // translation.
            R.id.tvSave -> {
                binding!!.tvSave.visibility = View.INVISIBLE
                binding!!.editImageOriginal.visibility = View.VISIBLE
                binding!!.edOriginal.isEnabled = false
                binding!!.edOriginal.isCursorVisible = false
                binding!!.edOriginal.isFocusableInTouchMode = false
                binding!!.edOriginal.clearFocus()
                //  translate now
                // Check if the input is empty or not
                translationModels.clear()
                textArray.clear()
                originalText.setLength(0)
                translatedText.setLength(0)
                // trim only removes whitespace at the ends. "a\n\nb\n" becomes "a\n\nb" and splits
                // to ["a", "", "b"]. Empty text splits to [""], which reaches translateSegment's
                // empty branch.
                val text = binding!!.edOriginal.text.toString().trim()
                textArray.addAll(text.split("\n"))

                if (textArray.isNotEmpty()) {
                    // A new iterator replaces the one from the previous chain, and the chain ===
                    // lit check in translateSegment relies on this.
                    lit = textArray.listIterator(0)
                    val newSentence = lit.next().toString()
                    translateSegment(newSentence, initialIndex)
                }

            }

        }
        // The copy branches end here. The text is copied as a plain string and a toast confirms
        // it.
        text?.let {
            copyToClipboard(it.toString())
            val toastText = getString(R.string.text_copied)
            UiUtils.showToast(requireActivity(), toastText)
        }


    }

    /**
     * Translates one line of edOriginal, then calls itself for the next line from lit, so lines go
     * out one at a time and in order. index is the position of toTranslate in textArray; once
     * index reaches textArray.size - 1, the collected models are copied into
     * BaseActivity.translationModels.
     */
    fun translateSegment(toTranslate: String, index: Int) {
        if (toTranslate.isNotEmpty()) {
            // Uses combineViewModel only when its suggestions contain both language codes;
            // otherwise the line goes through TextTranslator.
            val from =
                combineViewModel.suggestions.value?.contains(TranslationTextFragment.toCode)
            val to =
                combineViewModel.suggestions.value?.contains(TranslationTextFragment.fromCode)
            if (from!! && to!!) {
                // The result is handled by TranslationResultListener, which is given this
                // fragment, the line and its index so it can continue the chain.
                lifecycleScope.launch(Dispatchers.IO) {
                    val downloadTask = combineViewModel.translateSentence(
                        toTranslate,
                        TranslationTextFragment.toCode,
                        TranslationTextFragment.fromCode
                    )
                    downloadTask.addOnCompleteListener(
                        TranslationResultListener(this@CombineFragment, toTranslate, index)
                    )
                }
            } else {
                // Captures the iterator that is current when the request starts, so the callback
                // can tell whether a newer chain has replaced it.
                val chain = lit
                lifecycleScope.launch(Dispatchers.IO) {
                    // With no network the chain stops at this line and a snackbar is posted on the
                    // main thread.
                    if (adUtils.isNetworkConnected(requireActivity())) {
                        TextTranslator.translate(
                            toTranslate,
                            TranslationTextFragment.toCode,
                            TranslationTextFragment.fromCode
                        ) { result ->
                            if (result != "" && chain === lit) {
                                val translationModel = TranslationModel(toTranslate, result)
                                translationModels.add(translationModel)
                                translatedText.append(result).append("\n")
                                // With three lines, index 2 equals size - 1, so the shared list is
                                // replaced only after the last line returns.
                                if (index == (textArray.size - 1)) {
                                    BaseActivity.translationModels.clear()
                                    BaseActivity.translationModels.addAll(translationModels)
                                }
                                // Posted to Main because view properties must be set on the main
                                // thread. binding?. skips the update once the view is gone.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    binding?.edTranslation?.text = translatedText.toString()
                                }
                                // lit is shared by the whole chain. Tapping tvSave again replaces
                                // it with a new iterator, and callbacks still running from the
                                // earlier chain then see a different iterator and stop.
                                if (lit.hasNext()) {
                                    val newIndex = index + 1
                                    val newSentence = lit.next().toString()
                                    Log.e("TextTranslated", newSentence)
                                    translateSegment(
                                        newSentence,
                                        newIndex
                                    )
                                }
                            }
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding?.frameLayout?.let {
                                adUtils.showSnackbar(
                                    it,
                                    "No internet connection!"
                                )
                            }
                        }
                    }
                }
            }

        } else {
            // For a blank line no request is made; the newline is appended and the next line
            // follows at once. For ["a", "", "b"], the blank line at index 1 is handled in the
            // same call, and "b" goes out with index 2.
            translatedText.append("\n")
            if (lit.hasNext()) {
                val newIndex = index + 1
                val newSentence = lit.next().toString()
                Log.e("TextTranslated", newSentence)
                translateSegment(
                    newSentence,
                    newIndex
                )
            }
        }
    }

    /**
     * Rebuilds both fields from the shared list. These local builders shadow the fields of the
     * same name.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val originalText = StringBuilder()
        val translatedText = StringBuilder()

        BaseActivity.translationModels.forEachIndexed { index: Int, translationModel: TranslationModel? ->
            try {
                translationModel?.let { model ->
                    originalText.append(model.originalWord).append("\n")
                    translatedText.append(model.translatedWord).append("\n")
                    // Text is written only at the last index, so with two models both fields are
                    // set once, after index 1.
                    if (index == BaseActivity.translationModels.size - 1) {
                        binding!!.edOriginal.setText(originalText)

                        // trim with it <= ' ' drops leading and trailing control characters and
                        // spaces. Then "%20" and "% 20" become spaces.
                        val ts = translatedText.toString().trim { it <= ' ' }.replace(
                            "%20",
                            " "
                        ).replace("% 20", " ")
                        binding!!.edTranslation.text = ts
                    }
                }
            } catch (e: Exception) {
            }

        }
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, not
        // when the fragment is.
        translationViewModel.toggleData.observe(viewLifecycleOwner, MultiObserver(1, this))
    }



    private fun copyToClipboard(text: String) {
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries the label "Translation" and replaces whatever is currently on the
        // clipboard.
        val clip = ClipData.newPlainText("Translation", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Adds nothing to the superclass behaviour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

}
