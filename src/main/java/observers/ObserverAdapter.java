/*
 * LiveData observer that, on each change, launches JalnoNexTodayCountTitle with the new list on
 * the fragment's lifecycle scope, using the Main dispatcher.
 */
package observers;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.jalnonex.JalnoNexTodayCountTitle;
import app.jalnonex.JalnoNexTodayListFragment;

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Observer of the learnt-words list: kind 4 hands today's words to JalnoNexTodayCountTitle, on the
 * main thread of the fragment's lifecycle.
 */
public final class ObserverAdapter implements Observer<List<JalnoNexToday>> {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<JalnoNexToday> words) {
        // target must be a JalnoNexTodayListFragment, or the cast throws.
        JalnoNexTodayListFragment fragment = (JalnoNexTodayListFragment) this.target;
        // Work on the lifecycle scope is cancelled when the fragment is destroyed. Each change
        // launches a new coroutine, and earlier ones are not cancelled by it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, new JalnoNexTodayCountTitle(words, fragment, null));
    }
}
