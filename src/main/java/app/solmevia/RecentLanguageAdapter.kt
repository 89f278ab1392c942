/*
 * Binds recently used languages from the database into rows through a ListAdapter, which diffs
 * each submitted list by row id and then by equality to decide which rows to rebind. Each row
 * splits the stored name into a main line and a bracketed second line, shows the flag, and shows
 * the delete icon only for a downloaded language. A tap on that icon turns the row back into a
 * CountryName and hands it to the listener.
 */
package app.solmevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName

/**
 * The recently used languages of the offline language screen. Downloaded ones show a delete icon;
 * a tap on it hands the language to the listener (which asks before deleting its model).
 */
class RecentLanguageAdapter(val listener: OnLanguageSelectListener) :
    ListAdapter<RecentLanguageUsedList, RecentLanguageAdapter.RecentViewHolder>(SAME_ROW) {

    interface OnLanguageSelectListener {
        fun onLanguageSelected(country: CountryName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder =
        RecentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.language_item_list, parent, false))

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val item = getItem(position)
        // Only the first "(" splits: "English (United States)" gives "English" and "(United
        // States)"; a name without one leaves the second line empty, and a null name leaves both
        // empty.
        val parts = item.countryName.orEmpty().split("(", limit = 2)
        holder.name.text = parts[0].trim()
        holder.subName.text = if (parts.size > 1) "(" + parts[1] else ""
        // A null or zero flag sets no image.
        if ((item.countryFlag ?: 0) != 0) holder.flag.setImageResource(item.countryFlag!!)
        // A null download state counts as not downloaded.
        val downloaded = item.languageIsDownloaded == 1
        holder.icon.visibility = if (downloaded) View.VISIBLE else View.GONE
        holder.icon.setImageResource(R.drawable.ic_delete_red)
        // Nulls are replaced by empty text, zero or false before the CountryName is built.
        holder.icon.setOnClickListener {
            listener.onLanguageSelected(
                CountryName(
                    item.countryName.orEmpty(), item.countryFlag ?: 0, item.languageCode.orEmpty(),
                    item.countryCode.orEmpty(), item.languageDownloadable ?: false,
                    item.languageIsDownloaded ?: 0, true, "", item.id ?: 0, item.country_id ?: 0
                )
            )
        }
    }

    class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById(R.id.lang1)
        val name: TextView = itemView.findViewById(R.id.tvLangName)
        val subName: TextView = itemView.findViewById(R.id.tvSubLangName)
        val layout: ConstraintLayout = itemView.findViewById(R.id.parentLangLayout)
        val icon: ImageView = itemView.findViewById(R.id.imageDownload)
    }

    companion object {
        private val SAME_ROW = object : DiffUtil.ItemCallback<RecentLanguageUsedList>() {
            override fun areItemsTheSame(a: RecentLanguageUsedList, b: RecentLanguageUsedList) = a.id == b.id
            override fun areContentsTheSame(a: RecentLanguageUsedList, b: RecentLanguageUsedList) = a == b
        }
    }
}
