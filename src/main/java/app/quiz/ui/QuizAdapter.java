/*
 * Lists quiz entries in a RecyclerView, showing a day and month taken from each quiz's date string
 * and reporting taps to the OnQuizClickListener given at construction. Taps go through
 * MultiActionClickListener action 0, which briefly disables the row. items starts empty and is
 * read on every count and bind.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class QuizAdapter
    extends RecyclerView.Adapter {
    public final OnQuizClickListener listener;
    /**
     * Public and mutable; after changing it the RecyclerView has to be notified before rows
     * update.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        QuizModel quiz = (QuizModel) this.items.get(position);
        // Splitting "A-B-C" gives [A, B, C]: A goes to dateView, B to monthView and C is dropped;
        // a date with no dash leaves both views unchanged, so a recycled row keeps its previous
        // text.
        List list = StringsKt.split(quiz.getDate(), new String[]{"-"}, false, 0);
        if (list.size() > 1) {
            quizViewHolder.dateView.setText((CharSequence) list.get(0));
            quizViewHolder.monthView.setText((CharSequence) list.get(1));
        }
        // A new listener is set on each bind so the tap carries this position's quiz and holder.
        quizViewHolder.itemView.setOnClickListener(new MultiActionClickListener(quizViewHolder, this, quiz, 0));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.quiz_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new QuizViewHolder(inflate);
    }

    public QuizAdapter(OnQuizClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        this.items = new ArrayList();
    }

    public interface OnQuizClickListener {
        void onQuizSelected(QuizModel quiz, View it);
    }

    /**
     * Inner class; each of the three id lookups must find its view in quiz_list_item or
     * construction throws.
     */
    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView monthView;


        public QuizViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tvDate);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvDate)");
            this.dateView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvMonth);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvMonth)");
            this.monthView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvQuiz);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvQuiz)");
            ImageView imageView = (ImageView) findViewById;
        }
    }
}
