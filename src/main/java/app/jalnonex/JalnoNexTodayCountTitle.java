/*
 * Suspend block that gives the fragment's adapter a new word list and sets the title to a count
 * built from the "you have mastered" string and a "today" suffix. It differs from
 * JalnoNexSoFarCountTitle only in its suffix strings and in using buildColoredHtmlAlt. Because it
 * touches views throughout, it must run on the main thread.
 */
package app.jalnonex;
import java.util.ArrayList;
import kotlin.ResultKt;

import android.os.Build;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.List;

import app.nav.AdUtils;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.core.text.HtmlCompat;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListFragment$getData$1$1$1",
        f = "JalnoNexTodayListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JalnoNexTodayCountTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<JalnoNexToday> words;
    public final JalnoNexTodayListFragment fragment;

    public JalnoNexTodayCountTitle(List<JalnoNexToday> words, JalnoNexTodayListFragment fragment, Continuation<? super JalnoNexTodayCountTitle> continuation) {
        super(2, (Continuation) continuation);
        this.words = words;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A list with fewer than 9 rows, such as 4, gets 5 pixels of top and bottom padding; with
        // 9 or more rows the padding is not changed here.
        if (this.words.size() < 9) {
            ((RecyclerView) this.fragment.findCachedViewById(R.id.jalnoNexList)).setPadding(0, 5, 0, 5);
        }

        // The rows are copied into a new ArrayList before the adapter gets them, so the adapter's
        // list is separate from the observed list; notifyDataSetChanged then rebinds every visible
        // row.
        JalnoNexTodayListAdapter adapter = this.fragment.jalnoNexListAdapter;
        adapter.words = (ArrayList) CollectionsKt.toMutableList(this.words);
        adapter.notifyDataSetChanged();
        AdUtils dialogRouter;
        int size;
        String mastered;
        String suffix;
        // Two or more rows take str_words_today; 0 and 1 both take str_word_today, so an empty day
        // shows a count of 0 with the singular suffix.
        if (!this.words.isEmpty() && this.words.size() != 1) {
            dialogRouter = this.fragment.getDialogRouter();
            size = this.words.size();
            mastered = this.fragment.getString(R.string.str_you_have_mastered);
            suffix = this.fragment.getString(R.string.str_words_today);
        } else {
            dialogRouter = this.fragment.getDialogRouter();
            size = this.words.size();
            mastered = this.fragment.getString(R.string.str_you_have_mastered);
            suffix = this.fragment.getString(R.string.str_word_today);
        }

        // The router is dereferenced so that a null router throws NullPointerException before the
        // static builder is called.
        dialogRouter.getClass();
        // The builder combines the count and both strings into HTML markup, which is then parsed
        // for the title view.
        String title = AdUtils.buildColoredHtmlAlt(size, mastered, suffix);
        TextView tvTitle;
        // The same HTML is parsed through HtmlCompat on API 24 and later, and through the older
        // Html.fromHtml otherwise.
        if (Build.VERSION.SDK_INT >= 24) {
            tvTitle = (TextView) this.fragment.findCachedViewById(R.id.tvTitle);
            tvTitle.setText(HtmlCompat.fromHtml(title, 0));
        } else {
            tvTitle = (TextView) this.fragment.findCachedViewById(R.id.tvTitle);
            tvTitle.setText(Html.fromHtml(title));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new JalnoNexTodayCountTitle(words, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((JalnoNexTodayCountTitle) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
