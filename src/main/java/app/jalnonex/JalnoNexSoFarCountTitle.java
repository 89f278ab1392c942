/*
 * Suspend block that gives the fragment's adapter a new word list and sets the title to a count
 * built from the "you have mastered" string and a "so far" suffix. It differs from
 * JalnoNexTodayCountTitle only in its suffix strings and in using buildColoredHtml instead of
 * buildColoredHtmlAlt. Every step touches views, so it must run on the main thread.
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
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListFragment$getData$1$2$1",
        f = "JalnoNexTodayListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class JalnoNexSoFarCountTitle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<JalnoNexToday> words;
    public final JalnoNexTodayListFragment fragment;

    public JalnoNexSoFarCountTitle(List<JalnoNexToday> words, JalnoNexTodayListFragment fragment, Continuation<? super JalnoNexSoFarCountTitle> continuation) {
        super(2, (Continuation) continuation);
        this.words = words;
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Fewer than 9 rows (for example 8) gets 5 pixels of top and bottom padding on the list;
        // with 9 or more rows the padding is left as it was.
        if (this.words.size() < 9) {
            ((RecyclerView) this.fragment.findCachedViewById(R.id.jalnoNexList)).setPadding(0, 5, 0, 5);
        }

        JalnoNexTodayListAdapter adapter = this.fragment.jalnoNexListAdapter;
        // toMutableList copies the rows into a new ArrayList, so the adapter's list is separate
        // from the observed one; notifyDataSetChanged then rebinds every visible row.
        adapter.words = (ArrayList) CollectionsKt.toMutableList(this.words);
        adapter.notifyDataSetChanged();
        AdUtils dialogRouter;
        int size;
        String mastered;
        String suffix;
        // The plural suffix is used only for two or more rows: 0 and 1 take str_word_so_far, while
        // 3 takes str_words_so_far, and the real size, including 0, is passed as the count.
        if (!this.words.isEmpty() && this.words.size() != 1) {
            dialogRouter = this.fragment.getDialogRouter();
            size = this.words.size();
            mastered = this.fragment.getString(R.string.str_you_have_mastered);
            suffix = this.fragment.getString(R.string.str_words_so_far);
        } else {
            dialogRouter = this.fragment.getDialogRouter();
            size = this.words.size();
            mastered = this.fragment.getString(R.string.str_you_have_mastered);
            suffix = this.fragment.getString(R.string.str_word_so_far);
        }

        // getClass dereferences the router, so a null router fails here with NullPointerException
        // even though the builder call below is static.
        dialogRouter.getClass();
        String title = AdUtils.buildColoredHtml(size, mastered, suffix);
        TextView tvTitle;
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
        return (Continuation<Unit>) (Continuation) new JalnoNexSoFarCountTitle(words, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((JalnoNexSoFarCountTitle) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
