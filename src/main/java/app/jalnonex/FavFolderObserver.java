/*
 * Reacts to a folder list by building a favourite-word record from the captured keyword and text.
 * It hands that record to a Link coroutine launched in the fragment's lifecycle scope, along with
 * the first folder's name, the captured view and a new dialog. The fragment, keyword, text and
 * view are fixed at construction, so each instance carries one save request.
 */
package app.jalnonex;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavFolderObserver implements Observer {
    public final JalnoNexTodayListFragment fragment;
    public final String keyword;
    public final String text;
    public final View view;

    public FavFolderObserver(JalnoNexTodayListFragment fragment, String keyword, String text, View view) {
        this.fragment = fragment;
        this.keyword = keyword;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onChanged(Object o) {
        // The first element is taken as the target folder; an empty list throws
        // IndexOutOfBoundsException, and a null folder name stops the method before anything is
        // launched.
        List list = (List) o;
        Context context = fragment.requireContext();
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        String folderName = ((FavFolder) list.get(0)).getFolderName();
        Objects.requireNonNull(folderName);
        // The keyword is trimmed and lower-cased with the root locale, so "  Apple " becomes
        // "apple"; the text is only trimmed and keeps its case.
        String lowerKeyword = StringsKt.trim(keyword).toString().toLowerCase(Locale.ROOT);
        String trimmedText = StringsKt.trim(text).toString();
        Integer count = 1;
        Boolean flag = Boolean.FALSE;
        FavWord word = new FavWord(null, lowerKeyword, trimmedText, count, flag);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launching in the fragment's lifecycleScope on the main dispatcher ties the job to the
        // fragment, which cancels it when that lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new Link(this.fragment, word, this.view, folderName, dialog, null));
    }
}
