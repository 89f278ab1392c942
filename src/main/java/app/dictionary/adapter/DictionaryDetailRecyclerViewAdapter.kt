package app.dictionary.adapter

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.NativeAdPopulator
import app.base.LanguageViewModel
import app.camera.ClickHandler
import app.camera.handlers.ActionClickListener
import app.camera.handlers.ClickListener
import app.camera.handlers.DispatchingClickListener
import app.conversation.ui.ConversationClickListener
import app.dictionary.WordViewModel
import app.nav.UiUtils
import app.recents.RecentsClickListener
import com.google.android.gms.ads.nativead.NativeAd as DictionaryCallback
import android.text.Html as HtmlHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.PreferenceUtils
import java.util.Locale

class DictionaryDetailRecyclerViewAdapter(
    activity: FragmentActivity,
    @JvmField val wordListener: WordClickListener,
    val dictionaryViewModel: WordViewModel,
    val baseViewModel: LanguageViewModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var translationCallback: DictionaryCallback? = null

    val context: Context = activity
    var items = ArrayList<ViewData>()

    companion object {
        var definitionDefaultLimit: Int = 9
        @JvmField var definitionExpandedCount: Int = 0
        var sampleDefaultLimit: Int = 4
        var sampleExpandedCount: Int = 0

    }

    interface WordClickListener {
        fun onItemClick(word: String, position: Int, v: View)
    }


    /**
     * Types 1 to 5 map to translation, definition, sample, antonym and ad rows; anything else
     * becomes an empty placeholder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.dict_detail_translation_layout, null, false)
                TranslationViewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.dict_detail_definition_layout, parent, false)
                DefinitionViewHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.dict_detail_sample_sentence_layout, parent, false)
                SampleSentenceViewHolder(view)
            }
            4 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.dict_detail_antoyms_layout, parent, false)
                AntonymsViewHolder(view)
            }
            5 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_admob_native, parent, false)
                AdViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.empty_item_layout, parent, false)
                EmptyViewHolder(view)
            }
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids are positions, so after updateItems an id may point at different content; the full
     * notifyDataSetChanged there keeps that consistent.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Selections are cleared before reuse so a highlighted range is not carried onto another
     * word's rows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is SampleSentenceViewHolder) {
            // The range runs to childCount inclusive, so the last index yields a null child; the
            // catch absorbs that and any row without tvLang1/tvLang2.
            for (i in 0..(holder.sampleList.childCount)) {
                try {
                    val view = holder.sampleList.getChildAt(i)
                    val tvLang1: TextView = view.findViewById(R.id.tvLang1);
                    UiUtils.resetTextSelection(tvLang1)

                    val tvLang2: TextView = view.findViewById(R.id.tvLang2);
                    UiUtils.resetTextSelection(tvLang2)
                } catch (e: Exception) {

                }
            }
        }
        if (holder is DefinitionViewHolder) {
            for (i in 0..(holder.definitionList.childCount)) {
                try {
                    val tvLang1: TextView =
                        holder.definitionList.getChildAt(i).findViewById(R.id.tvLang1);
                    UiUtils.resetTextSelection(tvLang1)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Binding errors are logged and swallowed, so one malformed row leaves its holder showing
     * stale or empty content instead of crashing the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // The view type comes from the data; if it disagrees with the holder created for the
            // row, the cast fails and the catch above takes it.
            when (items[position].viewType) {
                1 -> (holder as TranslationViewHolder).bind(position)
                2 -> (holder as DefinitionViewHolder).bindDefinition(position)
                3 -> (holder as SampleSentenceViewHolder).bindSample(position)
                4 -> (holder as AntonymsViewHolder).bindAntonyms(position)
                5 -> (holder as AdViewHolder).bindAd(position)
                else -> (holder as EmptyViewHolder).bind(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A null callback keeps the previous one, so ad rows keep a callback once any was supplied;
     * the list is copied so later changes to newItems do not alter the adapter.
     */
    fun updateItems(newItems: ArrayList<ViewData>, callback: DictionaryCallback?) {
        if (callback != null) {
            this.translationCallback = callback
        }
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val localData = items[position]
        }
    }

    inner class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adView: NativeAdView = itemView.findViewById(R.id.native_ad_view)
        fun bindAd(position: Int) {
            val localData = items[position]
            // Without a callback no ad is requested, yet the ad view is still made visible below.
            val callback = translationCallback
            if (callback != null) {
                val adContext = adView.context
                // no ads once the subscription has been purchased
                if (PreferenceUtils.getString(adContext, R.string.pref_subscription_purchases)
                        .toString() != "purchased"
                ) {
                    CoroutineScope(Dispatchers.Main).launch {
                        NativeAdPopulator.populate(this, adView, "list", callback)
                    }
                }
            }
            adView.visibility = View.VISIBLE
        }
    }

    inner class SampleSentenceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val defaultType = 0
        var labelText: TextView
        var divider: View = itemView.findViewById(R.id.divider4)
        var moreText: TextView
        var sampleLayout: ConstraintLayout = itemView.findViewById(R.id.sampleLayout)
        var sampleList: LinearLayout
        var moreLayout: LinearLayout = itemView.findViewById(R.id.moreLayout)
        var moreIcon: ImageView = itemView.findViewById(R.id.moreImage)

        init {
            moreText = sampleLayout.findViewById(R.id.tvMoreDefinition)
            labelText = sampleLayout.findViewById(R.id.tvLabel)
            sampleList = sampleLayout.findViewById(R.id.LayoutList)
        }

        fun bindSample(position: Int) {
            sampleList.removeAllViews()

            val localData: ViewData = items[position]
            val sampleUnformatArray: List<String> =
                localData.textData.split("---")

            Log.e("DictionaryDetail", "sentence list size : ${sampleUnformatArray.size} $sampleUnformatArray")

            if (sampleUnformatArray.size > 1) {
                var counter = 0
                for (sample in sampleUnformatArray) {
                    counter++
                    if (sampleExpandedCount - 1 <= sampleDefaultLimit) {
                        moreLayout.visibility = View.VISIBLE
                        moreText.text = "Less "
                        moreIcon.setImageResource(R.drawable.ic_less_up)
                        moreLayout.setOnClickListener(DispatchingClickListener(3, this@DictionaryDetailRecyclerViewAdapter))
                    } else {
                        moreLayout.visibility = View.VISIBLE
                        moreText.text = "More "
                        moreIcon.setImageResource(R.drawable.ic_more_down)
                        moreLayout.setOnClickListener(ModeClickListener(this@DictionaryDetailRecyclerViewAdapter, 1))
                    }
                    // At five or fewer expanded samples the More/Less control is hidden,
                    // overriding the choice made just above.
                    if (sampleExpandedCount <= 5) {
                        moreLayout.visibility = View.GONE
                    } else {
                        moreLayout.visibility = View.VISIBLE
                    }
                    val v: View =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.dictionary_detail_list_item,
                                sampleLayout.findViewById<LinearLayout>(R.id.LayoutList),
                                false
                            )
                    val tvLang1: TextView = v.findViewById<TextView>(R.id.tvLang1)
                    val tvLang2: TextView = v.findViewById<TextView>(R.id.tvLang2)
                    val tvCounter: TextView = v.findViewById<TextView>(R.id.tvCounter)
                    val tvAudio: ImageView = v.findViewById(R.id.tvAudio)
                    // A sample has the form "source=translation"; with no '=' the whole entry is
                    // shown as the source and the translation line is hidden.
                    val parts = sample.split("=")
                    tvCounter.setText(counter.toString())
                    var formatedfrom: String
                    if (parts.size > 1) {
                        val langColor = ForegroundColorSpan(context.resources.getColor(R.color.recentItemTranslationText))
                        val setIndexes = UiUtils.indicesOf(parts[0], "#")
                        val setIndexes1 = UiUtils.indicesOf(parts[0], "@")
                        parts[0].indexOf("#")
                        parts[0].indexOf("@")

                        Log.e("DictionaryDetail", "$setIndexes: $setIndexes1")

                        formatedfrom = parts[0].replace("#", "").replace("@", "")
                        formatedfrom =
                            formatedfrom.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }

                        val wordtoSpan = SpannableStringBuilder(formatedfrom)
                        // Spans are applied only when every '#' has a matching '@'; with unequal
                        // counts the sample is shown plain, with the markers already stripped.
                        if (setIndexes.size == setIndexes1.size) {
                            var count = 0
                            for (num in setIndexes) {
                                count++
                                if (num != -1 && setIndexes1[count - 1] != -1) {
                                    try {
                                        var start = num
                                        var end = 0
                                        if (count > 1) {
                                            var addSpace = false
                                            // On later spans the offset is shifted back by count +
                                            // 1 because each earlier '#'/'@' pair was removed from
                                            // formatedfrom; a span past the text length throws and
                                            // falls into the catch, which shows the unstyled text
                                            // instead.
                                            if (setIndexes1[count - 1] - (count + 1) == formatedfrom.length) {
                                                addSpace = true
                                            }
                                            start = num - (count + 1)
                                            end += setIndexes1[count - 1] - (count + 1)

                                            Log.e("DictionaryDetail", "$start: $end")

                                            val clickColor =
                                                ForegroundColorSpan(
                                                    context.resources.getColor(
                                                        R.color.recentItemTranslationText
                                                    )
                                                )
                                            if (addSpace) {
                                                wordtoSpan.append(" ")
                                            }
                                            wordtoSpan.setSpan(
                                                clickColor,
                                                start,
                                                end,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        } else {
                                            var addSpace = false
                                            // For the first pair no shift is needed because
                                            // nothing was removed before the '#'; the '@' index is
                                            // one past the removed '#', so a marker at the very
                                            // end leaves end one beyond the text and a space is
                                            // appended to keep the span in range.
                                            if (setIndexes1[count - 1] - 1 == formatedfrom.length) {
                                                addSpace = true
                                            }
                                            end += setIndexes1[count - 1]
                                            val clickColor =
                                                ForegroundColorSpan(
                                                    context.resources.getColor(
                                                        R.color.recentItemTranslationText
                                                    )
                                                )
                                            if (addSpace) {
                                                wordtoSpan.append(" ")
                                            }
                                            wordtoSpan.setSpan(
                                                clickColor,
                                                start,
                                                end,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // Any bad span offset falls back to the marker-free text,
                                        // so a malformed sample still shows its words.
                                        tvLang1.text = formatedfrom.trim()
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The trailing space appended for an end-of-text span is dropped here
                            // again, so it never reaches the screen.
                            tvLang1.text = wordtoSpan.trim()
                        } else
                            tvLang1.text =
                                formatedfrom.trim()
                        // "No result" is the marker for an absent translation; the second line and
                        // its audio handler are then skipped.
                        if (parts[1] != "No result") {

                            var fromSample = parts[1]
                            fromSample =
                                fromSample.replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }

                            tvLang2.text = fromSample.trim()
                            tvLang2.visibility = View.VISIBLE
                            tvAudio.setOnClickListener(
                                RecentsClickListener(
                                    tvLang2,
                                    this@DictionaryDetailRecyclerViewAdapter,
                                    tvLang1,
                                    2
                                )
                            )
                        } else {
                            tvLang2.text = ""
                            tvLang2.visibility = View.GONE
                        }
                    } else {
                        formatedfrom = sample
                        formatedfrom =
                            formatedfrom.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                            }
                        tvLang1.text = formatedfrom.trim()
                        tvLang2.text = ""
                        tvLang2.visibility = View.GONE
                    }


                    // A translation identical to the source or empty adds nothing, so only a
                    // distinct, non-empty one stays visible.
                    if (tvLang2.text.toString() != tvLang1.text.toString()) {
                        if (tvLang2.text.isEmpty())
                            tvLang2.visibility = View.GONE
                    } else
                        tvLang2.visibility = View.GONE
                    //if is not empty
                    if (tvLang1.text.isNotEmpty()) {
                        sampleList.addView(v)
                    }
                }
                labelText.text = context.resources.getString(R.string.str_sample_sentences)
                divider.visibility = View.VISIBLE
                sampleLayout.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
                sampleLayout.visibility = View.GONE
                moreLayout.visibility = View.GONE
                labelText.text = ""
                sampleList.removeAllViews()
            }
        }

    }


    inner class TranslationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val defaultType = 0
        @JvmField var wordText: TextView = itemView.findViewById(R.id.tvFrom)
        var soundFromButton: LottieAnimationView =
            itemView.findViewById(R.id.ImageSoundFrom)
        var copyFromButton: ImageView = itemView.findViewById(R.id.imageCopyFrom)
        @JvmField var favFromButton: ImageView = itemView.findViewById(R.id.imageFavFrom)
        var shareFromButton: ImageView = itemView.findViewById(R.id.imageShareFrom)
        @JvmField var toText: TextView = itemView.findViewById(R.id.tvTo)
        var soundToButton: ImageView = itemView.findViewById(R.id.ImageSoundTo)
        var divider: View = itemView.findViewById(R.id.divider)


        fun bind(position: Int) {
            val localData: ViewData = items[position]

            // Text has the form "word---translation"; with no separator only the word is shown and
            // all translation controls are hidden.
            var textList = localData.textData.split("---")

            Log.e("DictionaryDetailResult2", "${textList.size}" + " -- " + localData.textData)
            if (textList.size > 1) {
                wordText.text = textList[0]
                // Encoded spaces, including the "% 20" form with an inserted space, are turned
                // back into real spaces.
                toText.text =
                    textList[1].trim { it <= ' ' }.replace("%20", " ").replace("% 20", " ")
                if (textList[0] == textList[1] || textList[1] == "") {
                    toText.visibility = View.GONE
                    soundToButton.visibility = View.GONE
                    copyFromButton.visibility = View.GONE
                    shareFromButton.visibility = View.GONE;
                    divider.visibility = View.GONE;
                } else {
                    toText.visibility = View.VISIBLE
                    soundToButton.visibility = View.VISIBLE
                    copyFromButton.visibility = View.VISIBLE
                    shareFromButton.visibility = View.VISIBLE;
                    divider.visibility = View.VISIBLE;
                }
            } else {
                Log.e("DictionaryDetailResult3", "${textList[0]}" + " -- " + localData.textData)
                if (textList[0].isNotEmpty()) {
                    wordText.text = textList[0]
                }
                toText.visibility = View.GONE
                soundToButton.visibility = View.GONE
                copyFromButton.visibility = View.GONE
                shareFromButton.visibility = View.GONE;
                divider.visibility = View.GONE;
            }

            toText.post(DelayedViewRunnable(this, 0))


            soundFromButton.pauseAnimation();
            soundFromButton.setOnClickListener(
                ActionClickListener(
                    this@DictionaryDetailRecyclerViewAdapter,
                    3,
                    this
                )
            )
            shareFromButton.setOnClickListener(
                SearchClickListener(
                    this@DictionaryDetailRecyclerViewAdapter,
                    this, 0
                )
            )
            soundToButton.setOnClickListener(
                ClickHandler(
                    this@DictionaryDetailRecyclerViewAdapter,
                    6,
                    this
                )
            )

            if (wordText.text.toString().trim() != "") {

                // The favourite lookup runs on IO and the icon is set on Main; the holder may be
                // rebound before it finishes, so the icon can land on a reused row.
                CoroutineScope(Dispatchers.IO + CoroutineName("baseViewModel.checkFavWords1 adapter")).launch {
                    val inFav =
                        baseViewModel.findFavWord(wordText.text.toString().lowercase())
                    // The result is tested by its string form, so a non-null object whose toString
                    // is "null" would still read as not favourite.
                    if (inFav.toString() != "null") {
                        withContext(Dispatchers.Main) {
                            favFromButton.setImageResource(R.drawable.ic_filled_fav)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            favFromButton.setImageResource(R.drawable.ic_fav)
                        }
                    }
                }
            }
            favFromButton.setOnClickListener(
                ConversationClickListener(
                    this, this@DictionaryDetailRecyclerViewAdapter,
                    textList, 3
                )
            )
            copyFromButton.setOnClickListener(
                SearchClickListener(
                    this@DictionaryDetailRecyclerViewAdapter,
                    this, 1
                )
            )

            // This case-insensitive check also hides translation controls when the two differ only
            // in case or surrounding spaces, which the exact check above misses.
            if (wordText.text.toString().lowercase(Locale.getDefault()).trim() ==
                toText.text.toString().lowercase(Locale.getDefault()).trim()
            ) {
                toText.visibility = View.GONE
                soundToButton.visibility = View.GONE
                copyFromButton.visibility = View.GONE
                shareFromButton.visibility = View.GONE;
                divider.visibility = View.GONE;
            }
            // A new listener is added on every bind, so reused holders accumulate listeners that
            // all run when the animation ends.
            soundFromButton.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    soundFromButton.pauseAnimation()

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
        }

    }

    inner class DefinitionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val defaultType = 0
        var definitionLayout: ConstraintLayout = itemView.findViewById(R.id.definitionLayout)
        var definitionList: LinearLayout
        var divider: View = itemView.findViewById(R.id.dividerDict)
        var moreText: TextView
        var labelText: TextView
        var moreImage: ImageView = definitionLayout.findViewById(R.id.moreImage)
        var moreLayout: LinearLayout = itemView.findViewById(R.id.moreLayout)

        init {
            moreText = definitionLayout.findViewById(R.id.tvMoreDefinition)
            labelText = definitionLayout.findViewById(R.id.tvLabel)
            definitionList = definitionLayout.findViewById(R.id.LayoutListDefinition)
        }

        fun bindDefinition(position: Int) {
            definitionList.removeAllViews()

            val localData: ViewData = items[position]
            val definitionUnformatArray: List<String> =
                localData.textData.split("---")

            if (definitionUnformatArray.size > 1) {
                labelText.text = context.resources.getString(R.string.str_definition)
                if (definitionExpandedCount - 1 <= definitionDefaultLimit) {
                    moreLayout.visibility = View.VISIBLE
                    moreText.text = "Less "
                    moreImage.setImageResource(R.drawable.ic_less_up)
                    moreLayout.setOnClickListener(ModeClickListener(this@DictionaryDetailRecyclerViewAdapter, 0))
                } else {
                    moreLayout.visibility = View.VISIBLE
                    moreText.text = "More "
                    moreImage.setImageResource(R.drawable.ic_more_down)
                    moreLayout.setOnClickListener(ClickListener(4, this@DictionaryDetailRecyclerViewAdapter))
                }

                // Ten or fewer expanded definitions hide the toggle; the companion counters are
                // shared across adapters, so resetting them affects every list.
                if (definitionExpandedCount <= 10) {
                    moreLayout.visibility = View.GONE
                }
                var counter = 0
                for (user in definitionUnformatArray) {
                    counter++

                    val v: View =
                        LayoutInflater.from(context)
                            .inflate(
                                R.layout.definition_detail_list_item,
                                definitionLayout.findViewById<LinearLayout>(R.id.LayoutList),
                                false
                            )
                    val tvLang1: TextView = v.findViewById<TextView>(R.id.tvLang1)
                    val tvCounter: TextView = v.findViewById<TextView>(R.id.tvCounter)

                    tvCounter.setText(counter.toString())
                    // Before API 24 the platform one-argument Html.fromHtml is used; from 24 on
                    // HtmlHelper is called instead.
                    tvLang1.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        HtmlHelper.fromHtml(
                            user.replace("—", "")
                                .replace("<i>", "")
                                .replace("&lt;", "(")
                                .replace("&gt;", ")")
                                .trim()
                                .replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }
                        ).toString()
                    } else {
                        Html.fromHtml(
                            user.replace("—", "")
                                .replace("<i>", "")
                                .replace("&lt;", "(")
                                .replace("&gt;", ")")
                                .trim()
                                .replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                }
                        ).toString()
                    }
                    // Angle brackets that survive HTML parsing are also shown as parentheses.
                    var from = tvLang1.text.toString().replace("<", "(").replace(">", ")")
                    from =
                        from.replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    tvLang1.text = from


                    // Entries that end up empty after stripping are skipped, but the counter has
                    // already advanced, so numbering can have gaps.
                    if (tvLang1.text.isNotEmpty()) {
                        definitionList.addView(v)
                    }

                }
                divider.visibility = View.VISIBLE
                definitionLayout.visibility = View.VISIBLE
            } else {
                labelText.text = ""
                definitionList.removeAllViews()
                divider.visibility = View.GONE
                definitionLayout.visibility = View.GONE
                moreLayout.visibility = View.GONE
            }

        }
    }

    inner class AntonymsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val defaultType = 0
        var antonymsLayout: ConstraintLayout = itemView.findViewById(R.id.antonymsParentLayout)
        var antonymFlex: FlexboxLayout
        var synonymFlex: FlexboxLayout
        var antonymLabel: TextView
        var synonymLabel: TextView
        var labelText: TextView = antonymsLayout.findViewById(R.id.tvLabel)
        var divider: View = antonymsLayout.findViewById(R.id.divider)

        init {
            antonymFlex = antonymsLayout.findViewById(R.id.flexLayoutAnt)
            synonymFlex = antonymsLayout.findViewById(R.id.flexLayoutSyno)
            synonymLabel = antonymsLayout.findViewById(R.id.tvSynoLabel)
            antonymLabel = antonymsLayout.findViewById(R.id.tvAntLabel)
        }

        fun bindAntonyms(position: Int) {
            val localData: ViewData = items[position]

            // Text is "synonyms---antonyms", comma separated within each part; the text before any
            // "::" is a prefix stripped from each synonym.
            val synonymUnformatArray =
                localData.textData.split("::")
            val definitionUnformatArray =

                localData.textData.split("---")

            if (synonymUnformatArray.size > 1) {
                synonymLabel.text = context.resources.getString(R.string.str_synonyms)
                antonymLabel.text = context.resources.getString(R.string.str_antonyms)
            }
            // Without a "---" separator the whole synonym/antonym section is hidden and cleared.
            if (definitionUnformatArray.size > 1) {

                labelText.text = context.resources.getString(R.string.str_ant_and_syno)

                synonymFlex.removeAllViews()
                if (definitionUnformatArray[0].isNotEmpty()) {
                    for (user in definitionUnformatArray[0].split(",")) {
                        val v =
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.flex_item_dictionary_detail,
                                    synonymFlex,
                                    false
                                )
                        val textView: TextView = v.findViewById(R.id.tvItem)
                        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            HtmlHelper.fromHtml(
                                user.replace(synonymUnformatArray[0] + "::", "")
                            ).toString()
                        } else {
                            Html.fromHtml(
                                user.replace(synonymUnformatArray[0] + "::", "")
                            ).toString()
                        }

                        textView.setOnClickListener(
                            ConversationClickListener(
                                Regex("[^A-Za-z0-9 -]"), textView, this@DictionaryDetailRecyclerViewAdapter, 2
                            )
                        )

                        if (textView.text.isNotEmpty()) {
                            synonymFlex.addView(v)
                        }
                    }
                    synonymLabel.visibility = View.VISIBLE

                } else
                    synonymLabel.visibility = View.GONE

                antonymFlex.removeAllViews()
                // Antonym rows are inflated against synonymFlex only for layout params; they are
                // added to antonymFlex.
                if (definitionUnformatArray[1].isNotEmpty()) {
                    for (user in definitionUnformatArray[1].split(",")) {
                        val v =
                            LayoutInflater.from(context)
                                .inflate(
                                    R.layout.flex_item_dictionary_detail,
                                    synonymFlex,
                                    false
                                )
                        val textView: TextView = v.findViewById<TextView>(R.id.tvItem)
                        textView.setText(user.toString())
                        textView.setOnClickListener(
                            AntonymClickListener(
                                Regex("[^A-Za-z0-9 -]"), user.toString(), synonymUnformatArray, this@DictionaryDetailRecyclerViewAdapter
                            )
                        )

                        if (textView.text.isNotEmpty()) {
                            antonymFlex.addView(v)
                        }
                    }
                    antonymLabel.visibility = View.VISIBLE
                } else
                    antonymLabel.visibility = View.GONE
                divider.visibility = View.VISIBLE
                antonymsLayout.visibility = View.VISIBLE
            } else {
                divider.visibility = View.GONE
                antonymsLayout.visibility = View.GONE
                labelText.text = ""
                synonymLabel.text = ""
                antonymLabel.text = ""
                antonymFlex.removeAllViews()
                synonymFlex.removeAllViews()
            }

        }
    }
}
