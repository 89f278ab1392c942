/*
 * Suspend block that checks whether a list row's word is saved as a favourite and sets that row's
 * icon to the outline or filled drawable. The adapter launches it from onBindViewHolder, passing
 * itself, the bound item and the holder. create makes a fresh copy bound to a new continuation,
 * and invoke runs that copy's invokeSuspend at once; the body never suspends. The lookup goes
 * through the adapter's baseViewModel, and the icon change is posted to the image view.
 */
package app.jalnonex;
import kotlin.ResultKt;

import android.util.Log;
import android.widget.ImageView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.Locale;
import java.util.Objects;

import app.base.LanguageViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListAdapter$onBindViewHolder$3",
        f = "JalnoNexTodayListAdapter.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FavIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoNexTodayListAdapter adapter;
    public final JalnoNexToday jalnoNexToday;
    public final JalnoNexTodayListAdapter.JalnoNexViewHolder holder;

    public FavIconUpdater(JalnoNexTodayListAdapter adapter, JalnoNexToday jalnoNexToday, JalnoNexTodayListAdapter.JalnoNexViewHolder holder, Continuation<? super FavIconUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = adapter;
        this.jalnoNexToday = jalnoNexToday;
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before any lookup
        // is done.
        ResultKt.throwOnFailure(result);
        LanguageViewModel baseViewModel = adapter.baseViewModel;
        String word = jalnoNexToday.getWord();
        String lowerWord;
        // Lower-casing with the root locale matches the form in which FavFolderObserver stores
        // keywords, so "Apple" is looked up as "apple"; a null word reaches requireNonNull and
        // throws NullPointerException.
        if (word != null) {
            lowerWord = word.toLowerCase(Locale.ROOT);
        } else {
            lowerWord = null;
        }
        Objects.requireNonNull(lowerWord);
        FavWord favWord = baseViewModel.findFavWord(lowerWord);
        Log.e("word ", String.valueOf(favWord));
        ImageView favImage;
        int icon;
        // String.valueOf turns a null reference into the text "null", so a missing favourite
        // selects ic_fav and any record found selects ic_filled_fav.
        if (String.valueOf(favWord).equals("null")) {
            favImage = this.holder.favImage;
            icon = R.drawable.ic_fav;
        } else {
            favImage = this.holder.favImage;
            icon = R.drawable.ic_filled_fav;
        }

        // Writes to the holder captured at bind time, so the icon can land on a recycled row.
        // The view is only touched on its own thread.
        favImage.post(() -> favImage.setImageResource(icon));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavIconUpdater(adapter, jalnoNexToday, holder, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavIconUpdater) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
