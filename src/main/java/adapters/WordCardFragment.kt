/*
 * Shows one WordCard on the lock screen. newInstance packs the card's fields into the fragment
 * arguments, and the card getter rebuilds a WordCard from them on every read. onViewCreated binds
 * the views and sends every click to the hosting activity, which must implement
 * ItemAdapter.ItemListener because requireActivity() is cast to it.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import model.WordCard

/** One lock-screen card: the word on its background, its definition, speaker, heart and open button. */
class WordCardFragment : Fragment() {

    companion object {
        /**
         * Each field goes under its own key, and the card getter reads the same keys back, so a
         * key renamed here must be renamed there too.
         */
        fun newInstance(card: WordCard) = WordCardFragment().apply {
            arguments = Bundle().apply {
                putInt("id", card.id)
                putInt("background", card.background)
                putString("word", card.word)
                putString("definition", card.definition)
                putString("fav", card.fav)
            }
        }
    }

    /**
     * Rebuilt on every read. A missing string falls back to empty, and fav falls back to "0",
     * which onViewCreated treats as not favourite.
     */
    private val card: WordCard
        get() = requireArguments().run {
            WordCard(getInt("id"), getInt("background"), getString("word", ""), getString("definition", ""), getString("fav", "0"))
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.item_lock_word, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once into a local so that all the click lambdas share one WordCard instead of each
        // rebuilding it from the arguments.
        val card = card
        val listener = requireActivity() as ItemAdapter.ItemListener
        view.setBackgroundResource(card.background)
        // Only the first character is uppercased: "apple" shows as "Apple", and an empty word
        // stays empty.
        view.findViewById<TextView>(R.id.tvLockWord).text = card.word.replaceFirstChar { it.uppercaseChar() }
        val fav = view.findViewById<ImageView>(R.id.imgLockFav)
        // Any fav value other than "0" counts as favourite, so "1" shows the filled heart.
        fav.setImageResource(if (card.fav != "0") R.drawable.ic_filled_fav_white else R.drawable.ic_fav_empty_white)
        listener.populateFav(fav, card)
        // The click hands the clicked view and the card to the host, which decides what the heart
        // does next.
        fav.setOnClickListener { listener.favClick(it, card) }
        listener.populateDefinition(view.findViewById(R.id.tvLockDefinition), card)
        val speaker = view.findViewById<LottieAnimationView>(R.id.lottieLockSpeaker)
        speaker.setOnClickListener { listener.speakerClick(speaker, card) }
        // The open button passes the whole card, so the home screen gets the word without reading
        // it from the views.
        view.findViewById<View>(R.id.btnLockOpen).setOnClickListener { listener.openHomeWithWord(card) }
    }
}
