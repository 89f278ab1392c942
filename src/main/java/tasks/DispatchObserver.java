package tasks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.history.edit.SearchHistoryEditFragment;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of the history list on the history edit screen (kind 6): the rows are handed to the
 * fragment and its adapter, and the empty view follows whether there are any.
 */
public final class DispatchObserver implements Observer<List<WordSearchHistory>> {
    public final int kind;
    public final Object target;

    public DispatchObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List<WordSearchHistory> history) {
        SearchHistoryEditFragment fragment = (SearchHistoryEditFragment) this.target;
        fragment.items = history;
        if (fragment.adapter != null) {
            fragment.adapter.items = new ArrayList(history);
            fragment.adapter.notifyDataSetChanged();
        }
        View emptyView = fragment.findCachedView(com.eltefen.english.translate.language.translator.meaning.R.id.emptyView);
        if (emptyView != null) {
            emptyView.setVisibility(history.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
