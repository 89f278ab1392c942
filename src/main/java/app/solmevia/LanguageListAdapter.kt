/*
 * Shows a list of CountryName entries as RecyclerView rows and filters them by the start of their
 * name. allCountries holds the full list, and the Filter copies matching entries into
 * filteredCountries. getItemCount and onBindViewHolder read only filteredCountries, so a row
 * appears only after that list has been filled, either by the filter or directly. Binding styles
 * the current language's row differently, splits the display name at its first "(" into a main
 * line and a bracketed sub line, and sets the download icon from the entry's downloadable and
 * isdownloaded values.
 */
package app.solmevia

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import java.util.ArrayList
import java.util.Locale

/**
 * Rows are read from filteredCountries. allCountries is read only by the filter, so changing
 * allCountries alone does not change the rows.
 */
class LanguageListAdapter(val listener: OnLanguageSelectListener) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>(), Filterable {

    val selectedLanguageCode = ""
    val fromLanguageCode = ""

    val languageMode = ""
    /**
     * publishResults replaces this whole list. For an empty query it becomes the same object as
     * allCountries, so later changes to allCountries show up in the rows without filtering again.
     */
    var filteredCountries: List<CountryName> = ArrayList()
    /**
     * Callers fill this list. performFiltering scans it in order, so matches keep the order of
     * this list.
     */
    var allCountries = ArrayList<CountryName>()

    /**
     * Callbacks to the host for a chosen language and for a download request.
     */
    interface OnLanguageSelectListener {
        fun onLanguageSelected(countryName: CountryName)

        /** The download of this language was asked for (its row now shows the progress). */
        fun onLanguageDownload(countryName: CountryName)
    }

    override fun getItemId(position: Int): Long {
        return filteredCountries.indexOf(allCountries[position]).toLong()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // The position ranges over getItemCount, which is the size of filteredCountries, so this
        // index stays within the list.
        val languageAdapter = filteredCountries[position]
        // ResourcesCompat.getFont can return null, so both fonts are nullable. A null typeface
        // gives the TextView its default face.
        val fontBold: Typeface? = ResourcesCompat.getFont(holder.languageName.context, R.font.roboto_medium)
        val fontNormal: Typeface? = ResourcesCompat.getFont(holder.languageName.context, R.font.roboto_regular)

        // languageMode decides which code, fromLanguageCode or selectedLanguageCode, marks the
        // current row. Both branches apply the same highlight and plain styles.
        if (languageMode == "from") {
            if (fromLanguageCode == languageAdapter.languageCode) {
                holder.languageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.recentItemTranslationText, null)
                )
                holder.subLanguageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.recentItemTranslationText, null)
                )
                holder.languageName.typeface = fontBold
                holder.subLanguageName.typeface = fontBold
                holder.itemLayout.setBackgroundResource(R.drawable.bg_selected_lang)
                // Setting a background can apply the drawable's own padding. This resets it to
                // zero for the highlighted row.
                holder.itemLayout.setPadding(0, 0, 0, 0)
            } else {
                holder.languageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.primary_text_color, null)
                )
                holder.subLanguageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.edittextHomeScreen, null)
                )
                holder.languageName.typeface = fontNormal
                holder.subLanguageName.typeface = fontNormal
                // Colour, typeface and background are set in both branches, so a recycled holder
                // never keeps the highlight of an earlier row.
                holder.itemLayout.setBackgroundResource(R.drawable.custom_border_white_ripple_language)
            }
        } else {
            if (selectedLanguageCode == languageAdapter.languageCode) {
                holder.languageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.recentItemTranslationText, null)
                )
                holder.subLanguageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.recentItemTranslationText, null)
                )
                holder.languageName.typeface = fontBold
                holder.subLanguageName.typeface = fontBold
                holder.itemLayout.setBackgroundResource(R.drawable.bg_selected_lang)
                holder.itemLayout.setPadding(0, 0, 0, 0)
            } else {
                holder.languageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.primary_text_color, null)
                )
                holder.subLanguageName.setTextColor(
                    holder.languageName.context.resources.getColor(
                        R.color.edittextHomeScreen, null)
                )
                holder.languageName.typeface = fontNormal
                holder.subLanguageName.typeface = fontNormal
                holder.itemLayout.setBackgroundResource(R.drawable.custom_border_white_ripple_language)
            }
        }

        // Splits at every "(". "Chinese (Simplified)" gives ["Chinese ", "Simplified)"], so text
        // is "Chinese " (trailing space kept) and subText is "(Simplified)". "A (B) (C)" gives ["A
        // ", "B) ", "C)"], so subText is "(B )" and the third piece is dropped. A name with no "("
        // stays whole, with an empty subText.
        val splitedNativeValue =
            ArrayList<String>(languageAdapter.countryName.split("("))
        var text: String
        var subText: String
        if (splitedNativeValue.size > 1) {
            text = splitedNativeValue[0]
            subText = "(" + splitedNativeValue[1].replace(")", "")
                .replace("(", "") + ")"
        } else {
            text = languageAdapter.countryName
            subText = ""
        }

        holder.languageName.text = text
        holder.subLanguageName.text = subText

        // isdownloaded picks the icon state. With 2, the animation plays, the icon is hidden and
        // its click listener is cleared. With 1, the icon shows a check for "en" and a delete icon
        // for any other code. Any other value shows the download icon.
        if (languageAdapter.downloadable) {
            when (languageAdapter.isdownloaded) {
                2 -> {
                    holder.downloadingAnimation.visibility = View.VISIBLE
                    holder.downloadingAnimation.playAnimation()
                    // INVISIBLE, unlike GONE, keeps the icon's space, so the row layout does not
                    // shift while the animation plays.
                    holder.downloadIcon.visibility = View.INVISIBLE
                    holder.downloadIcon.setOnClickListener(null)
                }
                1 -> {
                    if (languageAdapter.languageCode == "en") {
                        holder.downloadIcon.setImageResource(R.drawable.ic_language_downloaded_check)
                    } else {
                        holder.downloadIcon.setImageResource(R.drawable.ic_delete_red)
                    }
                    holder.downloadingAnimation.visibility = View.GONE
                    holder.downloadIcon.visibility = View.VISIBLE
                    holder.downloadIcon.setOnClickListener {
                        if (languageMode == "from") {
                            Log.i("onBindViewHolder", "fromLanguageCode: " + languageAdapter.languageCode)
                        } else {
                            Log.i("onBindViewHolder", "mainLanguageCode: " + languageAdapter.languageCode)
                        }
                    }
                }
                else -> {
                    holder.downloadIcon.setImageResource(R.drawable.ic_download)
                    holder.downloadIcon.visibility = View.VISIBLE
                    holder.downloadingAnimation.visibility = View.GONE
                    holder.downloadIcon.setOnClickListener {
                        if (languageMode == "from") {
                            Log.i("onBindViewHolder", "fromLanguageCode: ")
                        } else {
                            Log.i("onBindViewHolder", "mainLanguageCode: ")
                        }
                    }
                }
            }
        } else {
            holder.downloadIcon.visibility = View.GONE
        }

        holder.itemLayout.setOnClickListener { }

        if (languageAdapter.recentSelectCheck) {
            if (languageAdapter.recentSelectLanguage.toBoolean()) {
                // no indicator is shown for the recent selection
            }
        }
    }


    /**
     * attachToRoot is false so the RecyclerView attaches the row itself, while the parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.language_item_list, parent, false)
        return LanguageViewHolder(view)
    }

    /**
     * Follows the filtered list, so an empty query result shows no rows.
     */
    override fun getItemCount(): Int {
        return filteredCountries.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this on a worker thread. The match is a case-insensitive prefix test
             * using Locale.ROOT. For example, "ger" matches "German" but not "Swiss German". A
             * null or empty query returns allCountries itself, not a copy.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                val filterResults = FilterResults()
                val filteredItems = ArrayList<CountryName>()

                if (constraint.isNullOrEmpty()) {
                    filterResults.count = allCountries.size
                    filterResults.values = allCountries
                } else {
                    val lowercaseConstraint = constraint.toString().lowercase(Locale.ROOT)
                    for (i in allCountries.indices) {
                        val lowercaseCountryName =
                            allCountries[i].countryName.lowercase(Locale.ROOT)
                        if (lowercaseCountryName.startsWith(lowercaseConstraint)) {
                            filteredItems.add(allCountries[i])
                        }
                    }
                    filterResults.count = filteredItems.size
                    filterResults.values = filteredItems
                }
                return filterResults
            }

            /**
             * Filter calls this on the UI thread. The cast holds because both branches of
             * performFiltering store an ArrayList. notifyDataSetChanged then rebinds every visible
             * row.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                filteredCountries = results.values as ArrayList<CountryName>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up each child view once per holder, so binding does not search the view tree again.
     */
    inner class LanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val flag: ImageView
        val languageName: TextView
        val subLanguageName: TextView
        val subLayout: ConstraintLayout
        val itemLayout: ConstraintLayout
        val downloadIcon: ImageView
        val downloadingAnimation: LottieAnimationView

        init {

            // Every id must exist in language_item_list. findViewById returns a platform type, so
            // assigning null to these non-null properties would throw in this constructor.
            flag = itemView.findViewById(R.id.lang1)
            languageName = itemView.findViewById(R.id.tvLangName)
            subLanguageName = itemView.findViewById(R.id.tvSubLangName)
            subLayout = itemView.findViewById(R.id.subLayout)
            itemLayout = itemView.findViewById(R.id.parentLangLayout)
            downloadIcon = itemView.findViewById(R.id.imageDownload)
            downloadingAnimation = itemView.findViewById(R.id.downloading_animation)
        }
    }

}
