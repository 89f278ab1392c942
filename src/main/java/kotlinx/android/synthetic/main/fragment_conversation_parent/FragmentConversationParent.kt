// Stands in for the Kotlin Android Extensions synthetic views of fragment_conversation_parent (the compiler plugin is gone).
package kotlinx.android.synthetic.main.fragment_conversation_parent

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R

/**
 * Each property calls requireView and findViewById on every read, and nothing is cached. A read
 * before onCreateView has returned a view, or after onDestroyView, throws IllegalStateException. A
 * missing id throws NullPointerException, because findViewById's null lands in a non-null type.
 * Keep the result in a local when it is used more than once.
 */
val Fragment.parentLayout: ConstraintLayout get() = requireView().findViewById(R.id.parentLayout)
val Fragment.conversationList: RecyclerView get() = requireView().findViewById(R.id.conversationList)
val Fragment.imageBack: ImageView get() = requireView().findViewById(R.id.imageBack)
val Fragment.btnClear: ImageButton get() = requireView().findViewById(R.id.btnClear)
val Fragment.voiceMessageLeft: ImageView get() = requireView().findViewById(R.id.voiceMessageLeft)
val Fragment.voiceMessageRight: ImageView get() = requireView().findViewById(R.id.voiceMessageRight)
val Fragment.tvLang1: TextView get() = requireView().findViewById(R.id.tvLang1)
val Fragment.tvLang2: TextView get() = requireView().findViewById(R.id.tvLang2)
val Fragment.swapButton: ImageButton get() = requireView().findViewById(R.id.swapButton)
val Fragment.tvWelcomeConversation: TextView get() = requireView().findViewById(R.id.tvWelcomeConversation)
val Fragment.emptyReceiveMessage: LinearLayout get() = requireView().findViewById(R.id.emptyReceiveMessage)
val Fragment.tvEmptyReceiveMessageTranslation: TextView get() = requireView().findViewById(R.id.tvEmptyReceiveMessageTranslation)
/**
 * Unlike the others, this one extends View, so it searches under whatever view it is called on
 * rather than the fragment's root. A missing id still fails on read, as above.
 */
val View.conversationFrameLayout: FrameLayout get() = findViewById(R.id.conversationFrameLayout)
