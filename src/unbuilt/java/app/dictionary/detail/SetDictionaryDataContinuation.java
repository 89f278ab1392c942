/*
 * Holds the resume state for DictionaryDetailFragment.fetchDetails. When resumed, invokeSuspend
 * stores the incoming value in result and sets the sign bit of labelState with Integer.MIN_VALUE,
 * keeping its lower bits. It then calls fetchDetails again with the saved fragment and this
 * object, returning whatever that call returns.
 */
package app.dictionary.detail;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment", f = "DictionaryDetail2Fragment.kt", l = {1765, 1766, 1767}, m = "setDictionaryData")
public final
class SetDictionaryDataContinuation extends fg.c_2 {
    public DictionaryDetailFragment fragment;
    public ug.f0_2 firstRef;
    public ug.g0_2 secondRef;
    public Object result;
    public int labelState;
    public final DictionaryDetailFragment fragment2;

    public
    SetDictionaryDataContinuation(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super SetDictionaryDataContinuation> continuation) {
        super((dg.d) continuation);
        fragment2 = dictionaryDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelState |= Integer.MIN_VALUE;
        return DictionaryDetailFragment.fetchDetails(fragment2, this);
    }
}
