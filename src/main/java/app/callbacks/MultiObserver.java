/*
 * Receives LiveData updates and routes each one by kind to the screen held in target. Only kind 7
 * does any work; every other kind returns at once. For kind 7 the value is read as a list of
 * CountryName rows. The whole list goes to the fragment's language adapter with two empty strings.
 * The rows marked as downloaded become RecentLanguageUsedList items for the fragment's second
 * adapter.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import java.util.ArrayList;
import java.util.List;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

import app.language.tasks.LanguageListAdapter;
import app.solmevia.SolmeViaPackFragment;

/**
 * One observer for several screens; kind picks the screen. Kind 7: the offline language screen's
 * list of every language, shown in its language list, and the downloaded ones above it.
 */
public final class MultiObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public MultiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // target is cast to the screen type that belongs to the kind, so a kind paired with the
        // wrong target throws ClassCastException.
        switch (kind) {
            case 7: {
                SolmeViaPackFragment fragment = (SolmeViaPackFragment) target;
                LanguageListAdapter adapter = fragment.languageAdapter;
                // Each adapter is checked on its own. A null value, or an adapter not yet set,
                // skips only that list.
                if (adapter != null && value != null) {
                    adapter.setLanguageList((List<CountryName>) value, "", "");
                }
                // The downloaded packs are listed above it, each with its delete icon.
                if (fragment.languageAdapterRecent != null && value != null) {
                    List<RecentLanguageUsedList> downloaded = new ArrayList<>();
                    for (CountryName c : (List<CountryName>) value) {
                        // Only a flag equal to exactly 1 counts. For example, rows flagged 1, 0, 1
                        // give a two-item list. An empty input gives an empty list, which still
                        // clears the downloaded rows.
                        if (c.getIsdownloaded() == 1) {
                            // The country id fills both the first and the last field, and the
                            // seventh field is always 1.
                            downloaded.add(new RecentLanguageUsedList(c.getCountry_id(), c.getCountryName(), c.getCountryCode(),
                                    c.getLanguageCode(), c.getFlag(), c.getDownloadable(), 1, c.getCountry_id()));
                        }
                    }
                    // The list is set to a fixed size, so it is measured again once the rows are in.
                    fragment.languageAdapterRecent.submitList(downloaded, () -> {
                        // The view may be gone by the time the list commits, so a null lookup is
                        // skipped.
                        View list = fragment.findViewByIdCached(R.id.recentlyUsedList);
                        if (list != null) list.requestLayout();
                    });
                }
                return;
            }
            default:
                return;
        }
    }
}
