/*
 * Builds the synonym and antonym row of a DictionaryDetailFragment from three parts: the current
 * search-bar text, then up to thirteen suggestionWords, then up to thirteen savedWords. These are
 * packed into one string that is stored in slot 4 of displayItems. The body runs in one pass
 * without suspending, and afterwards it hands a ShowSentenceCallback to the fragment's
 * runIfAttached. create and invoke follow the same pattern as the other coroutine classes here: a
 * fresh instance per continuation, run with Unit.
 */
package app.dictionary.detail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.Iterator;

import com.eltefen.english.translate.language.translator.meaning.R;
import app.dictionary.adapter.ViewData;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchAntoSynoViewAsync$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class SynoViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;

    public
    SynoViewCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super SynoViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SynoViewCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SynoViewCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder();
        View view = fragment.rootView;
        EditText editText;
        Editable editable;
        // rootView can be null, and the search bar may be absent from it. Either case leaves
        // editable null, and String.valueOf then writes the four characters null into the builder.
        if (view != null
                && (editText = (EditText) view.findViewById(R.id.edittextSearchBar)) != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        sb.append(String.valueOf(editable));
        // The :: separates the search text from the suggestion list, and the --- appended after
        // the loop separates suggestions from saved words.
        sb.append("::");
        Iterator<String> it = fragment.suggestionWords.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String word = it.next();
            // Breaks only when index passes 12, so indices 0 to 12 are kept, at most thirteen
            // words, each followed by a comma. Search text run with suggestions a and b and saved
            // word c yields run::a,b,---c,.
            if (index > 12) {
                break;
            }
            sb.append(word);
            sb.append(",");
            StringsKt.removeSuffix(sb, ",");
            index = nextIndex;
        }
        sb.append("---");
        Iterator<String> it2 = fragment.savedWords.iterator();
        int savedIndex = 0;
        while (it2.hasNext()) {
            int nextIndex = savedIndex + 1;
            String word = it2.next();
            if (savedIndex > 12) {
                break;
            }
            sb.append(word);
            sb.append(",");
            StringsKt.removeSuffix(sb, ",");
            savedIndex = nextIndex;
        }
        // Without this check, two empty lists would still store a builder holding the search text
        // plus :: and ---, so an empty builder is stored instead.
        if (fragment.savedWords.size() == 0 && fragment.suggestionWords.size() == 0) {
            fragment.displayItems.set(4, new ViewData(4, new StringBuilder()));
        } else {
            fragment.displayItems.set(4, new ViewData(4, sb));
        }
        // Failures from runIfAttached are printed and swallowed, so the row stored above stays in
        // place and the body still returns Unit.
        try {
            fragment.runIfAttached(new ShowSentenceCallback(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
