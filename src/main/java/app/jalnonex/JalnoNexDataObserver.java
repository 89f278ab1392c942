/*
 * Suspend block that picks which dictionary query feeds the fragment's word list and subscribes
 * the fragment to it. When the fragment's check value is "today", it observes the rows for one
 * date, keyed by the captured activityName text. Otherwise it observes every JalnoNexToday row.
 * Both branches observe with the fragment's view lifecycle owner, so updates stop when that view
 * is destroyed and start for a new view only if this block runs again.
 */
package app.jalnonex;
import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.base.LanguageViewModel;
import app.camera.handlers.MultiObserver;
import app.dao.AdState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import observers.ObserverAdapter;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListFragment$getData$1",
        f = "JalnoNexTodayListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JalnoNexDataObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoNexTodayListFragment fragment;
    public final CharSequence activityName;

    public JalnoNexDataObserver(JalnoNexTodayListFragment fragment, CharSequence activityName, Continuation<? super JalnoNexDataObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.activityName = activityName;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LiveData data;
        LifecycleOwner owner;
        Observer observer;
        // With the constant first, a null check value falls into the all-rows branch instead of
        // throwing.
        if ("today".equals(this.fragment.getCheckValue())) {
            LanguageViewModel viewModel = this.fragment.getRepository();
            // activityName serves as the date key: its string form is passed unchanged to
            // getByDate.
            String date = this.activityName.toString();
            AdState repository = viewModel.getRepository();
            data = repository.dictionaryDatabase.dao().getByDate(date);
            owner = this.fragment.getViewLifecycleOwner();
            observer = new ObserverAdapter(4, this.fragment);
        } else {
            data = this.fragment.getRepository().getRepository().dictionaryDatabase.dao().getAllJalnoNexToday();
            owner = this.fragment.getViewLifecycleOwner();
            observer = new MultiObserver(9, this.fragment);
        }

        // LiveData.observe must be called on the main thread, so this block has to be launched on
        // a main-thread dispatcher; each run registers one more observer.
        data.observe(owner, observer);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new JalnoNexDataObserver(fragment, activityName, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((JalnoNexDataObserver) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
