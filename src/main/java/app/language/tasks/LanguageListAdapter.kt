/*
 * Backs a RecyclerView with two lists: languageList holds every language given, and filteredList
 * holds the ones currently shown. setLanguageList swaps both lists and the chosen codes on the
 * main thread, so any filter in effect is dropped. LanguageFilter narrows languageList into
 * filteredList by name prefix. Binding splits the name, highlights the row matching chosenCode,
 * and picks the download icon from the stored state and from
 * LanguageStateObserver.downloadedCodes. Row taps and icon taps go to ListCallback.
 */
package app.language.tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import languagetasks.LanguageStateObserver
import java.util.Locale

/**
 * Rows of the language choice screens: every language, or the recently used ones. The language
 * already chosen for the side being picked ("from" or "to") is highlighted. A tap on a row hands
 * the language to the listener; the download icon asks for its offline model.
 */
class LanguageListAdapter(
    val listener: ListCallback,
    private val context: Context,
    private var toCode: String,
    private var fromCode: String,
    private val toName: String,
    private val fromName: String,
    private val direction: String
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    /**
     * Called on the main thread from the row click listeners, with the row's own CountryName
     * object.
     */
    interface ListCallback {
        fun onItemClick(country: CountryName)
        fun onLanguageDownloadClick(country: CountryName)
    }

    /** Every language given to the adapter; filteredList holds those the search lets through. */
    var languageList: List<CountryName> = emptyList()
    var filteredList: List<CountryName> = emptyList()

    /**
     * Posting through the main looper keeps list swaps and notify calls on the UI thread, whatever
     * thread the data came from.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Shows these languages; may be called off the main thread. */
    fun setLanguageList(list: List<CountryName>, toCode: String, fromCode: String) {
        // Copied on the caller's thread, so later changes to the caller's list do not reach the
        // adapter.
        val copy = ArrayList(list)
        mainHandler.post {
            // The codes are replaced in the same step as the lists, so the highlight matches the
            // new rows.
            this.toCode = toCode
            this.fromCode = fromCode
            languageList = copy
            filteredList = copy
            notifyDataSetChanged()
        }
    }

    /** Shows the recently used languages, newest last as stored; may be called off the main thread. */
    fun setRecentUsedList(list: List<RecentLanguageUsedList>, toCode: String, fromCode: String) {
        // A null name or code becomes "", a null flag or state becomes 0, a null downloadable flag
        // becomes false, and null ids become 0.
        setLanguageList(list.map {
            CountryName(
                it.countryName.orEmpty(), it.countryFlag ?: 0, it.languageCode.orEmpty(),
                it.countryCode.orEmpty(), it.languageDownloadable ?: false, it.languageIsDownloaded ?: 0,
                true, "", it.id ?: 0, it.country_id ?: 0
            )
        }, toCode, fromCode)
    }

    /** The code of the language chosen for the side being picked. */
    private fun chosenCode() = if (direction == "from") fromCode else toCode

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.language_item_list, parent, false))

    override fun getItemCount(): Int = filteredList.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val country = filteredList[position]
        // "Chinese (Simplified)" shows "Chinese" with "(Simplified)" under it.
        val parts = country.countryName.split("(", limit = 2)
        // Without "(" there is one part and the second line is cleared. With it, split has removed
        // the "(", so it is put back.
        holder.languageName.text = parts[0].trim()
        holder.subLanguageName.text = if (parts.size > 1) "(" + parts[1] else ""
        // 0 stands for no flag resource, so no image is set for it.
        if (country.flag != 0) holder.flag.setImageResource(country.flag)
        holder.itemLayout.setBackgroundResource(
            if (country.languageCode.equals(chosenCode(), ignoreCase = true)) R.drawable.bg_selected_lang
            else R.drawable.custom_border_white_ripple_language
        )
        // A row counts as downloaded if its stored state is 1 or the observer's in-memory set has
        // its code.
        val downloaded = country.isdownloaded == 1 ||
            LanguageStateObserver.downloadedCodes.contains(country.languageCode)
        // Order matters here. A row with state 2 shows the animation even if its code is already
        // in downloadedCodes, because that case is checked first.
        when {
            !country.downloadable -> {
                holder.downloadIcon.visibility = View.GONE
                holder.downloadingAnimation.visibility = View.GONE
            }
            country.isdownloaded == 2 -> {
                holder.downloadIcon.visibility = View.INVISIBLE
                holder.downloadingAnimation.visibility = View.VISIBLE
            }
            downloaded -> {
                holder.downloadIcon.setImageResource(R.drawable.ic_language_downloaded_check)
                holder.downloadIcon.visibility = View.VISIBLE
                holder.downloadingAnimation.visibility = View.GONE
                // Rows are recycled, so a click listener set for an earlier language must be
                // cleared here.
                holder.downloadIcon.setOnClickListener(null)
            }
            else -> {
                holder.downloadIcon.setImageResource(R.drawable.ic_download)
                holder.downloadIcon.visibility = View.VISIBLE
                holder.downloadingAnimation.visibility = View.GONE
                holder.downloadIcon.setOnClickListener {
                    // The row is marked downloading before the listener starts the work.
                    country.isdownloaded = 2
                    listener.onLanguageDownloadClick(country)
                }
            }
        }
        holder.itemLayout.setOnClickListener { listener.onItemClick(country) }
    }

    /** Narrows the adapter to the languages whose name starts with the typed text. */
    class LanguageFilter(private val adapter: LanguageListAdapter) : Filter() {
        /**
         * Android's Filter runs this on a worker thread and passes the result to publishResults on
         * the main thread.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank query becomes "" and lets every language through.
            val query = constraint?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
            val found = if (query.isEmpty()) adapter.languageList
            else adapter.languageList.filter { it.countryName.lowercase(Locale.ROOT).startsWith(query) }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Only filteredList changes. languageList stays whole, so each new query filters the
            // full set.
            adapter.filteredList = results.values as List<CountryName>
            adapter.notifyDataSetChanged()
        }
    }

    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById(R.id.lang1)
        val languageName: TextView = itemView.findViewById(R.id.tvLangName)
        val subLanguageName: TextView = itemView.findViewById(R.id.tvSubLangName)
        val itemLayout: ConstraintLayout = itemView.findViewById(R.id.parentLangLayout)
        val downloadIcon: ImageView = itemView.findViewById(R.id.imageDownload)
        val downloadingAnimation: LottieAnimationView = itemView.findViewById(R.id.downloading_animation)
    }
}
