/*
 * Builds the sentence section that goes to position 2 of the fragment's resultSections.
 * invokeSuspend turns up to limit + 1 autoCompleteWords entries into plain text joined with " : "
 * in textRef.q. It then takes one of three routes: a view-model translation when both languages
 * pass the availableLanguages checks, a SentenceRequestJob when the device is online, or an
 * offline fill that puts each part's own text on the translation side. The StringBuilder and
 * textRef created here are handed on to the handlers of the first two routes.
 */
package app.dictionary.detail2;

import android.os.Build;
import android.text.Html;

import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

import app.dictionary.adapter.ViewData;
import app.dictionary.detail.TaskResultHandler;
import app.nav.ConnectivityHelper;
import app.text.HtmlHelper;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class SentenceViewFetchJob extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;
    public final int limit;
    // Holds the first argument given to create, which invoke passes as the coroutine scope; only
    // the online route uses it, handing it to oa_2.q.
    public Object scope;

    public SentenceViewFetchJob(DictionaryDetailFragment dictionaryDetailFragment, int limit, dg.d<? super SentenceViewFetchJob> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = dictionaryDetailFragment;
        this.limit = limit;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        SentenceViewFetchJob sentenceViewFetchJob = new SentenceViewFetchJob(this.fragment, this.limit, (dg.d) continuation);
        sentenceViewFetchJob.scope = obj;
        return (dg.d<bg.j_2>) (dg.d) sentenceViewFetchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentenceViewFetchJob) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        ug.b0_2 coroutineScope = (ug.b0_2) this.scope;
        StringBuilder sb = new StringBuilder();
        lg.s_2<String> textRef = new lg.s_2<>();
        textRef.q = "";
        int index = 0;
        for (String str : this.fragment.autoCompleteWords) {
            // The test runs before the append, so entries 0 through limit are used: limit 1 takes
            // two entries.
            if (index > this.limit) {
                break;
            }
            String stripped = sg.k_2.P(str, "<span class=\"unicode\">", "");
            String text;
            if (Build.VERSION.SDK_INT >= 24) {
                text = HtmlHelper.fromHtml(sg.n_2.i0(sg.k_2.P(sg.k_2.P(sg.k_2.P(stripped, "</span>", ""), "\"", ""), ":", "")).toString()).toString();
            } else {
                text = Html.fromHtml(sg.n_2.i0(sg.k_2.P(sg.k_2.P(sg.k_2.P(stripped, "</span>", ""), "\"", ""), ":", "")).toString()).toString();
            }
            // Every kept entry is followed by " : ", so entries "x" and "y" give "x : y : " before
            // the cleanup call below.
            textRef.q = textRef.q + text + " : ";
            index++;
        }
        textRef.q = sg.n_2.a0(sg.n_2.i0(textRef.q).toString());
        lookup:
        {
            List<String> languages = this.fragment.getDictionaryViewModel().availableLanguages.getValue();
            lg.j_2.c(languages);
            if (cg.i_2.I0(languages, this.fragment.targetLanguage)) {
                List<String> languagesForSource = this.fragment.getDictionaryViewModel().availableLanguages.getValue();
                lg.j_2.c(languagesForSource);
                if (cg.i_2.I0(languagesForSource, this.fragment.sourceLanguage)) {
                    // Both languages are available: translate through the view model.
                    DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
                    String targetLanguage = dictionaryDetailFragment.targetLanguage;
                    // If either language is null no request is made, yet the block is still left
                    // below, so neither the online nor the offline route runs and this job does
                    // not fill position 2.
                    if (targetLanguage != null) {
                        String sourceLanguage = dictionaryDetailFragment.sourceLanguage;
                        if (sourceLanguage != null) {
                            // TaskResultHandler receives the same textRef, builder and fragment
                            // plus the flag 1, and is passed to b on what translate returns.
                            dictionaryDetailFragment.getDictionaryViewModel().translate(sg.k_2.P(sg.k_2.P(textRef.q, "#", ""), "@", ""), targetLanguage, sourceLanguage).b(new TaskResultHandler(textRef, sb, dictionaryDetailFragment, 1));
                        }
                    }
                    break lookup;
                }
            }
            FragmentActivity activity = this.fragment.getActivity();
            boolean isOnline;
            // A detached fragment has no activity; that counts as offline and leads to the local
            // fill below.
            if (activity != null) {
                // Null check on the helper before the static network check.
                this.fragment.getConnectivityHelper().getClass();
                isOnline = ConnectivityHelper.isNetworkAvailable(activity);
            } else {
                isOnline = false;
            }
            if (isOnline) {
                // The online job gets the coroutine scope kept from create together with
                // ug.m0_2.b.
                oa_2.q(coroutineScope, ug.m0_2.b, new SentenceRequestJob(textRef, this.fragment, sb, null), 2);
            } else {
                Iterator it = sg.n_2.d0((CharSequence) textRef.q, new String[]{":"}).iterator();
                while (it.hasNext()) {
                    String part = (String) it.next();
                    // Only non-empty parts produce a pair; with no translation available, the
                    // right side repeats the part's own text after the "#" and "@" calls.
                    if (part.length() > 0) {
                        sb.append(sg.k_2.K(part));
                        sb.append("=");
                        sb.append(sg.k_2.P(sg.k_2.P(sg.k_2.K(part), "#", ""), "@", ""));
                        sb.append("---");
                    }
                }
                sg.n_2.b0(sb, "---");
                this.fragment.resultSections.set(2, new ViewData(3, sb));
                try {
                    DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
                    dictionaryDetailFragment.runIfAttached(new DefinitionFallbackLauncher(dictionaryDetailFragment));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This check follows the route block, so for an empty list the block has already run on
        // empty text, and the empty ViewData set here replaces whatever the block stored at
        // position 2.
        if (this.fragment.autoCompleteWords.size() == 0) {
            this.fragment.resultSections.set(2, new ViewData(3, new StringBuilder()));
            try {
                DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
                dictionaryDetailFragment.runIfAttached(new SentenceFallbackLauncher(dictionaryDetailFragment));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bg.j_2.a;
    }
}
