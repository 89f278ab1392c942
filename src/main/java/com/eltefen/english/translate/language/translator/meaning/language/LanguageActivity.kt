/*
 * Lets the user pick the source and target languages of a translation pair. Tapping one of the two
 * language slots marks it as the side being edited, builds the full-list and recently-used
 * adapters, and starts observing the view model's language LiveData. A search box filters the full
 * list. Picking a row writes that language into the chosen slot and records it in the
 * recently-used table through task objects, removing any existing recent entry with the same
 * country name. Those tasks and the helper methods here collect instructions for the calling
 * screen in pendingResult, and closing runs CloseLanguageAction.
 */
package com.eltefen.english.translate.language.translator.meaning.language

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import app.nav.AdUtils
import app.nav.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import languagetasks.CloseLanguageAction
import app.language.tasks.DeleteRecentLanguageItemAction
import languagetasks.InitLanguageListAction
import app.language.tasks.InsertRecentLanguageDataAction
import app.language.tasks.LanguageListAdapter
import languagetasks.LanguageStateObserver
import org.koin.android.ext.android.get
import app.base.LiveDataObserver
import app.base.LanguageViewModel
import java.util.Locale

class LanguageActivity : BaseActivity(), View.OnClickListener, LanguageListAdapter.ListCallback {
    /**
     * Adapter for the recently-used list, created only by setupRecyclerViews, so it stays
     * uninitialized until a language slot has been tapped.
     */
    private lateinit var languageAdapterRecent: LanguageListAdapter
    /**
     * Adapter for the full language list. It shares the lazy setup of the recent adapter, which is
     * why the observers and the search watcher check isInitialized before touching it.
     */
    lateinit var languageAdapter: LanguageListAdapter
    @JvmField
    val helperLazy = lazy { get<AdUtils>() }
    /**
     * Starts as the "langClick" extra read in onCreate, then becomes "from" or "to" when a slot is
     * tapped. It is passed to both adapters when they are built.
     */
    private var selectedDirection: String = ""
    /**
     * isFromSelected and isToSelected are never both true: each slot click sets its own flag and
     * clears the other. A repeated tap on the already active slot returns early. If neither has
     * been tapped, onItemClick treats the pick as the "from" side.
     */
    private var isFromSelected: Boolean = false
    private var isToSelected: Boolean = false
    private val countryList = ArrayList<CountryName>()

    /** The shared language view model. */
    fun languageViewModel(): LanguageViewModel = dataModel

    /**
     * The result handed back on close: the chosen pair, plus what the calling translation screen
     * should do with it (set by the recent-language task).
     */
    val pendingResult = Intent()

    /** The translation screen should show (or hide) its "download the language" hint. */
    fun isFrogetLayoutVisible(visibility: Int) {
        // Sets the view model field and also records the value in pendingResult, so the state is
        // seen both here and by the calling screen.
        languageViewModel().isFrogetLayoutVisible = visibility
        pendingResult.putExtra("forgetLayoutVisibility", visibility)
    }

    /** The translation screen should show (or hide) its speaker buttons. */
    fun inSoundVisibilty(visibility: Int) {
        pendingResult.putExtra("soundVisibility", visibility)
    }

    /** The translation screen should drop the texts it translated with the old pair. */
    fun clearTranslatedTexts() {
        pendingResult.putExtra("clearTranslation", true)
    }

    /** The translation screen should show (or hide) its progress with this message. */
    fun setProgressVisible(visibility: Int, message: String) {
        pendingResult.putExtra("progressVisibility", visibility)
        // The visibility and the message are written together, so the receiver always gets a
        // matching pair.
        pendingResult.putExtra("progressMessage", message)
    }

    /** The translation screen should translate its text again with the new pair. */
    fun fetchTranslation() {
        pendingResult.putExtra("fetchTranslation", true)
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setupRecyclerViews() {
        // Both adapters are built from the current slots: the tags of tvLang2 and tvLang1 hold
        // language codes (set in onItemClick), the texts hold the shown names, and the last
        // argument is the current direction.
        languageAdapterRecent = LanguageListAdapter(
            this, this,
            findViewById<TextView>(R.id.tvLang2).tag.toString(),
            findViewById<TextView>(R.id.tvLang1).tag.toString(),
            findViewById<TextView>(R.id.tvLang2).text.toString(),
            findViewById<TextView>(R.id.tvLang1).text.toString(),
            selectedDirection
        )

        languageAdapter = LanguageListAdapter(
            this, this,
            findViewById<TextView>(R.id.tvLang2).tag.toString(),
            findViewById<TextView>(R.id.tvLang1).tag.toString(),
            findViewById<TextView>(R.id.tvLang2).text.toString(),
            findViewById<TextView>(R.id.tvLang1).text.toString(),
            selectedDirection
        )

        // The adapters are created fresh here and still hold no rows, so these notifies only reset
        // them. The rows arrive later from the observers in observeViewModel.
        languageAdapter.notifyDataSetChanged()
        languageAdapterRecent.notifyDataSetChanged()



        // Every call repeats this setup and attaches the new adapters, replacing whatever the
        // lists showed before.
        findViewById<RecyclerView>(R.id.languageList).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.languageList).layoutManager = LinearLayoutManager(applicationContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        findViewById<RecyclerView>(R.id.languageList).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.languageList).adapter = languageAdapter

        findViewById<RecyclerView>(R.id.recentlyUsedList).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recentlyUsedList).layoutManager = LinearLayoutManager(applicationContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        findViewById<RecyclerView>(R.id.recentlyUsedList).adapter = languageAdapterRecent

    }


    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {

        // Hides the "recently used" label and list when the table is empty, and shows them
        // otherwise. It then hands the rows to the recent adapter together with the current
        // to/from language codes.
        this.languageViewModel().recentLanguageUsedList.observe(this) { list ->

            this@LanguageActivity.lifecycleScope.launch(Dispatchers.IO){


                // View visibility and adapter updates run on the main dispatcher. The outer IO
                // launch only hosts this inner launch.
                this@LanguageActivity.lifecycleScope.launch(Dispatchers.Main){
                    if (list.isEmpty()){
                        findViewById<TextView>(R.id.txtRecentlyUsedLabel).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.recentlyUsedList).visibility = View.GONE
                    }
                    else{
                        findViewById<TextView>(R.id.txtRecentlyUsedLabel).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.recentlyUsedList).visibility = View.VISIBLE
                    }
                    languageAdapterRecent.setRecentUsedList(list, findViewById<TextView>(R.id.tvLang2).tag.toString(), findViewById<TextView>(R.id.tvLang1).tag.toString(),)

                }
            }


        }


        // The adapters are checked because this observer can fire before setupRecyclerViews has
        // created them. In that case the update is skipped.
        this.languageViewModel().countryLanguages.observe(this, {

            if (this::languageAdapter.isInitialized && this::languageAdapterRecent.isInitialized) {

                this@LanguageActivity.lifecycleScope.launch(Dispatchers.IO) {


                    // The list is stored in the view model even when it is empty, but the adapter
                    // only receives it when it has rows.
                    this@LanguageActivity.languageViewModel().setLanguageList(it)
                    if (it.isNotEmpty()) {
                        languageAdapter.setLanguageList(
                            (it), findViewById<TextView>(R.id.tvLang2).tag.toString(),
                            findViewById<TextView>(R.id.tvLang1).tag.toString(),
                        )
                    }
                }
            }

        })
    }


    /**
     * Two paths run side by side. A background coroutine records the pick in the recent list,
     * while the rest of this method updates the chosen slot straight away on the caller's thread.
     */
    override fun onItemClick(country: CountryName) {

        CoroutineScope(Dispatchers.IO).launch {
            // Matches by countryName. When a recent entry exists, its downloaded flag is copied
            // onto the picked country, so the re-inserted entry keeps that state. The old entry is
            // then deleted by id.
            val recentLang = this@LanguageActivity.languageViewModel().getRecentLanguages().find {
                    recentLangInDb -> recentLangInDb.countryName == country.countryName
            }

            recentLang?.let {

                country.isdownloaded = it.languageIsDownloaded!!

                CoroutineScope(Dispatchers.Main).launch(
                    block = DeleteRecentLanguageItemAction(this@LanguageActivity, it.id!!)
                )
            }
            // Runs whether or not a matching recent entry was found, so every pick ends up in the
            // recent list.
            saveRecentLanguage("itemClick", this@LanguageActivity, country)

        } // This insert the item to the recently used languages

        // The "to" slot goes through editCustomLanguage. Every other case, including a pick made
        // before any slot was tapped, goes through addCustomLanguage and the "from" slot.
        if (isToSelected) {

            languageViewModel().editCustomLanguage(
                country.flag, countryName = country.countryName, code = country.languageCode,
                country.countryCode
            )

            // The language code goes in the text view's tag and the country code in the flag
            // image's tag. The code list tags are read back from these views when adapters are
            // rebuilt.
            findViewById<TextView>(R.id.tvLang2).tag = country.languageCode
            val temp = country.countryName
            // Only the part before the first "(" is shown. For example, a name such as "Chinese
            // (Simplified)" becomes "Chinese ", including the trailing space. A name with no "("
            // is shown whole.
            val listLang = temp.split("(")
            findViewById<TextView>(R.id.tvLang2).text = listLang[0]
            findViewById<ImageView>(R.id.lang2).tag = country.countryCode

        } else {

            languageViewModel().addCustomLanguage(
                country.flag, countryName = country.countryName, code = country.languageCode,
                country.countryCode
            )
            findViewById<TextView>(R.id.tvLang1).tag = country.languageCode
            val temp = country.countryName
            val listLang = temp.split("(")
            findViewById<TextView>(R.id.tvLang1).text = listLang[0]
            findViewById<ImageView>(R.id.lang1).tag = country.countryCode
        }
    }

    override fun onLanguageDownloadClick(country: CountryName) {

        // Clears any active search first, which also restores the recent list through the text
        // watcher before the download starts.
        if (findViewById<EditText>(R.id.edittextSearchBar).text.toString().isNotEmpty()) {
            this.findViewById<EditText>(R.id.edittextSearchBar).setText("")
            AdUtils.hideKeyboard(this)
        }

        // Without a connection, only a toast is shown and nothing is recorded.
        if (!AdUtils.isNetworkConnected(this)) {

            var msg = this.getString(R.string.turn_on_internet)
            UiUtils.showToast(this, msg)

        }
        else{
            CoroutineScope(Dispatchers.IO).launch {
                // Tagged "downloadClick" so InsertRecentLanguageDataAction can tell this path from
                // a plain row pick, which is tagged "itemClick".
                saveRecentLanguage("downloadClick", this@LanguageActivity, country)
            }
        }
    }


    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * This function is used to insert the language for recently used language list
         * */
        private fun saveRecentLanguage(
            sourceAction: String,
            activity: LanguageActivity,
            country: CountryName,
        ) {
            // The task runs on the main dispatcher even when it is called from an IO coroutine.
            // The new row is built from the picked country, with null as its first constructor
            // argument and the downloadable and downloaded flags copied over.
            CoroutineScope(Dispatchers.Main).launch(block=InsertRecentLanguageDataAction(
                    sourceAction,
                    activity,
                    RecentLanguageUsedList(
                        null,
                        country.countryName, country.countryCode,
                        country.languageCode, countryFlag = country.flag,
                        languageDownloadable = country.downloadable,
                        languageIsDownloaded = country.isdownloaded,
                        country.country_id
                    ),
                    country
                ))

        }
    }

    override fun onClick(view: View) {

        when (view.id) {

            R.id.imageClose -> {
                // The close button and the back key both close through CloseLanguageAction.
                lifecycleScope.launch(block=CloseLanguageAction(this@LanguageActivity))
            }

            R.id.layoutLang1 -> {

                // Re-tapping the active slot does nothing, so the adapters and observers are not
                // rebuilt.
                if (isFromSelected)
                    return

                selectedDirection = "from"
                // The active slot gets the white bordered background and its swap icon. The other
                // slot turns transparent and its swap icon is hidden, but it keeps its space
                // because it is INVISIBLE rather than GONE.
                findViewById<LinearLayout>(R.id.layoutLang1).background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.layout_fill_white_border,
                        null
                    )
                findViewById<LinearLayout>(R.id.layoutLang2).background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.layout_transparent,
                        null
                    )
                findViewById<ImageView>(R.id.lang2Swap).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.lang1Swap).visibility = View.VISIBLE
                isFromSelected = true
                isToSelected = false

                // setupRecyclerViews must come first: the observers registered next feed the
                // adapters it creates.
                setupRecyclerViews()
                observeViewModel()
            }
            R.id.layoutLang2 -> {

                if (isToSelected)
                    return

                // Mirrors the "from" branch with the two slots swapped.
                selectedDirection = "to"
                findViewById<LinearLayout>(R.id.layoutLang1).background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.layout_transparent,
                        null
                    )
                findViewById<LinearLayout>(R.id.layoutLang2).background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.layout_fill_white_border,
                        null
                    )
                findViewById<ImageView>(R.id.lang1Swap).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.lang2Swap).visibility = View.VISIBLE
                isToSelected = true
                isFromSelected = false

                setupRecyclerViews()
                observeViewModel()
            }
            else -> {
                return
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "Recycle")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        // The list-setup task starts first. All languages are then read from the DAO on IO, and
        // the suggestions observer is attached back on the main dispatcher, since LiveData
        // observers must be registered there.
        lifecycleScope.launch(block=InitLanguageListAction(this@LanguageActivity))
        CoroutineScope(Dispatchers.IO).launch {
            val repo = languageViewModel().repository.dictionaryDatabase.dao()
            val languages = repo.getAllLanguages()

            withContext(Dispatchers.Main) {
                languageViewModel().suggestions.observe(this@LanguageActivity,
                    LiveDataObserver(languages, 3, this@LanguageActivity)

                )
            }
        }

        // Casts the "langClick" extra to String, so the activity expects a launch intent that
        // carries it.
        selectedDirection = intent.extras?.get("langClick") as String

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()

        findViewById<EditText>(R.id.edittextSearchBar).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int,
            ) {
                // Filtering only starts once a slot has been tapped and the full-list adapter
                // exists. Typing before that has no effect on the lists.
                if (this@LanguageActivity::languageAdapter.isInitialized) {
                    LanguageListAdapter.LanguageFilter(languageAdapter).filter(
                        charSequence.toString()
                    )
                    // A non-empty query hides the recent section and puts the cross icon at the
                    // end of the box. An empty query shows the recent section again.
                    if (charSequence.toString().isNotEmpty()) {
                        findViewById<TextView>(R.id.txtRecentlyUsedLabel).visibility =
                            View.GONE
                        findViewById<RecyclerView>(R.id.recentlyUsedList).visibility =
                            View.GONE
                        findViewById<EditText>(R.id.edittextSearchBar).setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_searchbar_cross,
                            0
                        )

                    } else {
                        findViewById<TextView>(R.id.txtRecentlyUsedLabel).visibility =
                            View.VISIBLE
                        findViewById<RecyclerView>(R.id.recentlyUsedList).visibility =
                            View.VISIBLE
                        // getLayoutDirectionFromLocale returns 0 for left-to-right and 1 for
                        // right-to-left. The search icon therefore goes in the left slot in
                        // left-to-right locales and in the right slot in right-to-left ones.
                        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
                            0 -> {
                                findViewById<EditText>(R.id.edittextSearchBar).setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_search_32dp,
                                    0,
                                    0,
                                    0
                                )
                            }
                            1 -> {
                                findViewById<EditText>(R.id.edittextSearchBar).setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_search_32dp,
                                    0
                                )
                            }
                        }

                    }
                }

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // A second observer on the same suggestions LiveData, added after the one attached inside
        // the IO coroutine above.
        languageViewModel().suggestions.observe(this,LanguageStateObserver())
    }

    override fun onResume() {
        super.onResume()
        
        CoroutineScope(Dispatchers.Main)
            .launch {
                // Runs on every resume, not just on the first start, so the view model's models
                // are set up again each time the screen returns to the foreground.
                languageViewModel().initModels()
            }
    }

    override fun onBackPressed() {
        // Replaces the default back handling, so back closes through CloseLanguageAction like the
        // close button.
        this@LanguageActivity.lifecycleScope.launch(block=CloseLanguageAction(this@LanguageActivity))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up button calls finish directly and skips CloseLanguageAction.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Does a fresh findViewById on every call. Nothing is cached.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)
}
