package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;

/**
 * Data access for the dictionary tables. Methods taking a dg.d continuation are suspending; the
 * rest run on the calling thread.
 */
public interface WordDao {

    /**
     * Inserts or replaces a row whose id matches, so passing an existing id overwrites that
     * history entry.
     */
    Object upsertSearchHistory(WordSearchHistory wordSearchHistory, dg.d<? super bg.j_2> continuation);

    l2.t_2 fetchAllHistory();

    l2.t_2 queryHistoryByWord(String word);

    void deleteSearchHistoryByWord(String word);

    void deleteAllSearchHistory();

    l2.t_2 getAllSearchHistory();

    void insertAllSearchHistory(ArrayList<WordSearchHistory> wordList);

    l2.t_2 getAllJalnoNexToday();

    Object updateCountryData(CountryData countrydata, dg.d<? super bg.j_2> continuation);

    Object insertJalnoNexToday(JalnoNexToday jalnoNexToday, dg.d<? super bg.j_2> continuation);

    Object upsertFavFolder(FavFolder favFolder, dg.d<? super bg.j_2> continuation);

    Object updateFavFolder(FavFolder favFolder, dg.d<? super bg.j_2> continuation);

    Object deleteFavFolder(int id, dg.d<? super bg.j_2> continuation);

    l2.t_2 getAllFavFolders();

    Object upsertFavWord(FavWord favWord, dg.d<? super bg.j_2> continuation);

    Object deleteFavWord(int id, dg.d<? super bg.j_2> continuation);

    l2.t_2 getFavWordsByFolder(int favFolderId);

    FavWord getFavWordByWord(String word);

    l2.t_2 getAllFavWordsLive();

    void insertAllFavWords(ArrayList<FavWord> favWords);

    void deleteFavWordsForFolder(int folderId);

    /**
     * Replaces the words in one folder with the given list; the other folders keep their rows.
     */
    void replaceFavWordsForFolder(int folderId, ArrayList<FavWord> words);

    /**
     * Replaces the country data table's rows with the given list.
     */
    void replaceAllCountryData(ArrayList<CountryData> countryDataList);

    l2.t_2 getCountryDataByCode(String countryCode);

    Object insertRecentLanguage(RecentLanguageUsedList recentLanguage, dg.d<? super bg.j_2> continuation);

    l2.t_2 getLanguageUsedByName(String lang);

    ArrayList<RecentLanguageUsedList> getAllLanguageUsed();

    ArrayList getAllLanguages();

    /**
     * Sets the download flag and downloading time for one country row by id.
     */
    void updateCountryDownload(int id, int languageIsDownloaded, int downloadingTime);

    Object deleteLanguageUsed(int id, dg.d<? super bg.j_2> continuation);

    /**
     * Replaces the recent language list, with keepId naming the entry that is kept.
     */
    void replaceRecentLanguages(int keepId, ArrayList<RecentLanguageUsedList> languages);

    void updateFavCheck(int id, int itemChk);

    Object insertConversation(Conversation data, dg.d<? super bg.j_2> continuation);

    l2.t_2 getAllConversations();

    l2.t_2 loadConversation(int id);
}
