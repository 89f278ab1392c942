/*
 * One Observer class serves two unrelated call sites, chosen by kind. Kind 0 reacts to the
 * fragment's search history list, and any other kind reacts to a JalnoNexToday value on the lock
 * screen. The three Object fields are cast differently for each kind. Each constructor call must
 * therefore pass owner, view and extra of the types its kind expects, or onChanged throws
 * ClassCastException.
 */
package app.dictionary.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

import java.util.Collection;
import java.util.List;

import app.lockscreen.InsertJalnoNexTodayContinuation;
import lg.Intrinsics;
import u9.oa_2;
import ug.CoroutineScope;
import ug.Dispatchers;
import app.codec.gc_2;
import zg.MainDispatcherLoader;

public final class DataObserver implements Observer {
    /**
     * 0 selects the history branch, and every other value selects the lock screen branch.
     */
    public final int kind;
    public final Object owner;
    public final Object view;
    public final Object extra;

    /**
     * For kind 0 pass the fragment, its root View and a CoroutineScope. For any other kind pass a
     * LockScreenActivity, a String and a CharSequence.
     */
    public DataObserver(Object owner, Object view, Object extra, int i) {
        this.kind = i;
        this.owner = owner;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                DictionaryDetailFragment dictionaryDetailFragment = (DictionaryDetailFragment) owner;
                View view2 = (View) this.view;
                CoroutineScope coroutineScope = (CoroutineScope) extra;
                Collection list = (List) obj;
                Intrinsics.f("this$0", dictionaryDetailFragment);
                Intrinsics.f("$view", view2);
                Intrinsics.f("$$this$launch", coroutineScope);
                Intrinsics.e("historyList", list);
                // For a non-empty history, the history layout is shown only while the search query
                // is exactly the empty string. HistoryListCoroutine is handed to oa_2.q on the
                // main dispatcher, and the list is loaded into historySearchAdapter.
                if (!list.isEmpty()) {
                    int i = DictionaryDetailFragment.$r8$clinit;
                    if (Intrinsics.areEqual(dictionaryDetailFragment.getSearchState().searchQuery.getValue(), "")) {
                        ((LinearLayout) view2.findViewById(R.id.searchHistoryLayout)).setVisibility(0);
                    }
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(dictionaryDetailFragment);
                    oa_2.q(lifecycleScope, MainDispatcherLoader.dispatcher, new HistoryListCoroutine(dictionaryDetailFragment, null), 2);
                    SearchHistoryAdapter historySearchAdapter = dictionaryDetailFragment.historySearchAdapter;
                    // historySearchAdapter must be set before history arrives; otherwise the
                    // uninitialized-property error naming it is thrown.
                    if (historySearchAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historySearchAdapter");
                        throw null;
                    }
                    historySearchAdapter.items = cg.i_2.T0(list);
                    historySearchAdapter.notifyDataSetChanged();
                    if (!list.isEmpty()) {
                        ((LinearLayout) view2.findViewById(R.id.tvShowMoreHistory)).setVisibility(0);
                    } else {
                        ((LinearLayout) view2.findViewById(R.id.tvShowMoreHistory)).setVisibility(8);
                    }
                    // When sg.n_2.d0 on the query with a single-space separator returns more than
                    // four items, the autocomplete list is hidden. A query of five items therefore
                    // hides it, and one of four does not.
                    if (sg.n_2.d0(String.valueOf(dictionaryDetailFragment.getSearchState().searchQuery.getValue()), new String[]{" "}).size() > 4) {
                        ((RecyclerView) view2.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(8);
                    }
                } else {
                    // An empty history starts two coroutines in the scope passed as extra, one on
                    // Dispatchers.Default and one on Dispatchers.IO. Nothing here orders the two
                    // against each other.
                    oa_2.q(coroutineScope, Dispatchers.Default, new EmptyHistoryDefaultCoroutine(dictionaryDetailFragment, null), 2);
                    oa_2.q(coroutineScope, Dispatchers.IO, new EmptyHistoryIoCoroutine(dictionaryDetailFragment, null), 2);
                }
                return;
            }
            default: {
                LockScreenActivity lockScreenActivity = (LockScreenActivity) owner;
                String str = (String) this.view;
                CharSequence charSequence = (CharSequence) this.extra;
                // Only a null JalnoNexToday starts InsertJalnoNexTodayContinuation with the word
                // and text. Any non-null value is ignored.
                if ((JalnoNexToday) obj == null) {
                    // This branch takes its scope from gc_2.d with the main dispatcher, not from
                    // the activity's lifecycle scope as the history branch does.
                    oa_2.q(gc_2.d(MainDispatcherLoader.dispatcher), null, new InsertJalnoNexTodayContinuation(lockScreenActivity, str, charSequence, null), 3);
                }
                return;
            }
        }
    }
}
