/*
 * Shows a list of CountryName entries in a RecyclerView, keeping the full set in allCountries and
 * the rows on screen in visibleCountries. The Filter from getFilter narrows allCountries by name
 * prefix and swaps the result into visibleCountries, after which onBindViewHolder styles each row.
 * Row taps go through OnClickDispatcher with kind 0, which passes the tapped entry to
 * listener.onLanguageSelected.
 */
package app.language.clipboard

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import java.util.ArrayList
import java.util.Locale

class LanguageAdapter(
    val listener: LanguageSelectListener,
    val activity: FragmentActivity) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>
(), Filterable {
    val toLanguageCode = ""
    val fromLanguageCode = ""
    val languageType = ""
    /**
     * Rows currently shown, used by getItemCount, getItemId and onBindViewHolder. It starts empty,
     * so no rows appear until it is replaced, for example by the filter's publishResults.
     */
    var visibleCountries: List<CountryName> = ArrayList()
    /**
     * Full list the filter searches. An empty constraint publishes this same instance as
     * visibleCountries.
     */
    var allCountries = ArrayList<CountryName>()

    /**
     * Looks up the entry at this position in the visible list and returns its index in the full
     * list, or -1 if it is not there.
     */
    override fun getItemId(position: Int): Long {
        return allCountries.indexOf(visibleCountries[position]).toLong()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val country = visibleCountries[position]
        // getFont returns a nullable Typeface, and assigning null leaves the TextView on its
        // default typeface.
        val medium: Typeface? =
            ResourcesCompat.getFont(activity, R.font.roboto_medium)
        val regular: Typeface? =
            ResourcesCompat.getFont(activity, R.font.roboto_regular)
        // Chooses which stored code marks the selected row: fromLanguageCode when languageType is
        // "from", otherwise toLanguageCode.
        val selectCountry = if (languageType == "from") {
            fromLanguageCode
        } else {
            toLanguageCode
        }
        // Both branches set colour, typeface and background, since a recycled holder keeps
        // whatever an earlier bind applied.
        if (selectCountry == country.languageCode) {
            holder.langName.setTextColor(
                activity.resources.getColor(R.color.recentItemTranslationText, null)
            )
            holder.subLangName.setTextColor(
                activity.resources.getColor(R.color.recentItemTranslationText, null)
            )
            holder.langName.typeface = medium
            holder.subLangName.typeface = medium
            holder.parentLayout.setBackgroundResource(R.drawable.bg_selected_lang)
            holder.parentLayout.setPadding(0, 0, 0, 0)
        } else {
            holder.langName.setTextColor(
                activity.resources.getColor(R.color.primary_text_color, null)
            )
            holder.subLangName.setTextColor(
                activity.resources.getColor(R.color.edittextHomeScreen, null)
            )
            holder.langName.typeface = regular
            holder.subLangName.typeface = regular
            holder.parentLayout.setBackgroundResource(R.drawable.custom_border_white_ripple_language)
        }
        // Split the name at "(" into the main label and a bracketed sub label
        var closeBrackets = ""
        // Example: "Chinese (Simplified)" splits into "Chinese " and "Simplified)", so langName
        // shows "Chinese " with its trailing space and subLangName shows "(Simplified)". Only the
        // piece after the first "(" is used, and a name with no "(" leaves subLangName empty.
        val styledLangName = if (country.countryName.split("(").toTypedArray().size > 1) {
            val styledFirstPart = country.countryName.split("(").toTypedArray()[0]
            // Removes any leftover brackets from the second piece and wraps it in exactly one
            // pair.
            closeBrackets =
                "(${country.countryName.split("(").toTypedArray()[1].replace(")", "")
                    .replace("(", "")})"
            styledFirstPart
        } else {
            country.countryName
        }
        holder.langName.text = styledLangName
        holder.subLangName.text = closeBrackets
        // The download icon is hidden on every row this adapter binds.
        holder.downloadIcon.visibility = View.GONE
        // A new dispatcher is attached on each bind, so a tap carries the entry for the current
        // position rather than one from an earlier bind of this recycled view.
        holder.parentLayout.setOnClickListener(OnClickDispatcher(this,0,country))
        if (country.recentSelectCheck) {
            country.recentSelectLanguage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.language_item_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return visibleCountries.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread and hands the result to publishResults on the
             * main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val countryNames: MutableList<CountryName> = ArrayList()
                // Matching is a case-insensitive prefix test on countryName using Locale.ROOT, so
                // "en" matches "English" but not "Bengali". Null or empty input skips the loop and
                // returns allCountries itself.
                if (constraint != null && constraint.isNotEmpty()) {
                    val filterPattern = constraint.toString().lowercase(Locale.ROOT)
                    for (i in allCountries.indices) {
                        val country = allCountries[i].countryName.lowercase(Locale.ROOT)
                        if (country.startsWith(filterPattern)) {
                            countryNames.add(allCountries[i])
                        }
                    }
                    filterResults.count = countryNames.size
                    filterResults.values = countryNames
                } else {
                    filterResults.count = allCountries.size
                    filterResults.values = allCountries
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // The cast depends on both branches of performFiltering storing an ArrayList.
                visibleCountries = filterResults.values as ArrayList<CountryName>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the row's child views once per inflated item, so binds do not repeat findViewById.
     */
    class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val langName: TextView
        val subLangName: TextView
        val parentLayout: ConstraintLayout
        val downloadIcon: ImageView
        @SuppressLint("UseCompatLoadingForDrawables")
        val checkIcon: LottieAnimationView
        @SuppressLint("UseCompatLoadingForDrawables")
        val subLayout: ConstraintLayout

        init {
            langName = itemView.findViewById(R.id.tvLangName)
            subLangName = itemView.findViewById(R.id.tvSubLangName)
            parentLayout = itemView.findViewById(R.id.parentLangLayout)
            downloadIcon = itemView.findViewById(R.id.imageDownload)
            checkIcon = itemView.findViewById(R.id.downloading_animation)
            subLayout = itemView.findViewById(R.id.subLayout)
        }
    }

    /**
     * Implemented by the adapter's host to receive the entry tapped in a row.
     */
    interface LanguageSelectListener {
        fun onLanguageSelected(countryName: CountryName)
    }

    init {
        visibleCountries = ArrayList()
    }
}
