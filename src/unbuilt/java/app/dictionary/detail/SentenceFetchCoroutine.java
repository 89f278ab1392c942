/*
 * Coroutine body that passes the holder's text, after the two P steps with "#" and "@", to
 * x9.gc_2.k along with toLanguageCode and fromLanguageCode, together with a SentenceFetchCallback
 * that shares the same holder and builder. Nothing is written to the builder here; the callback
 * does that when it is invoked.
 */
package app.dictionary.detail;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$3", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class SentenceFetchCoroutine extends fg.h_2 implements kg.p_2 {
    public final lg.s_2<String> result;

    public final DictionaryDetailFragment fragment;

    public final StringBuilder builder;

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        // Only the text sent goes through these steps; result.q itself is left unchanged, and the
        // callback reads it as it is.
        String text = sg.k_2.P(sg.k_2.P(this.result.q, "#", ""), "@", "");
        DictionaryDetailFragment fragment2 = this.fragment;
        // Codes go in the order toLanguageCode, then fromLanguageCode, the same order as the
        // translateSentence call in DictionarySentenceCoroutine.
        x9.gc_2.k(text, fragment2.toLanguageCode, fragment2.fromLanguageCode, new SentenceFetchCallback(this.result, this.builder, fragment2));
        return bg.j_2.a;
    }

    public SentenceFetchCoroutine(lg.s_2<String> objectRef, DictionaryDetailFragment dictionaryDetailFragment, StringBuilder sb2, dg.d<? super SentenceFetchCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.result = objectRef;
        this.fragment = dictionaryDetailFragment;
        this.builder = sb2;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new SentenceFetchCoroutine(this.result, this.fragment, this.builder, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentenceFetchCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
