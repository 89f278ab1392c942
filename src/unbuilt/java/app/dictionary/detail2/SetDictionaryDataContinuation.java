/*
 * State holder for the suspending setDictionaryData routine. It keeps four saved values and a step
 * label between suspensions. On resume, it stores the incoming result and calls setDictionaryData
 * again, passing itself.
 */
package app.dictionary.detail2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu", f = "DictionaryDetailFragmentMenu.kt", l = {829, 830, 831}, m = "setDictionaryData")
public final class SetDictionaryDataContinuation extends ContinuationImpl {
    public Object result1;
    public Object result2;
    public Object result3;
    public Object result4;
    public int labelState;
    public final DictionaryDetailFragmentMenu fragment;

    public SetDictionaryDataContinuation(DictionaryDetailFragmentMenu DictionaryDetailFragment, Continuation<? super SetDictionaryDataContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
    }

    public final Object invokeSuspend(Object obj) {
        this.result4 = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit. The step number in the lower bits
        // is kept while the resume is flagged for setDictionaryData.
        this.labelState |= Integer.MIN_VALUE;
        return DictionaryDetailFragmentMenu.setDictionaryData(fragment, this);
    }
}
