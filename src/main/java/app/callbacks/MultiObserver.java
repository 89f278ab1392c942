package app.callbacks;

import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import java.util.List;

import app.language.tasks.LanguageListAdapter;
import app.solmevia.SolmeViaPackFragment;

/**
 * One observer for several screens; kind picks the screen. Kind 7: the offline language screen's
 * list of every language, shown in its language list.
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
        switch (kind) {
            case 7: {
                SolmeViaPackFragment fragment = (SolmeViaPackFragment) target;
                LanguageListAdapter adapter = fragment.languageAdapter;
                if (adapter != null && value != null) {
                    adapter.setLanguageList((List<CountryName>) value, "", "");
                }
                return;
            }
            default:
                return;
        }
    }
}
