package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method that takes a continuation returns Object and yields its real result through that
 * continuation.
 */
public interface WordDao {

    Object getDefinition(int id, dg.d<? super WordDefinition> continuation);

    Object getAntonyms(List<Integer> ids, dg.d<? super List<String>> continuation);

    Object getSentences(List<Integer> ids, dg.d<? super List<String>> continuation);

    Object getSynonyms(List<Integer> ids, dg.d<? super List<String>> continuation);

    Object getDefinitions(List<Integer> ids, dg.d<? super List<String>> continuation);

    Object getWordContent(String word, dg.d<? super AllWordContent> continuation);

    /**
     * Takes a raw list of words, and any non-null element must be a String, because the
     * implementation casts each element.
     */
    Object getWordIds(ArrayList word, dg.d continuation);

    Object searchWords(String query, dg.d<? super List<AllWordContent>> continuation);

    Object getRandomWords(dg.d<? super List<AllWordContent>> continuation);

    Object updateFavorite(String word, int status, dg.d<? super Integer> continuation);

    /**
     * Unlike the other methods, this one returns its int directly and takes no continuation.
     */
    int queryInt(e4.a_2 supportSQLiteQuery);

}
