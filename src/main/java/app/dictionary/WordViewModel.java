/*
 * Exposes two suspending dictionary lookups to the UI layer, each fetching the DAO from the held
 * database on every call and passing the caller's continuation through unchanged, so the returned
 * Object is the DAO's result or the suspension marker.
 */
package app.dictionary;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WordViewModel extends AndroidViewModel {

    public final DictionaryDatabaseHolder repository;

    public WordViewModel(Application application, DictionaryDatabaseHolder dictionaryDatabaseHolder) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(dictionaryDatabaseHolder, "repository");
        this.repository = dictionaryDatabaseHolder;
    }

    public final Object getWordContent(String str, Continuation<? super AllWordContent> continuation) {
        return this.repository.database.dictionaryDao().getWordContent(str,continuation);
    }
    public final Object getWordIds(List<String> wordList, Continuation<? super List<Integer>> continuation) {
        // Copies into an ArrayList because the DAO's getWordIds takes that type; later changes to
        // wordList do not reach the query.
        return repository.database.dictionaryDao().getWordIds(new ArrayList(wordList), continuation);
    }
}
