/*
 * Declares the dictionary queries: one word by exact value, up to ten by prefix, fifty at random,
 * words to ids, id lists to definitions, sentences, synonyms and antonyms, one definition by id,
 * and setting a word's favorite flag. Each method that takes a Continuation is a Kotlin suspend
 * function seen from Java, so its Object return is either the result or the coroutine suspension
 * marker. queryInt alone blocks the calling thread and returns its value directly.
 */
package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition;

import java.util.ArrayList;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.coroutines.Continuation;

public interface WordDao {

    Object getDefinition(int id, Continuation<? super WordDefinition> continuation);

    Object getAntonyms(List<Integer> ids, Continuation<? super List<String>> continuation);

    Object getSentences(List<Integer> ids, Continuation<? super List<String>> continuation);

    Object getSynonyms(List<Integer> ids, Continuation<? super List<String>> continuation);

    Object getDefinitions(List<Integer> ids, Continuation<? super List<String>> continuation);

    Object getWordContent(String word, Continuation<? super AllWordContent> continuation);

    Object getWordIds(ArrayList word, Continuation continuation);

    Object searchWords(String query, Continuation<? super List<AllWordContent>> continuation);

    Object getRandomWords(Continuation<? super List<AllWordContent>> continuation);

    Object updateFavorite(String word, int status, Continuation<? super Integer> continuation);

    int queryInt(SupportSQLiteQuery supportSQLiteQuery);

}
