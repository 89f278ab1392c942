/*
 * Requests a translation of the collected sentence text on the online route of
 * SentenceViewFetchJob. invokeSuspend passes textRef.q through two sg.k_2.P calls with "#" and "@"
 * and hands the result to CoroutineScopes.translate, giving the target language before the source
 * language. The rest is left to a SentenceMatchCallback that shares this job's textRef and
 * StringBuilder.
 */
package app.dictionary.detail2;

import app.codec.CoroutineScopes;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1$3", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class SentenceRequestJob extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;
    public final StringBuilder sb;
    public final lg.s_2<String> textRef;

    public SentenceRequestJob(lg.s_2<String> textRef, DictionaryDetailFragment dictionaryDetailFragment, StringBuilder sb, dg.d<? super SentenceRequestJob> continuation) {
        super(2, (dg.d) continuation);
        this.textRef = textRef;
        this.fragment = dictionaryDetailFragment;
        this.sb = sb;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        String text = sg.k_2.P(sg.k_2.P(this.textRef.q, "#", ""), "@", "");
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        // The callback reads textRef.q itself, not the adjusted text sent here, to build the left
        // side of each pair.
        CoroutineScopes.translate(text, dictionaryDetailFragment.targetLanguage, dictionaryDetailFragment.sourceLanguage, new SentenceMatchCallback(this.textRef, this.sb, dictionaryDetailFragment));
        return bg.j_2.a;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new SentenceRequestJob(this.textRef, this.fragment, this.sb, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentenceRequestJob) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
