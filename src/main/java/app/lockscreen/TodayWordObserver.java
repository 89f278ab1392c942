/*
 * LiveData observer that saves a lock-screen word only when the observed record for today arrives
 * as null. At construction it captures the activity, an index, the word and its text. On a null
 * value it launches a coroutine on the main dispatcher that passes those captured values to
 * LockScreenWordSaverKt.saveWord. A non-null value is only logged, so an existing record is left
 * as it is.
 */
package app.lockscreen;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenWordSaverKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class TodayWordObserver implements Observer {
    public final LockScreenActivity activity;
    public final int index;
    public final String word;
    public final CharSequence text;

    public TodayWordObserver(LockScreenActivity lockScreenActivity, int index, String word, CharSequence charSequence) {
        this.activity = lockScreenActivity;
        this.index = index;
        this.word = word;
        this.text = charSequence;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LockScreenActivity lockScreenActivity = this.activity;
        int index = this.index;
        String word = this.word;
        CharSequence charSequence = this.text;
        // Casts the emitted value; null is the only case that leads to a save.
        JalnoNexToday jalnoNexToday = (JalnoNexToday) obj;
        Log.e("LockScreenDetail", jalnoNexToday + " rr");
        if (jalnoNexToday == null) {
            Log.e("LockScreenDetail", jalnoNexToday + " rr");
            // The scope is created fresh rather than taken from the activity's lifecycle, so the
            // save is not cancelled with the activity. Each null emission starts its own save, so
            // two null updates call saveWord twice.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LockScreenWordSaverKt.saveWord(lockScreenActivity, index, word, charSequence, continuation));
        }
    }
}
