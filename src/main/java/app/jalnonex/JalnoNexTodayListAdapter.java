/*
 * Binds each JalnoNexToday row to a holder: the word is shown capitalised and the definition is
 * parsed as HTML. The favourite icon is resolved off the main thread by FavIconUpdater, which
 * reads baseViewModel through this adapter. Each bind also sets click listeners for the icon and
 * the row body. getItemCount reads the current list size directly, so the adapter shows nothing
 * until words is assigned.
 */
package app.jalnonex;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.LayoutInflater;
import android.content.Context;
import android.os.Build;
import java.util.Locale;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LanguageViewModel;
import app.camera.handlers.ActionClickListener;
import kotlinx.coroutines.CoroutineScopeKt;
import app.dictionary.WordViewModel;
import app.quiz.ui.MultiActionClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.ArrayList;

import androidx.core.text.HtmlCompat;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

/**
 * Lists the JalnoNexToday rows; words is replaced as a whole by the count-title lambdas, which
 * then call notifyDataSetChanged.
 */
public final class JalnoNexTodayListAdapter extends RecyclerView.Adapter {
   /**
    * Raw list reassigned from outside; getItemCount and onBindViewHolder read it on each call.
    */
   public ArrayList words;
   public final JalnoNexTodayListAdapter.OnWordClickListener listener;
   public final LanguageViewModel baseViewModel;
   public final WordViewModel dictionaryDynamicViewModel;
   public final JalnoNexExceptionHandler exceptionHandler;

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates word_learn_list_item for the given parent and wraps it in a JalnoNexViewHolder.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.word_learn_list_item, parent, false);
      return new JalnoNexTodayListAdapter.JalnoNexViewHolder(itemView);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      JalnoNexTodayListAdapter.JalnoNexViewHolder jalnoNexViewHolder =
              (JalnoNexTodayListAdapter.JalnoNexViewHolder) holder;
      // Each element of words is cast to JalnoNexToday, so the list must hold only that type.
      JalnoNexToday jalnoNexToday = (JalnoNexToday) this.words.get(position);
      TextView wordView = jalnoNexViewHolder.word;
      String word = jalnoNexToday.getWord();
      // Null or empty words skip capitalisation and go straight to setText; otherwise the default
      // locale is used, so "apple" becomes "Apple" and "Zoo" stays unchanged.
      if (word != null && word.length() > 0) {
         StringBuilder builder = new StringBuilder();
         char first = word.charAt(0);
         // upper-cases the first letter and appends the rest of the word
         word = builder.append(
                 Character.isLowerCase(first) ? String.valueOf(first).toUpperCase(Locale.getDefault()) : String.valueOf(first)).append(
                 word.substring(1)).toString();
      }

      wordView.setText(word);
      if (jalnoNexToday.getDefinition() != null) {
         // API 24 and later take the HtmlCompat path; older devices use the single-argument
         // Html.fromHtml.
         if (Build.VERSION.SDK_INT >= 24) {
            jalnoNexViewHolder.definition.setText(HtmlCompat.fromHtml(jalnoNexToday.getDefinition(), 0));
         } else {
            jalnoNexViewHolder.definition.setText(Html.fromHtml(jalnoNexToday.getDefinition()));
         }
      }

      // Each bind launches a new job on Dispatchers.IO in a newly built scope, so the favourite
      // lookup stays off the main thread; the CoroutineName only labels the job.
      BuildersKt.launch(
              CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new CoroutineName("baseViewModel.checkFavWords3 adapter"))),
              EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              new FavIconUpdater(this, jalnoNexToday, jalnoNexViewHolder, null));
      // Both listeners are replaced on every bind, so they carry the item currently bound to this
      // holder.
      jalnoNexViewHolder.favImage.setOnClickListener(new MultiActionClickListener(this, jalnoNexToday, jalnoNexViewHolder, 6));
      jalnoNexViewHolder.subView.setOnClickListener(new ActionClickListener(this, 7, jalnoNexToday));
   }

   @Override
   public final int getItemCount() {
      return this.words.size();
   }

   /**
    * words starts as an empty ArrayList, so getItemCount is 0 until a list is assigned.
    */
   public JalnoNexTodayListAdapter(Context context, JalnoNexTodayListAdapter.OnWordClickListener listener, LanguageViewModel baseViewModel, WordViewModel dictionaryDynamicViewModel) {
      super();
      this.listener = listener;
      this.baseViewModel = baseViewModel;
      this.dictionaryDynamicViewModel = dictionaryDynamicViewModel;
      this.exceptionHandler = new JalnoNexExceptionHandler();
      this.words = new ArrayList<>();
   }

   /**
    * Callback for row actions: onWordClick receives the item, and onFavClick receives the
    * definition, an id, the icon view and the word.
    */
   public interface OnWordClickListener {
      void onWordClick(JalnoNexToday jalnoNexToday);

      void onFavClick(String definition, int id, ImageView favImage, String word);
   }

   /**
    * Looks up the row's views by id once per inflated item; a missing id leaves the field null,
    * and a view of another type throws ClassCastException on the cast.
    */
   public final class JalnoNexViewHolder extends RecyclerView.ViewHolder {
      public TextView word;
      public TextView definition;
      public ImageView favImage;
      public ConstraintLayout subView;

      public JalnoNexViewHolder(View view) {
         super(view);
         View wordView = view.findViewById(R.id.tvWord);
         this.word = (TextView) wordView;
         View definitionView = view.findViewById(R.id.tvDefinition);
         this.definition = (TextView) definitionView;
         View favImageView = view.findViewById(R.id.favImage);
         this.favImage = (ImageView) favImageView;
         View parentView = view.findViewById(R.id.parentView);
         ConstraintLayout parentLayout = (ConstraintLayout) parentView;
         View subViewView = view.findViewById(R.id.subView);
         this.subView = (ConstraintLayout) subViewView;
      }
   }
}
