/*
 * Feeds a ViewPager2 with one fragment per WordCard in words, keyed by each card's id so the pager
 * can keep, restore or rebuild saved pages. The listener must also be a LifecycleOwner, because
 * the constructor casts it to get the lifecycle the adapter follows; anything else fails with
 * ClassCastException. The pages don't receive the listener from here: each WordCardFragment casts
 * its own activity to ItemListener.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.airbnb.lottie.LottieAnimationView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import model.WordCard

/**
 * Pages of the lock-screen pager, one [WordCardFragment] per card; the listener (the lock-screen
 * activity, which also owns the pages' lifecycle) fills and answers each page.
 */
class ItemAdapter(
    fragmentManager: FragmentManager,
    private val words: List<WordCard>,
    val listener: ItemListener
) : FragmentStateAdapter(fragmentManager, (listener as LifecycleOwner).lifecycle) {

    /** What a card page asks of its host. */
    interface ItemListener {
        /**
         * Called for each page after the fragment has set the heart from the card's fav field, so
         * whatever the host sets here wins.
         */
        fun populateFav(imageView: ImageView, word: WordCard)
        fun openHomeWithWord(word: WordCard)
        fun speakerClick(view: LottieAnimationView, word: WordCard)
        fun favClick(view: View, word: WordCard)
        fun populateDefinition(textView: TextView, word: WordCard)
    }

    override fun getItemCount(): Int = words.size

    /**
     * Only the card's fields go into the fragment's arguments, so the pager can recreate a page
     * without this adapter's list.
     */
    override fun createFragment(position: Int): Fragment = WordCardFragment.newInstance(words[position])

    // Cards are told apart by word id, so a reshuffled list rebuilds the pages that moved.
    override fun getItemId(position: Int): Long = words[position].id.toLong()

    /**
     * Must agree with getItemId, since the pager asks it whether a saved page's id still belongs
     * to a card. It is a linear scan of words, and two cards sharing an id would share one key.
     */
    override fun containsItem(itemId: Long): Boolean = words.any { it.id.toLong() == itemId }
}
