/*
 * Runs on the main dispatcher after DeleteItemsCoroutine has passed the words to the view model.
 * It refreshes the host title from the fragment's now-zero selectedCount. If select-all was
 * ticked, it unticks it and pops the back stack. It then shows an 8000 ms snackbar whose action,
 * labelled with the undo string, gets the fragment and the deleted word list through
 * ActionClickListener. Nothing is shown when the fragment has no context.
 */
package app.history.edit;
import kotlin.ResultKt;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.camera.handlers.ActionClickListener;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryEditFragment$onClick$1$1$1", f = "SearchHistoryEditFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowUndoSnackbarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment, word list and anchor view come from DeleteItemsCoroutine and are copied into
    // each new instance by create.
    public final SearchHistoryEditFragment fragment;
    public final ArrayList list;
    public final View view;


    @Override
    public Object invokeSuspend(Object o) {
        // Rethrows a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(o);
        Activity activity = fragment.getActivity();
        TextView pageTitle = activity != null ? (TextView) activity.findViewById(R.id.pageTitle) : null;
        if (pageTitle != null) {
            // selectedCount was set to 0 just before this coroutine was launched, so the title
            // reads "0" followed by the selected string.
            pageTitle.setText(fragment.selectedCount + " " + fragment.getString(R.string.str_selected));
        }
        activity = fragment.getActivity();
        MaterialCheckBox materialCheckBox = activity != null ? (MaterialCheckBox) activity.findViewById(R.id.chkBoxAll) : null;
        // A ticked select-all box means every row was chosen for deletion, so the edit screen is
        // closed rather than left over an emptied list.
        if (materialCheckBox != null && materialCheckBox.isChecked()) {
            activity = fragment.getActivity();
            MaterialCheckBox chkBoxAll = activity != null ? (MaterialCheckBox) activity.findViewById(R.id.chkBoxAll) : null;
            if (chkBoxAll != null) {
                chkBoxAll.setChecked(false);
            }
            FragmentActivity hostActivity = fragment.getActivity();
            if (hostActivity != null) {
                FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        }
        Context context = fragment.getContext();
        // getContext() is null once the fragment is detached, and in that case no snackbar is
        // built.
        if (context != null) {
            // -2 is Snackbar.LENGTH_INDEFINITE; Snackbar.make searches upward from this view for a
            // suitable parent to attach to.
            Snackbar snackbar = Snackbar.make(this.view, fragment.getString(R.string.item_was_removed_from_the_list), -2);
            // The word list is handed to ActionClickListener together with the fragment; tapping
            // the action runs that listener.
            snackbar.setAction(fragment.getString(R.string.str_undo), new ActionClickListener(fragment, 9, this.list));
            int color = ContextCompat.getColor(context, R.color.recentItemTranslationText);
            snackbar.setActionTextColor(color);
            // Replaces the indefinite length, so the bar closes after 8000 ms, the same delay the
            // fragment uses for its posted DispatchRunnable.
            snackbar.setDuration(8000);
            snackbar.show();
        }
        return Unit.INSTANCE;
    }


    public ShowUndoSnackbarCoroutine(View view, SearchHistoryEditFragment fragment, ArrayList list, Continuation d2) {
        super(2, d2);
        this.fragment = fragment;
        this.view = view;
        this.list = list;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> d1) {
        return (Continuation<Unit>) (Continuation) new ShowUndoSnackbarCoroutine(this.view, this.fragment, this.list, d1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once.
        return ((ShowUndoSnackbarCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
