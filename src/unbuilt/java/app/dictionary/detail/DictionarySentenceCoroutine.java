/*
 * Coroutine body that builds the sentence section, slot 3 of the fragment's displayItems, from the
 * fragment's autoCompleteWords. It joins up to maxIndex + 1 words, each followed by " : ", into a
 * shared holder. It then takes one of three paths: translateSentence through the dictionary view
 * model when both language codes pass the suggestions checks, SentenceFetchCoroutine when a
 * network is connected, or an offline build of "=" and "---" separated lines. The holder and the
 * StringBuilder go to the callbacks, which may read and append to them after this body has
 * returned.
 */
package app.dictionary.detail;

import android.os.Build;
import android.text.Html;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

import app.dictionary.adapter.ViewData;

import app.nav.AdUtils;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class DictionarySentenceCoroutine extends fg.h_2 implements kg.p_2 {
    // Set by create to the scope passed in; invokeSuspend hands it on when launching
    // SentenceFetchCoroutine.
    public Object scope;

    public final DictionaryDetailFragment fragment;

    // Highest index taken from autoCompleteWords; indexes 0 to maxIndex inclusive are used.
    public final int maxIndex;

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        ug.b0_2 coroutineScope = (ug.b0_2) this.scope;
        StringBuilder sb = new StringBuilder();
        // Mutable holder whose q field carries the joined text; callbacks receive this same
        // holder, not a copy of the string.
        lg.s_2 objectRef = new lg.s_2();
        objectRef.q = "";
        Iterator<String> it = this.fragment.autoCompleteWords.iterator();

        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String word = it.next();
            // The check comes after next(), so with maxIndex 2 and five words, indexes 0, 1 and 2
            // are joined and the loop stops on the fourth word.
            if (index > this.maxIndex) {
                break;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            String replace = sg.k_2.P(word, "<span class=\"unicode\">", "");
            String text;
            // The two branches differ only in the call that turns the text built from the word
            // into a string: Html.fromHtml before API 24, a6.a_2.d from 24 on.
            if (sdkInt >= 24) {
                text = a6.a_2.d(sg.n_2.i0(sg.k_2.P(sg.k_2.P(sg.k_2.P(replace, "</span>", ""), "\"", ""), ":", "")).toString()).toString();
            } else {
                text = Html.fromHtml(sg.n_2.i0(sg.k_2.P(sg.k_2.P(sg.k_2.P(replace, "</span>", ""), "\"", ""), ":", "")).toString()).toString();
            }
            // Each word is followed by " : ", so two words a and b give "a : b : " before the step
            // after the loop.
            objectRef.q = (String) objectRef.q + text + " : ";
            index = nextIndex;
        }

        objectRef.q = sg.n_2.a0(sg.n_2.i0((String) objectRef.q).toString());
        Object value = this.fragment.getDictionaryViewModel().suggestions.getValue();
        lg.j_2.c(value);
        sentence:
        {
            // Translation through the view model needs both checks against the suggestions value
            // to pass, first with toLanguageCode, then with fromLanguageCode; if either fails,
            // control falls to the network check below.
            if (cg.i_2.I0((Iterable) value, this.fragment.toLanguageCode)) {
                Object value2 = this.fragment.getDictionaryViewModel().suggestions.getValue();
                lg.j_2.c(value2);
                if (cg.i_2.I0((Iterable) value2, this.fragment.fromLanguageCode)) {
                    DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
                    String toCode = dictionaryDetailFragment.toLanguageCode;
                    // If either code is null, nothing is requested, yet the labeled block is still
                    // left, so neither the network path nor the offline path runs.
                    if (toCode != null) {
                        String fromCode = dictionaryDetailFragment.fromLanguageCode;
                        if (fromCode != null) {
                            dictionaryDetailFragment.getDictionaryViewModel().translateSentence(sg.k_2.P(sg.k_2.P((String) objectRef.q, "#", ""), "@", ""), toCode, fromCode).b(new TaskResultHandler(objectRef, sb, dictionaryDetailFragment, 0));
                        }
                    }
                    break sentence;
                }
            }
            DictionaryDetailFragment dictionaryDetailFragment2 = this.fragment;
            FragmentActivity activity = dictionaryDetailFragment2.J();
            boolean isConnected;
            if (activity != null) {
                // resolves the lazily injected AdUtils before the connectivity check
                dictionaryDetailFragment2.getAdUtils();
                isConnected = AdUtils.isNetworkConnected(activity);
            } else {
                isConnected = false;
            }
            // When connected, the text is sent from SentenceFetchCoroutine, launched in this
            // body's scope, and its callback later fills sb and slot 3.
            if (isConnected) {
                u9.oa_2.q(coroutineScope, ug.m0_2.b, new SentenceFetchCoroutine(objectRef, dictionaryDetailFragment2, sb, null), 2);
            } else {
                // Offline, each non-empty piece of the joined text becomes "left=right---", with
                // both sides built from the same piece, so no translated text appears.
                for (String next : (List<String>) sg.n_2.d0((CharSequence) objectRef.q, new String[]{":"})) {
                    if (next.length() > 0) {
                        String replaceFirstChar;
                        if (next.length() > 0) {
                            StringBuilder sb2 = new StringBuilder();
                            char charAt = next.charAt(0);
                            replaceFirstChar = a0.g_2.r(sb2, Character.isLowerCase(charAt) ? android.support.v4.media.a_2.h("getDefault()", charAt) : String.valueOf(charAt), next, 1, "this as java.lang.String).substring(startIndex)");
                        } else {
                            replaceFirstChar = next;
                        }
                        sb.append(replaceFirstChar);
                        sb.append("=");
                        if (next.length() > 0) {
                            StringBuilder sb3 = new StringBuilder();
                            char charAt2 = next.charAt(0);
                            String upperCaseChar = Character.isLowerCase(charAt2) ? android.support.v4.media.a_2.h("getDefault()", charAt2) : String.valueOf(charAt2);

                            next = a0.g_2.r(sb3, upperCaseChar, next, 1, "this as java.lang.String).substring(startIndex)");
                        }
                        sb.append(sg.k_2.P(sg.k_2.P(next, "#", ""), "@", ""));
                        sb.append("---");
                    }
                }
                // sb then becomes slot 3, and ShowSentenceCallback refreshes the adapter if the
                // fragment is attached; an exception from that step is printed and the body
                // continues.
                sg.n_2.b0(sb, "---");
                dictionaryDetailFragment2.displayItems.set(3, new ViewData(3, sb));
                try {
                    dictionaryDetailFragment2.runIfAttached(new ShowSentenceCallback(dictionaryDetailFragment2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This runs after whichever path above was taken; with no words, slot 3 is reset to an
        // empty builder and ShowEmptySentenceCallback is run as well.
        if (this.fragment.autoCompleteWords.size() == 0) {
            this.fragment.displayItems.set(3, new ViewData(3, new StringBuilder()));
            try {
                DictionaryDetailFragment dictionaryDetailFragment3 = this.fragment;
                dictionaryDetailFragment3.runIfAttached(new ShowEmptySentenceCallback(dictionaryDetailFragment3));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bg.j_2.a;
    }

    public DictionarySentenceCoroutine(DictionaryDetailFragment dictionaryDetailFragment, int maxIndex, dg.d<? super DictionarySentenceCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = dictionaryDetailFragment;
        this.maxIndex = maxIndex;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        // Copies fragment and maxIndex and stores the passed scope, so each start has its own
        // scope field.
        DictionarySentenceCoroutine dictionarySentenceCoroutine = new DictionarySentenceCoroutine(this.fragment, this.maxIndex, (dg.d) continuation);
        dictionarySentenceCoroutine.scope = obj;
        return (dg.d<bg.j_2>) (dg.d) dictionarySentenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DictionarySentenceCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
