/*
 * Coroutine body that, when run, passes the stored word list to the owner fragment's
 * LanguageViewModel through updateWordIds, with 0 as the first argument. Each instance carries the
 * owning fragment and the list. create makes a fresh instance bound to a new continuation, and
 * invoke builds that instance and runs it at once with Unit as the resume value.
 */
package app.history.edit;
import kotlin.ResultKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import app.base.LanguageViewModel;

@DebugMetadata(
    c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryEditFragment$onClick$1$1$1$1$1$1",
    f = "SearchHistoryEditFragment.kt",
    l = {},
    m = "invokeSuspend")
public final class DeleteWordsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SearchHistoryEditFragment owner;
  public final ArrayList<String> words;

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the value it was resumed with is a failure, so the view model is updated only on
    // a normal start.
    ResultKt.throwOnFailure(obj);
    ((LanguageViewModel) owner.viewModel.getValue()).updateWordIds(0, this.words);
    return Unit.INSTANCE;
  }


  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new DeleteWordsAction(owner,
      this.words,
      (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((DeleteWordsAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }


  public DeleteWordsAction(SearchHistoryEditFragment searchHistoryEditFragment,
    ArrayList<String> arrayList,
    Continuation<? super DeleteWordsAction> continuation) {
    super(2, (Continuation) continuation);
    this.owner = searchHistoryEditFragment;
    this.words = arrayList;
  }
}
