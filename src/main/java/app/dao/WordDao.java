/*
 * Declares the data-access contract over the dictionary tables: search history, favourite folders
 * and words, country data, recently used languages, conversations and JalnoNexToday rows. Methods
 * that take a Continuation are Kotlin suspend functions as seen from Java: they return Object so
 * that a call can suspend. LiveData methods hand back observable results. The remaining methods
 * are plain calls that return only when their work is finished.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WordDao {

    /**
     * The continuation is resumed with Unit when the write completes, and the Object returned may
     * be the coroutine suspension marker rather than a value.
     */
    Object upsertSearchHistory(WordSearchHistory wordSearchHistory, Continuation<? super Unit> continuation);

    LiveData fetchAllHistory();

    LiveData queryHistoryByWord(String word);

    void deleteSearchHistoryByWord(String word);

    void deleteAllSearchHistory();

    LiveData getAllSearchHistory();

    void insertAllSearchHistory(ArrayList<WordSearchHistory> wordList);

    LiveData getAllJalnoNexToday();

    Object updateCountryData(CountryData countrydata, Continuation<? super Unit> continuation);

    Object insertJalnoNexToday(JalnoNexToday jalnoNexToday, Continuation<? super Unit> continuation);

    Object upsertFavFolder(FavFolder favFolder, Continuation<? super Unit> continuation);

    Object updateFavFolder(FavFolder favFolder, Continuation<? super Unit> continuation);

    Object deleteFavFolder(int id, Continuation<? super Unit> continuation);

    LiveData getAllFavFolders();

    Object upsertFavWord(FavWord favWord, Continuation<? super Unit> continuation);

    Object deleteFavWord(int id, Continuation<? super Unit> continuation);

    LiveData getFavWordsByFolder(int favFolderId);

    /**
     * Returns the entity itself instead of LiveData, so the caller gets its answer synchronously
     * on the calling thread.
     */
    FavWord getFavWordByWord(String word);

    LiveData getAllFavWordsLive();

    void insertAllFavWords(ArrayList<FavWord> favWords);

    void deleteFavWordsForFolder(int folderId);

    void replaceFavWordsForFolder(int folderId, ArrayList<FavWord> words);

    void replaceAllCountryData(ArrayList<CountryData> countryDataList);

    LiveData getCountryDataByCode(String countryCode);

    Object insertRecentLanguage(RecentLanguageUsedList recentLanguage, Continuation<? super Unit> continuation);

    LiveData getLanguageUsedByName(String lang);

    ArrayList<RecentLanguageUsedList> getAllLanguageUsed();

    ArrayList getAllLanguages();

    /**
     * The parameter order here is id, flag, time, but the country_data UPDATE in this package
     * takes flag, time, id, so an implementation using it must bind id at position 3.
     */
    void updateCountryDownload(int id, int languageIsDownloaded, int downloadingTime);

    Object deleteLanguageUsed(int id, Continuation<? super Unit> continuation);

    void replaceRecentLanguages(int keepId, ArrayList<RecentLanguageUsedList> languages);

    /**
     * itemChk is a plain int here, while the upsert adapters store their boolean flags as 1 or 0.
     */
    void updateFavCheck(int id, int itemChk);

    Object insertConversation(Conversation data, Continuation<? super Unit> continuation);

    LiveData getAllConversations();

    LiveData loadConversation(int id);

    /**
     * Every country row, read again whenever the table changes.
     */
    LiveData getAll();

    /**
     * The words learnt on the given date, compared as stored text.
     */
    LiveData getByDate(String date);

    /**
     * The newest search history rows, at most limit of them.
     */
    LiveData getRecentHistory(int limit);
}
