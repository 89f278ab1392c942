/*
 * Click handler bound to one row of DisplayLanguageAdapter: on click it makes that row's position
 * the adapter's selection and reports the country, the new position and the previous one to the
 * adapter's listener.
 */
package app.ui.language;

import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectListener implements View.OnClickListener {

    public final int position;
    public final CountryName country;

    public final DisplayLanguageAdapter adapter;

    @Override
    public final void onClick(View it) {
        DisplayLanguageAdapter languageAdapter = this.adapter;
        int newPosition = this.position;
        CountryName language = this.country;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(language, "$language");
        // The old selection is read before it is overwritten so the listener can redraw the row
        // that was selected before; moving from row 2 to row 5 reports 5 and 2.
        int previousPosition = languageAdapter.selectedPosition;
        languageAdapter.selectedPosition = newPosition;
        languageAdapter.listener.onCountrySelected(language, newPosition, previousPosition);
    }

    public CountrySelectListener(final DisplayLanguageAdapter adapter, final int position, final CountryName country) {
        this.adapter = adapter;
        this.position = position;
        this.country = country;
    }
}
