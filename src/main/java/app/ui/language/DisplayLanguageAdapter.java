/*
 * Binds the display languages in filteredCountries into rows with a flag, a name and a tick, and
 * passes taps to a CountrySelectListener built with the adapter, the row position and its
 * CountryName. The tick follows selectedLanguageCode, compared by exact language code, and binding
 * is also what records selectedPosition.
 */
package app.ui.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import java.util.ArrayList;

/**
 * Rows of the languages the app can be shown in; the row of selectedLanguageCode is ticked and a
 * tap reports the new and the previous position to the listener.
 */
public final class DisplayLanguageAdapter extends RecyclerView.Adapter<DisplayLanguageAdapter.LanguageViewHolder> {
    public interface OnCountrySelectedListener {
        void onCountrySelected(CountryName country, int position, int previousPosition);
    }

    public final OnCountrySelectedListener listener;
    public final Activity activity;
    /**
     * Starts as "en", so English is ticked until the code is changed.
     */
    public String selectedLanguageCode = "en";
    /**
     * -1 means no ticked row has been bound yet; here it is set while binding a ticked row, so it
     * holds the last bound ticked row.
     */
    public int selectedPosition = -1;
    public ArrayList<CountryName> allCountries = new ArrayList<>();
    public ArrayList<CountryName> filteredCountries = new ArrayList<>();

    public DisplayLanguageAdapter(OnCountrySelectedListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_display_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        CountryName country = filteredCountries.get(position);
        holder.flag.setImageResource(country.getFlag());
        holder.name.setText(country.getCountryName());
        // A code match, not the position, decides the tick, so after the list is filtered the tick
        // moves with the language.
        boolean selected = country.getLanguageCode().equals(selectedLanguageCode);
        if (selected) {
            selectedPosition = position;
        }
        // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned whether or not
        // a row is ticked.
        holder.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new CountrySelectListener(this, position, country));
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final ImageView check;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.imageFlag);
            name = itemView.findViewById(R.id.textLanguageName);
            check = itemView.findViewById(R.id.imageSelected);
        }
    }
}
