/*
 * Handles clicks for several unrelated screens through one listener class, where the integer
 * `type` picks the branch. Each branch casts the untyped `target`, `owner` and `extra` to the
 * types that branch expects, so a wrong pairing of type and arguments throws ClassCastException
 * only when the view is clicked. Types 0 and 3 disable their view and re-enable it 500 ms later on
 * the current looper. Types 1 and 4 dismiss a dialog and open a folder dialog. Type 6 comes from
 * the secondary constructor, and any value above 6 falls through to the language-download branch.
 */
package app.recents

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter
import app.dictionary.detail.DictionaryDetailFragment
import app.dictionary.detail2.DictionaryDetailFragment as DictionaryDetail2Fragment
import app.dictionary.detail2.WordLockFragment
import app.history.edit.SearchHistoryEditAdapter
import app.solmevia.LanguageListAdapter
import app.bravivel.BraviVelAdapter
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Click handler shared by several screens; `type` selects which action runs.
class RecentsClickListener(
    val target:Any?,
    val owner:Any?,
    val extra:Any?,
    val type:Int
): View.OnClickListener {

    /**
     * Maps the history-edit arguments into the primary fields with the adapter as `owner` and the
     * item as `extra`, which is the order branch 6 casts them back in.
     */
    constructor(
        holder: SearchHistoryEditAdapter.HistoryEditViewHolder,
        historyItem: WordSearchHistory,
        adapter: SearchHistoryEditAdapter
    ) : this(holder, adapter, historyItem, 6)

    override fun onClick(view: View) {


        when (type) {
            0 -> {
                val holder=target as RecentsAdapter.WordViewHolder
                val adapter=owner as  RecentsAdapter
                val historyItem=extra as  WordSearchHistory
                // The icon stays disabled so repeated taps cannot start overlapping toggles before
                // the 500 ms re-enable below.
                holder.favIcon.isEnabled=false
                val word=historyItem.word?.lowercase().toString()
                val engWord=historyItem.translation?.lowercase().toString()
                val favID= holder.favIcon
                var word2 :FavWord?=null
                // Each click builds a new scope on the Default dispatcher that is not tied to the
                // view's lifecycle. Failures go to the adapter's exception handler.
                with(CoroutineScope(adapter.coroutineExceptionHandler+ Dispatchers.Default + CoroutineName("baseViewModel.checkFavWords2 adapter"))) {
                    launch {
                        word2=adapter.baseViewModel.findFavWord(word)
                        val result=word2.toString()

                        launch {
                            val wordContent = adapter.dictionaryDynamicViewModel.getWordContent(word)
                            // A missing favorite means this tap adds one: the tag holds the
                            // content's docid when found, and the word is sent with code 11.
                            // Otherwise the favorite's id is sent as a string with code 15 to
                            // remove it.
                            if (result == "null") {
                                if (wordContent != null) {
                                    favID.tag=wordContent.docid
                                }
                                withContext(Dispatchers.Main) {
                                    favID.setImageResource(R.drawable.ic_filled_fav)
                                }
                                // This listener call runs on the Default dispatcher, not the main
                                // thread, because only the icon update was wrapped in withContext.
                                adapter.listener.onFavoriteToggled(
                                    word,
                                    11,
                                    favID,
                                    engWord
                                )
                            } else {
                                // The tag is reset to 0 so the icon no longer carries the removed
                                // entry's docid.
                                favID.tag=0
                                withContext(Dispatchers.Main) {
                                    favID.setImageResource(R.drawable.ic_fav)
                                }
                                adapter.listener.onFavoriteToggled(
                                    word2?.id.toString(),
                                    15,
                                    favID,
                                    engWord
                                )
                            }
                        }
                    }
                }




                try {
                    // onClick runs on the thread that dispatched the click, and this call uses
                    // that thread's looper. If there is none, `!!` throws and the catch re-enables
                    // the icon at once.
                    val mainLooper = Looper.myLooper()!!
                    Handler(mainLooper).postDelayed({
                        holder.favIcon.isEnabled=true
                    }, 500L)
                }
                catch (_:Exception)
                {
                    holder.favIcon.isEnabled=true
                }
            }
            1 -> {

                val alertDialog=target as AlertDialog
                val frag=owner as DictionaryDetailFragment
                val words=extra as List<*>

                alertDialog.dismiss()
                // The folder dialog opens only while the host activity is not finishing. The star
                // reset below runs either way.
                if (!frag.activity?.isFinishing!!)
                    frag.showSaveFolderDialog(words)

                try {
                    // If the stored view is not an ImageView, the cast fails, the error is printed
                    // and only the icon reset is skipped.
                    val starIcon = frag.lastFavIconView as ImageView
                    starIcon.setImageResource(R.drawable.ic_fav)
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }

            }
            2 -> {
                val textView=target as TextView
                val adapter=owner as DictionaryDetailRecyclerViewAdapter
                val sentenceTextview1=extra as TextView
                // Non-empty word text is sent with code 14. Otherwise the sentence view's text is
                // sent with code 10.
                if (textView.text.toString().isNotEmpty()) {
                    adapter.wordListener.onItemClick(
                        textView.text.toString(),
                        14,
                        view
                    )
                } else {
                    adapter.wordListener.onItemClick(
                        sentenceTextview1.text.toString(),
                        10,
                        view
                    )
                }
            }
            3 -> {

                val holder=target as BraviVelAdapter.BraviVelViewHolder
                val adapter=owner as BraviVelAdapter
                val lesson=extra as BraviVelModel
                // The row is disabled while the video callback runs, using the same 500 ms
                // re-enable pattern as branch 0.
                holder.itemView.isEnabled=false
                adapter.listener.onVideoClick(lesson)

                try {
                    val mainLooper = Looper.myLooper()!!
                    Handler(mainLooper).postDelayed({

                        holder.itemView.isEnabled=true
                    }, 500L)
                }
                catch (_:Exception)
                {
                    holder.itemView.isEnabled=true
                }
            }
            4 -> {
                val alertDialog=target as AlertDialog
                val frag=owner as  DictionaryDetail2Fragment
                // This cast is unchecked at runtime, so a list of another element type fails only
                // when frag reads its elements.
                val words=extra as List<FavFolder>
                alertDialog.dismiss()
                if (!frag.activity?.isFinishing!!)
                    frag.showSaveToFolderDialog(words)

                try {
                    val starIcon = frag.favoriteIcon as ImageView
                    starIcon.setImageResource(R.drawable.ic_fav)
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }


            }
            5 -> {
                val frag=target as WordLockFragment
                val intent = owner as Intent
                val alertDialog = extra as AlertDialog

                // The preference is written only when the fragment still has a context, but the
                // intent is started and the dialog dismissed in every case.
                frag.context?.let {
                    PreferenceUtils.putString(
                        R.string.str_for_xaiomi_check,
                        it,
                         "enable")
                }
                frag.startActivity(intent)
                alertDialog.dismiss()
            }
            6 -> {

                val holder=target as SearchHistoryEditAdapter.HistoryEditViewHolder
                val historyItem=extra as WordSearchHistory
                val adapter=owner as SearchHistoryEditAdapter

                // The checkbox is flipped first and its new state copied into the item, so
                // onItemChecked sees the updated itemChk.
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                historyItem.itemChk = holder.checkBox.isChecked
                adapter.listener.onItemChecked(historyItem)
            }
            else -> {
                val countryName = target as CountryName
                val holder = owner as LanguageListAdapter.LanguageViewHolder
                val adapter = extra as LanguageListAdapter

                // The item's download state is set to 2 and the icons are swapped to the
                // in-progress look before the download is requested.
                countryName.setIsdownloaded(2)
                holder.downloadingAnimation.visibility = View.VISIBLE
                holder.downloadIcon.visibility = View.INVISIBLE
                adapter.listener.onLanguageDownload(countryName)

            }
        }
    }
}
