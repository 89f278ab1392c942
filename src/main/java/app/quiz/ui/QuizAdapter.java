package app.quiz.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizModel;

import java.util.ArrayList;
import java.util.List;

import lg.j_2;

import sg.n_2;

/**
 * Lists quizzes as rows showing the day and month split from each quiz date.
 */
public final class QuizAdapter
    extends RecyclerView.Adapter {
    public final OnQuizClickListener listener;
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
        QuizModel quiz = (QuizModel) this.items.get(position);
        // The date is split on "-", and its first two parts are shown as day and month, e.g.
        // "12-Mar" gives "12" and "Mar".
        List list = n_2.d0(quiz.getDate(), new String[]{"-"});
        // With fewer than two parts the labels are left as they were, so a recycled row can still
        // show another quiz's date.
        if (list.size() > 1) {
            quizViewHolder.dateView.setText((CharSequence) list.get(0));
            quizViewHolder.monthView.setText((CharSequence) list.get(1));
        }
        // A new listener per bind holds this row's quiz, so a click always reports the quiz bound
        // last.
        quizViewHolder.itemView.setOnClickListener(new MultiActionClickListener(quizViewHolder, this, quiz, 0));

    }

    @Override
    public final RecyclerView.ViewHolder h(RecyclerView parent, int viewType) {
        View inflate = android.support.v4.media.a_2.g("parent", parent, R.layout.quiz_list_item, parent, false);
        j_2.e("itemView", inflate);
        return new QuizViewHolder(inflate);
    }

    public QuizAdapter(OnQuizClickListener listener) {
        super();
        j_2.f("listener", listener);

        this.listener = listener;
        this.items = new ArrayList();
    }

    public interface OnQuizClickListener {
        void onQuizSelected(QuizModel quiz, View it);
    }

    public final class QuizViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView monthView;


        public QuizViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.tvDate);
            j_2.e("view.findViewById(R.id.tvDate)", findViewById);
            this.dateView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvMonth);
            j_2.e("view.findViewById(R.id.tvMonth)", findViewById);
            this.monthView = (TextView) findViewById;
            findViewById = view.findViewById(R.id.tvQuiz);
            j_2.e("view.findViewById(R.id.tvQuiz)", findViewById);
            ImageView imageView = (ImageView) findViewById;
        }
    }
}
