/*
 * Holds the state the translator's screens share: the remote ad settings, the chosen languages
 * kept in a DataStore, the recent and country language tables, on-device translation through ML
 * Kit, and the history, favourite and learn-today rows. Most reads and writes go through
 * adState.dictionaryDatabase and run on the calling thread. Several LiveData fields are aliases
 * (intentEvent and liveData, availableLanguages and suggestions), so a value set through one
 * reaches the observers of both. Construction starts a query of the downloaded translation models.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asFlow
import app.dao.AdState

/**
 * The view model the activities share (once BaseViewModel): languages, translation, ads state.
 * Built by BaseViewModelFactory from the Application and the Koin AdState.
 */
class LanguageViewModel(application: Application, @JvmField val adState: AdState) : AndroidViewModel(application) {
    // -- start (splash, base activity, tutorial, display language)
    /**
     * The ad settings remote config holds (its defaults until a fetch lands), read again by
     * initialize() each time a screen opens; null when the value can't be read.
     */
    @get:JvmName("remoteAdSettingsValue")
    var remoteAdSettings: com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings? = null

    /**
     * Reads lazily: a null cache triggers a read, and a null result leaves the cache null, so the
     * next call tries again.
     */
    fun getRemoteAdSettings(): com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings? =
        remoteAdSettings ?: readRemoteAdSettings().also { remoteAdSettings = it }

    /** Run by every BaseActivity when it is created. */
    fun initialize() {
        // Overwrites the cache even with null, unlike refreshAds, which keeps the old value when a
        // read fails.
        remoteAdSettings = readRemoteAdSettings()
    }

    private fun readRemoteAdSettings(): com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings? =
        try {
            // Any exception, such as one thrown by Gson for malformed JSON, turns into a null
            // result.
            com.google.gson.Gson().fromJson(
                adState.firebaseRemoteConfig.getString(AD_SETTINGS_KEY),
                com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings::class.java
            )
        } catch (e: Exception) {
            null
        }

    /** The recently used languages, read again whenever the table changes. */
    fun observeRecentLanguages(): androidx.lifecycle.LiveData<ArrayList<com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList>> =
        adState.dictionaryDatabase.invalidationTracker.createLiveData(arrayOf("language_used_table"), false) {
            // Re-runs the query whenever the tracker sees language_used_table change; false means
            // the query isn't wrapped in a transaction.
            adState.dictionaryDatabase.dao().getAllLanguageUsed()
        }

    /** The DataStore of the chosen languages (saveLangTo/FromDataStoreCoroutine write it). */
    val settingsProvider by lazy { app.datastore.language.LanguagePreference(getApplication()) }

    /** A translation of the current query: its text, or the error that stopped it. */
    class TranslationState(@JvmField val text: String?, @JvmField val error: Exception?)

    /** Sent when a translation model download has finished; observers translate the query again (ResultObserver kind 0). */
    class DownloadResult

    @JvmField
    val translationState = androidx.lifecycle.MutableLiveData<TranslationState>()

    /** The text being translated; each new value is translated (LiveDataObserver kind 0). */
    val currentQuery = androidx.lifecycle.MutableLiveData<String>()

    /**
     * A language not chosen yet passes a null code, which translateSentence looks up as an empty
     * tag; a null query is translated as the empty string.
     */
    fun translateCurrentQuery(): com.google.android.gms.tasks.Task<String> =
        translateSentence(currentQuery.value ?: "", sourceLanguage.value?.code, targetLanguage.value?.code)

    companion object {
        /** The remote config key of the ad settings JSON. */
        const val AD_SETTINGS_KEY = "release_app_ads_setting"

        /** Every language the app offers, with its flag; English is first. */
        @JvmStatic
        fun getCountryList(): ArrayList<com.eltefen.english.translate.language.translator.meaning.utils.CountryName> =
            arrayListOf(
                country("English", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_us, "en", "US", 1),
                country("Spanish", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_es, "es", "ES", 2),
                country("French", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_fr, "fr", "FR", 3),
                country("German", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_de, "de", "DE", 4),
                country("Hindi", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_in, "hi", "IN", 5),
                country("Arabic", com.eltefen.english.translate.language.translator.meaning.R.drawable.flag_sa, "ar", "SA", 6),
            )

        /** The languages the app's own screens can be shown in (the display language choice). */
        @JvmStatic
        fun getPopularCountries(): ArrayList<com.eltefen.english.translate.language.translator.meaning.utils.CountryName> =
            ArrayList(getCountryList().filter { it.languageCode in arrayOf("en", "es", "fr", "de", "hi", "ar") })

        // The same id fills both id parameters, and every other argument is the same for all
        // built-in languages.
        private fun country(name: String, flag: Int, language: String, code: String, id: Int) =
            com.eltefen.english.translate.language.translator.meaning.utils.CountryName(
                name, flag, language, code, true, 0, false, "", id, id
            )
    }
    // -- home (home, menu, language choice)
    /** The ad settings the home screens read (the same object as getRemoteAdSettings()). */
    fun getRemoteSettings(): com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings? =
        getRemoteAdSettings()

    /** The ad settings each time refreshAds reads them again. */
    val adSettings = androidx.lifecycle.MutableLiveData<com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings?>()

    /** Reads the ad settings again (the home screen does it on every resume) and posts them. */
    fun refreshAds() {
        // Keeps the previous settings when a new read fails, so a bad value doesn't blank settings
        // that are already shown.
        remoteAdSettings = readRemoteAdSettings() ?: remoteAdSettings
        // Uses setValue, so this must be called on the main thread.
        adSettings.value = remoteAdSettings
    }

    /** A result of a child screen (language choice, camera, menu) handed to the observers of the pick. */
    fun onResult(intent: android.content.Intent) = setIntentEvent(intent)

    /**
     * A separate LanguagePreference instance from settingsProvider, languagePreference and
     * cameraLanguages, each built lazily from the same Application.
     */
    private val chosenLanguages by lazy { app.datastore.language.LanguagePreference(getApplication()) }

    /**
     * Fetched again on every use rather than cached.
     */
    private val languageTables get() = adState.dictionaryDatabase.dao()

    /** The recently used languages (language choice screen), as last read by refreshRecentLanguages. */
    val recentLanguageUsedList = androidx.lifecycle.MutableLiveData<List<com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList>>()

    /** Every language of the language choice screens, as last read by loadCountryLanguages. */
    val countryLanguages = androidx.lifecycle.MutableLiveData<List<com.eltefen.english.translate.language.translator.meaning.utils.CountryName>>()

    /** The language list a screen shows now (kept by setLanguageList). */
    var languageList: List<com.eltefen.english.translate.language.translator.meaning.utils.CountryName> = emptyList()
        /**
         * Written only through setLanguageList, which maps null to an empty list.
         */
        private set

    /**
     * Reads the country table into countryLanguages and returns its rows (call off the main
     * thread); with no rows yet the built-in list is shown.
     */
    fun loadCountryLanguages(): ArrayList<com.eltefen.english.translate.language.translator.meaning.database.CountryData> {
        // filterIsInstance drops every row that isn't a CountryData, nulls included.
        val rows = languageTables.getAllLanguages().filterIsInstance<com.eltefen.english.translate.language.translator.meaning.database.CountryData>()
        // postValue lets this run on a worker thread. The built-in list is posted while the table
        // has no rows.
        countryLanguages.postValue(
            if (rows.isEmpty()) getCountryList()
            else rows.map {
                // Null columns become empty text, flag 0, not downloadable and not downloaded, and
                // the row id fills both id parameters.
                com.eltefen.english.translate.language.translator.meaning.utils.CountryName(
                    it.name.orEmpty(), it.flag ?: 0, it.languageCode.orEmpty(), it.countryCode.orEmpty(),
                    it.downloadable ?: false, it.languageIsDownloaded ?: 0, false, "", it.id ?: 0, it.id ?: 0
                )
            }
        )
        // Returns the raw rows even when the built-in list was posted, so callers get an empty
        // list in that case.
        return ArrayList(rows)
    }

    /** Shown/hidden state of the "forgot to download" hint of the translation screen (a View visibility). */
    var isFrogetLayoutVisible: Int = android.view.View.GONE

    /** Keeps the language list the screen shows now. */
    fun setLanguageList(list: List<com.eltefen.english.translate.language.translator.meaning.utils.CountryName>?) {
        languageList = list.orEmpty()
    }

    /** The recently used languages, read from the database now (call off the main thread). */
    fun getRecentLanguages(): List<com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList> =
        languageTables.getAllLanguageUsed().also { recentLanguageUsedList.postValue(it) }

    /** Adds a language to the recently used list. */
    suspend fun saveRecentLanguage(item: com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList) {
        // The insert runs in the caller's coroutine context; only the reread moves to the IO
        // dispatcher, and it also posts the fresh list.
        languageTables.insertRecentLanguage(item)
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { getRecentLanguages() }
    }

    /** Removes one entry (by id) from the recently used list. */
    suspend fun deleteRecentLanguage(id: Int) {
        languageTables.deleteLanguageUsed(id)
        // Same order as saveRecentLanguage: delete first, then reread and post on IO.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { getRecentLanguages() }
    }

    /** Sets the model state flag (0 or 1) of one recently used language (by its id). */
    fun setWordFlag(id: Int, flag: Int) {
        // Finds the entry by scanning the full list, so an unknown id changes nothing.
        val entry = languageTables.getAllLanguageUsed().firstOrNull { it.id == id } ?: return
        // runBlocking waits for the write to finish, so the reread below sees the new flag.
        kotlinx.coroutines.runBlocking { languageTables.insertRecentLanguage(entry.copy(languageIsDownloaded = flag)) }
        getRecentLanguages()
    }

    /** Stores a language's model state (0 none, 1 downloaded, 2 downloading) with the time of the change. */
    fun recordUsage(countryId: Int, state: Int) {
        // The time is stored in whole seconds as an Int; for example, 5500 ms becomes 5.
        languageTables.updateCountryDownload(countryId, state, (System.currentTimeMillis() / 1000).toInt())
        // the language lists follow the table
        loadCountryLanguages()
    }

    /** The languages the on-device translator knows. */
    val allLanguages: List<app.home.HomeViewModel.LanguageItem>
        get() = com.google.mlkit.nl.translate.TranslateLanguage.getAllLanguages().map { app.home.HomeViewModel.LanguageItem(it) }

    /**
     * Fetches the translation model of the language; the country row is marked downloaded (1)
     * when it lands, or back to not downloaded (0) when it fails.
     */
    fun prepareTranslatorModel(item: app.home.HomeViewModel.LanguageItem, country: com.eltefen.english.translate.language.translator.meaning.utils.CountryName) {
        // item.code is the ML Kit language tag. The download uses the default conditions, so it
        // doesn't wait for Wi-Fi or charging.
        val model = com.google.mlkit.nl.translate.TranslateRemoteModel.Builder(item.code).build()
        com.google.mlkit.common.model.RemoteModelManager.getInstance()
            .download(model, com.google.mlkit.common.model.DownloadConditions.Builder().build())
            .addOnSuccessListener {
                // The table write goes to a new thread because these Task listeners run on the
                // main thread; initModels then re-reads which models are on the device.
                kotlin.concurrent.thread { recordUsage(country.country_id, 1) }
                initModels()
            }
            .addOnFailureListener { kotlin.concurrent.thread { recordUsage(country.country_id, 0) } }
    }

    /** Stores the source ("from") language: flag, name, language code and country code. */
    fun addCustomLanguage(flag: Int, countryName: String, code: String, countryCode: String) =
        saveLanguage(true, flag, countryName, code, countryCode)

    /** Stores the target ("to") language: flag, name, language code and country code. */
    fun editCustomLanguage(flag: Int, countryName: String, code: String, countryCode: String) =
        saveLanguage(false, flag, countryName, code, countryCode)

    /**
     * When from is true the four "from" keys are written, otherwise the four "to" keys; either way
     * all four values change together.
     */
    private fun saveLanguage(from: Boolean, flag: Int, name: String, code: String, country: String) {
        val keys = app.datastore.language.LanguagePreference
        // Written before returning, so a screen that reads the choice right after sees it.
        kotlinx.coroutines.runBlocking {
            // updateData applies the edit to the stored preferences as one atomic step and keeps
            // every other key.
            chosenLanguages.dataStore.updateData { stored ->
                stored.toMutablePreferences().apply {
                    this[if (from) keys.fromFlagKey else keys.toFlagKey] = flag
                    this[if (from) keys.fromNameKey else keys.toNameKey] = name
                    this[if (from) keys.fromCodeKey else keys.toCodeKey] = code
                    this[if (from) keys.fromCountryKey else keys.toCountryKey] = country
                }
            }
        }
    }
    // -- dictionary (search, translation, favourites, history, learn today)
    /** The Koin AdState; its dictionaryDatabase holds history, favourites and learnt words. */
    val repository: AdState get() = adState

    /** Set while a favourites or history change is written, and when it is done. */
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    @JvmField
    val isReady = androidx.lifecycle.MutableLiveData<Boolean>()

    /** A looked-up word and its meaning; the meaning is null when it could not be looked up. */
    data class TranslationResult(val word: String, val meaning: String?)

    val translationResult = androidx.lifecycle.MutableLiveData<TranslationResult>()

    /** Language codes that have an offline model; with both codes there, translation runs on the device. */
    val suggestions = androidx.lifecycle.MutableLiveData<List<String>>(emptyList())
    /**
     * An alias: reading it or posting to it uses the same LiveData as suggestions.
     */
    val availableLanguages: androidx.lifecycle.MutableLiveData<List<String>> get() = suggestions

    /**
     * The codes of these two are read by translateCurrentQuery and fetchWordDetails; both stay
     * null until a screen sets them.
     */
    val sourceLanguage = androidx.lifecycle.MutableLiveData<app.home.HomeViewModel.LanguageItem>()
    val targetLanguage = androidx.lifecycle.MutableLiveData<app.home.HomeViewModel.LanguageItem>()

    /** Meanings looked up online, by word. */
    val model = androidx.lifecycle.MutableLiveData<Map<String, String>>(emptyMap())

    /** The dictionary word id fetched for each result position, and the position shown last. */
    private val meaningIds = HashMap<Int, Int>()
    /**
     * Posted only by updateMeaningId; it never reads meaningIds.
     */
    val meaningIndex = androidx.lifecycle.MutableLiveData<Int>()

    private val languagePreference by lazy {
        app.datastore.language.LanguagePreference(getApplication())
    }

    // The chosen languages, read in this order as toName, toCode, toCountry, fromName, fromCode, fromCountry.
    val historyStore: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.toNameFlow
    val favoriteStore: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.toCodeFlow
    val searchStore: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.toCountryFlow
    val paidFeatures: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.fromNameFlow
    val adSettingsStore: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.fromCodeFlow
    val cacheStore: kotlinx.coroutines.flow.Flow<String> get() = languagePreference.fromCountryFlow

    init {
        // Runs at construction, so suggestions stays the empty list until ML Kit answers.
        refreshOfflineLanguages()
    }

    private fun refreshOfflineLanguages() {
        // A failed query posts nothing and leaves the previous list in place.
        com.google.mlkit.common.model.RemoteModelManager.getInstance()
            .getDownloadedModels(com.google.mlkit.nl.translate.TranslateRemoteModel::class.java)
            .addOnSuccessListener { models -> suggestions.postValue(models.map { it.language }) }
    }

    /** Translates on the device; the model is fetched first when it is not there yet. */
    fun translateSentence(text: String, from: String?, to: String?): com.google.android.gms.tasks.Task<String> {
        // fromLanguageTag returns null for a tag ML Kit doesn't support, and a null code is looked
        // up as the empty tag.
        val source = com.google.mlkit.nl.translate.TranslateLanguage.fromLanguageTag(from ?: "")
        val target = com.google.mlkit.nl.translate.TranslateLanguage.fromLanguageTag(to ?: "")
        if (source == null || target == null) {
            // Returns a failed Task instead of throwing, so callers handle bad languages and
            // translation errors in the same listener.
            return com.google.android.gms.tasks.Tasks.forException(IllegalArgumentException("Language not supported: $from, $to"))
        }
        val translator = com.google.mlkit.nl.translate.Translation.getClient(
            com.google.mlkit.nl.translate.TranslatorOptions.Builder()
                .setSourceLanguage(source)
                .setTargetLanguage(target)
                .build()
        )
        // continueWithTask runs the translation only after the model download Task has finished,
        // so a missing model is fetched first.
        return translator.downloadModelIfNeeded()
            .continueWithTask { translator.translate(text) }
            .addOnCompleteListener {
                // The translator is closed whatever the outcome, and the list of models on the
                // device is read again, since one may just have been downloaded.
                translator.close()
                refreshOfflineLanguages()
            }
    }

    fun translate(text: String, from: String?, to: String?): com.google.android.gms.tasks.Task<String> =
        translateSentence(text, from, to)

    /** Looks a word up online (source to target language) and keeps its meaning in model. */
    fun fetchWordDetails(word: String, callback: (String) -> Unit) {
        // The callback receives the meaning; an empty meaning isn't stored, but the callback still
        // runs with the word.
        app.translation.TextTranslator.translate(word, sourceLanguage.value?.code, targetLanguage.value?.code) { meaning ->
            if (meaning.isNotEmpty()) {
                // Builds a new map instead of changing the old one, so observers get a new value,
                // and a word looked up again replaces its earlier meaning. This uses setValue,
                // which LiveData allows only on the main thread.
                model.value = (model.value ?: emptyMap()) + (word to meaning)
            }
            callback(word)
        }
    }

    /** Keeps the word id for a result position; a kept id is replaced only when refresh is set. */
    fun fetchData(index: Int, wordId: Int, refresh: Boolean, done: () -> Unit) {
        synchronized(meaningIds) {
            // For example, fetchData(2, 40, false) followed by fetchData(2, 55, false) keeps 40;
            // with refresh set to true, the second call stores 55.
            if (refresh || !meaningIds.containsKey(index)) meaningIds[index] = wordId
        }
        // done runs on every call, outside the lock, whether or not the id was stored.
        done()
    }

    fun updateMeaningId(index: Int) {
        meaningIndex.postValue(index)
    }

    /** The favourite saved for a word, or null. */
    fun findFavWord(word: String): com.eltefen.english.translate.language.translator.meaning.database.FavWord? =
        adState.dictionaryDatabase.dao().getFavWordByWord(word)

    /** Set when favourites were deleted, so the lists showing them reload. */
    val favChanged = androidx.lifecycle.MutableLiveData<Boolean>()

    /** Sets the dictionary's favourite flag (0 = not favourite) of each word. */
    suspend fun updateFavorite(status: Int, words: List<String>) {
        // The DAO comes from Koin's DictionaryDatabaseHolder rather than from adState, and it is
        // looked up again on each call.
        val dao = org.koin.java.KoinJavaComponent.get(app.dictionary.DictionaryDatabaseHolder::class.java)
            .database.dictionaryDao()
        // One update per word, so an empty list does nothing.
        for (word in words) {
            dao.updateFavorite(word, status)
        }
    }

    /** The search history, newest changes included; history has one list, which folder 0 names. */
    fun observeHistoryFolderIdV2(folderId: Int): kotlinx.coroutines.flow.Flow<List<com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory>> =
        @Suppress("UNCHECKED_CAST")
        (adState.dictionaryDatabase.dao().getAllSearchHistory() as androidx.lifecycle.LiveData<List<com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory>>).asFlow()

    /** Sets the delete status of the history rows of these words (1 = deleted, 0 = restored by undo). */
    fun updateWordIds(status: Int, words: List<String>) {
        // Each word is a separate UPDATE with bound arguments, so words need no escaping; no
        // transaction wraps the loop.
        val db = adState.dictionaryDatabase.openHelper.writableDatabase
        for (word in words) {
            // Every history row holding that word changes, not only the first one.
            db.execSQL("UPDATE word_search_history SET delete_status = ? WHERE word = ?", arrayOf<Any>(status, word))
        }
        // raw writes: the history lists are told to reload
        adState.dictionaryDatabase.invalidationTracker.refreshVersionsAsync()
    }

    /** Deletes the history rows of these words that are still marked deleted (the undo time is over). */
    fun removeDeletedHistory(words: List<String>) {
        // Rows set back to 0 by an undo are kept; only rows still at 1 are deleted.
        val db = adState.dictionaryDatabase.openHelper.writableDatabase
        for (word in words) {
            db.execSQL("DELETE FROM word_search_history WHERE word = ? AND delete_status = 1", arrayOf<Any>(word))
        }
    }

    // -- camera (camera, gallery, image translation)
    /** The saved language pair the camera screens show and hand back (LanguagePreference). */
    private val cameraLanguages by lazy { app.datastore.language.LanguagePreference(getApplication()) }
    val fromName: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.fromNameFlow
    val fromCode: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.fromCodeFlow
    val fromCountry: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.fromCountryFlow
    val fromFlag: kotlinx.coroutines.flow.Flow<Int> get() = cameraLanguages.fromFlagFlow
    val toName: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.toNameFlow
    val toCode: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.toCodeFlow
    val toCountry: kotlinx.coroutines.flow.Flow<String> get() = cameraLanguages.toCountryFlow
    val toFlag: kotlinx.coroutines.flow.Flow<Int> get() = cameraLanguages.toFlagFlow
    /** A language pick (LanguageActivity result) handed to the camera screen's chips. */
    @JvmField
    val liveData = androidx.lifecycle.MutableLiveData<android.content.Intent>()
    /** Stores a searched text with its translation in the search history (same id replaces). */
    suspend fun saveSearchHistory(wordSearchHistory: com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory) {
        repository.dictionaryDatabase.dao().upsertSearchHistory(wordSearchHistory)
    }
    // -- features (conversation, lessons, quiz, quick learning)
    /** A language pick (LanguageActivity result) from the conversation screens; same stream as liveData. */
    val intentEvent: androidx.lifecycle.MutableLiveData<android.content.Intent> get() = liveData
    /**
     * Uses setValue, so it must be called on the main thread; observers of both intentEvent and
     * liveData receive the intent.
     */
    fun setIntentEvent(intent: android.content.Intent) { liveData.value = intent }
    /**
     * Does the same as setIntentEvent and onResult.
     */
    fun onLanguageSelected(intent: android.content.Intent) = setIntentEvent(intent)

    /** Re-reads which translation models are on the device (suggestions / availableLanguages). */
    fun initModels() = refreshOfflineLanguages()

    /** The video lessons the lesson pager shows (BraviVelViewPagerAllActivity). */
    @JvmField
    val lessons = androidx.lifecycle.MutableLiveData<ArrayList<com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel>>()
    // -- background (lock screen, clipboard, bubble)
    /** ML Kit's store of downloaded translation models (the language pack screen deletes from it). */
    @JvmField
    val modelManager: com.google.mlkit.common.model.RemoteModelManager = com.google.mlkit.common.model.RemoteModelManager.getInstance()

    /** The target language picked for the clipboard popup (toName, toCode extras). */
    @JvmField
    val pendingIntent = androidx.lifecycle.MutableLiveData<android.content.Intent>()

    /** The text last copied for translation; may be posted from any thread. */
    val copiedText = androidx.lifecycle.MutableLiveData<String>()

    fun putText(text: String) {
        // postValue can be called from any thread. If several posts arrive before the main thread
        // delivers them, only the latest reaches observers.
        copiedText.postValue(text)
    }

    /** Saves a favourite word (lock-screen heart). */
    suspend fun saveFavWord(favWord: com.eltefen.english.translate.language.translator.meaning.database.FavWord) {
        adState.dictionaryDatabase.dao().upsertFavWord(favWord)
    }

    /** Deletes the favourite row with this id (a heart taken back: lock screen, learn today). */
    suspend fun removeHistoryItem(id: Int) {
        adState.dictionaryDatabase.dao().deleteFavWord(id)
    }

    /** Stores a learn-today record. */
    suspend fun insertLearnToday(jalnoNexToday: com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday) {
        adState.dictionaryDatabase.dao().insertJalnoNexToday(jalnoNexToday)
    }

    /** The learn-today record stored for this word, or null while there is none. */
    fun getTodayWoed(word: String): androidx.lifecycle.LiveData<com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday?> =
        androidx.lifecycle.MediatorLiveData<com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday?>().apply {
            // The DAO result is cast to a LiveData of a possibly null list; any other return type
            // fails here with ClassCastException.
            @Suppress("UNCHECKED_CAST")
            val source = adState.dictionaryDatabase.dao().getAllJalnoNexToday() as androidx.lifecycle.LiveData<List<com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday>?>
            // Every change to the table re-searches the whole list. The first record whose word
            // matches exactly wins, or null when none does, so "Apple" doesn't match "apple".
            addSource(source) { records ->
                value = records?.firstOrNull { it.word == word }
            }
        }
}
