/*
 * Builds one text summary from the search bar contents and two word lists held by the fragment,
 * stores it in slot 3 of resultSections, and then asks for the list to be redrawn. After writing
 * the slot, it passes an AntoSynoViewLauncher to checkIfFragmentAttached, and that launcher starts
 * AntoSynoUpdate on the main dispatcher to refresh the adapter. Because the slot is written before
 * the launcher is handed over, the refresh reads the new summary.
 */
package app.dictionary.detail2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.Iterator;

import app.dictionary.adapter.ViewData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchAntoSynoViewAsync$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class AntoSynoViewAsync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragmentMenu fragment;

    public AntoSynoViewAsync(DictionaryDetailFragmentMenu DictionaryDetailFragment, Continuation<? super AntoSynoViewAsync> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AntoSynoViewAsync(fragment, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AntoSynoViewAsync) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Format: "<search text>::<first list>---<second list>", at most 13 entries per list
        StringBuilder sb = new StringBuilder();
        View view = fragment.rootView;
        EditText searchBar;
        Editable searchText;
        // If the root view or the search bar is missing, searchText stays null, and String.valueOf
        // writes the text "null" at the start of the summary rather than failing.
        if (view != null
                && (searchBar = (EditText) view.findViewById(R.id.edittextSearchBar)) != null) {
            searchText = searchBar.getText();
        } else {
            searchText = null;
        }
        sb.append(String.valueOf(searchText));
        sb.append("::");
        Iterator<String> it = fragment.recentWords.iterator();
        // index2 counts entries from the second list and starts at zero, the same as index does
        // for the first list.
        int index2 = 0;
        int index = 0;
        // The limit check runs after next(), so the first element past the limit is read but not
        // appended. For example, a list of 20 words appends words 0 to 12, and the loop breaks
        // when index reaches 13. Each appended word is followed by a comma.
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String e = it.next();
            if (index > 12) {
                break;
            }
            sb.append(e);
            sb.append(",");
            kotlin.text.StringsKt.removeSuffix(sb, ",");
            index = nextIndex;
        }
        sb.append("---");
        Iterator<String> it2 = fragment.suggestedWords.iterator();
        while (it2.hasNext()) {
            int nextIndex2 = index2 + 1;
            String e2 = it2.next();
            if (index2 > 12) {
                break;
            }
            sb.append(e2);
            sb.append(",");
            kotlin.text.StringsKt.removeSuffix(sb, ",");
            index2 = nextIndex2;
        }
        // The empty builder is chosen only when both lists are empty. With recentWords holding one
        // word and suggestedWords empty, the full summary with the search text is still stored.
        // Both branches use the same first ViewData argument, 4.
        if (fragment.suggestedWords.size() == 0 && fragment.recentWords.size() == 0) {
            fragment.resultSections.set(3, new ViewData(4, new StringBuilder()));
        } else {
            fragment.resultSections.set(3, new ViewData(4, sb));
        }
        // An exception from checkIfFragmentAttached or from building the launcher is printed and
        // swallowed, so the coroutine still completes. resultSections has already been updated by
        // then, even if the redraw is never scheduled.
        try {
            DictionaryDetailFragmentMenu fragment = this.fragment;
            fragment.checkIfFragmentAttached(new AntoSynoViewLauncher(fragment));
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
