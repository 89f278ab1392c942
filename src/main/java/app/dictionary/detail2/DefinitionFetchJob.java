/*
 * Builds the text for the second entry of the fragment's resultSections from its historyWords.
 * invokeSuspend first publishes the full history size to
 * DictionaryDetailRecyclerViewAdapter.definitionExpandedCount. It then joins at most limit + 1
 * words, each followed by "---", and stores the result as a type-2 ViewData at position 1. create
 * copies scope and limit into a fresh instance bound to a new continuation, and invoke chains
 * create with invokeSuspend, so one invoke runs the whole body.
 */
package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.ViewData;
import kotlin.ResultKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchDefinitionViewAsync$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class DefinitionFetchJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int limit;
    public final DictionaryDetailFragment scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no section is written after a
        // failed start.
        ResultKt.throwOnFailure(obj);
        // This is the full list size, not the number of words joined below: with 10 history words
        // and limit 2 it is 10, while only 3 words are joined.
        DictionaryDetailRecyclerViewAdapter.definitionExpandedCount = this.scope.historyWords.size();
        StringBuilder sb = new StringBuilder();
        int nonEmpty = 0;
        int index = 0;
        for (String str : this.scope.historyWords) {
            // The test runs before the append, so indices 0 through limit are kept: limit 0 keeps
            // just the first word.
            if (index > this.limit) {
                break;
            }
            sb.append(str);
            sb.append("---");
            index++;
        }
        if (sb.length() > 0) {
            nonEmpty = 1;
        }
        // Position 1 is overwritten on both branches, so text from an earlier run does not survive
        // an empty history.
        if (nonEmpty != 0) {
            DictionaryDetailFragment dictionaryDetailFragment = this.scope;
            dictionaryDetailFragment.resultSections.set(1, new ViewData(2, sb));
        } else {
            this.scope.resultSections.set(1, new ViewData(2, new StringBuilder()));
        }
        return kotlin.Unit.INSTANCE;
    }

    public DefinitionFetchJob(DictionaryDetailFragment dictionaryDetailFragment, int limit, kotlin.coroutines.Continuation<? super DefinitionFetchJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.scope = dictionaryDetailFragment;
        this.limit = limit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DefinitionFetchJob(this.scope, this.limit, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefinitionFetchJob) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
