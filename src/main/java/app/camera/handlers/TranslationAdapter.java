/*
 * RecyclerView adapter that shows TranslationModel rows, each with the original text, its
 * translation and a copy button. items is public and mutable, so callers fill or replace it and
 * must notify the adapter themselves. Each bind trims both strings for display and attaches a new
 * kind-2 OnClickDispatcher holding this adapter and the row's model, so the copy button acts on
 * the model bound at that moment.
 */
package app.camera.handlers;

import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.TranslationModel;

import java.util.ArrayList;

import app.language.clipboard.OnClickDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TranslationAdapter extends RecyclerView.Adapter {
    /**
     * Required to be non-null at construction.
     */
    public final TranslationClickListener listener;
    /**
     * Raw list of TranslationModel, indexed directly by adapter position.
     */
    public ArrayList items = new ArrayList();

    public interface TranslationClickListener {
        void onTranslationClick(TranslationModel model);
    }

    /**
     * Caches the three child views of one row, and each lookup is checked non-null, so the row
     * layout must contain all three ids or construction throws.
     */
    public static final class TranslationViewHolder extends RecyclerView.ViewHolder {
        public ImageView copyButton;
        public TextView originalText;
        public TextView translatedText;

        public TranslationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.OriginalItemText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.OriginalItemText)");
            this.originalText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.itemTextTranslation);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.itemTextTranslation)");
            this.translatedText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.copyImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.copyImage)");
            this.copyButton = (ImageView) findViewById3;
        }
    }

    public TranslationAdapter(TranslationClickListener translationClickListener) {
        Intrinsics.checkNotNullParameter(translationClickListener, "listener");
        this.listener = translationClickListener;
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int i) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches rows itself.
        View itemView = android.view.LayoutInflater.from(view.getContext()).inflate(R.layout.translation_list_item_layout, view, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new TranslationViewHolder(itemView);
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TranslationViewHolder translationViewHolder = (TranslationViewHolder) viewHolder;
        TranslationModel model = (TranslationModel) this.items.get(i);
        // trim drops surrounding whitespace, so "  hello\n" shows as "hello".
        translationViewHolder.originalText.setText(StringsKt.trim((CharSequence) model.getOriginalWord()).toString());
        translationViewHolder.translatedText.setText(StringsKt.trim((CharSequence) model.getTranslatedWord()).toString());
        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // row's model.
        translationViewHolder.copyButton.setOnClickListener(new OnClickDispatcher((TranslationAdapter) this, 2, model));
    }
}
