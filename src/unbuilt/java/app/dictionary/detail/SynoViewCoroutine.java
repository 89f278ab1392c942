package app.dictionary.detail;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.Iterator;

import com.eltefen.english.translate.language.translator.meaning.R;
import app.dictionary.adapter.ViewData;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchAntoSynoViewAsync$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class SynoViewCoroutine extends fg.h_2 implements kg.p_2 {
    // Holds the fragment whose search bar, word lists and display slots this coroutine reads and
    // writes.
    public final DictionaryDetailFragment fragment;

    public
    SynoViewCoroutine(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super SynoViewCoroutine> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new SynoViewCoroutine(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SynoViewCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result passed in on resume before any work is done; this body never
        // suspends.
        oa_2.z(obj);
        StringBuilder sb = new StringBuilder();
        View view = fragment.rootView;
        EditText editText;
        Editable editable;
        // With no root view or no search bar the text becomes the literal "null", because
        // String.valueOf is given a null Editable.
        if (view != null
                && (editText = (EditText) view.findViewById(R.id.edittextSearchBar)) != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        sb.append(String.valueOf(editable));
        sb.append("::");
        Iterator<String> it = fragment.suggestionWords.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String word = it.next();
            // The check runs after next(), so indices 0 to 12 are kept: at most 13 suggestion
            // words, each followed by a comma.
            if (index > 12) {
                break;
            }
            sb.append(word);
            sb.append(",");
            sg.n_2.b0(sb, ",");
            index = nextIndex;
        }
        // Three dashes separate the suggestion words from the saved words in the packed string.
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
            sg.n_2.b0(sb, ",");
            savedIndex = nextIndex;
        }
        // When both lists are empty, slot 4 gets an empty builder instead of the search text, the
        // "::" and the "---" markers.
        if (fragment.savedWords.size() == 0 && fragment.suggestionWords.size() == 0) {
            fragment.displayItems.set(4, new ViewData(4, new StringBuilder()));
        } else {
            fragment.displayItems.set(4, new ViewData(4, sb));
        }
        try {
            // Errors from the attached check and launch are only printed, so a detached fragment
            // never fails this coroutine.
            fragment.runIfAttached(new AttachedSynoLauncher(fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bg.j_2.a;
    }
}
