/*
 * Shows a confirmation popup for one favourite folder, built from the delete_fav_folder_popup
 * layout, as a one-shot coroutine that FavFragment's folder popup menu launches on the main
 * dispatcher. The constructor captures the fragment and folder, create copies them into a fresh
 * instance, and invoke starts that instance's invokeSuspend with Unit. The body has no suspension
 * points, so it runs to completion in a single step on the main thread.
 */
package app.fav.coroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dictionary.detail2.DismissAltAlertClickListener;
import app.quiz.ui.MultiActionClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$onItemEdit$1$onMenuItemClick$2", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Folder the popup acts on; it is passed unchanged to the ok-button listener.
    public final FavFolder $favFolder;

    // Owning fragment; it supplies the activity, the context and the attached-state checks.
    public final FavFragment this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        // Skips the popup when the activity is finishing or the fragment is no longer added,
        // because the require* calls below would throw once it is detached.
        if (!this.this$0.requireActivity().isFinishing() && this.this$0.isAdded()) {
            Fragment fragment = this.this$0;
            FavFolder favFolder = this.$favFolder;
            View view = fragment.requireActivity().findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "requireActivity().findVi\u2026yId(android.R.id.content)");
            ViewGroup viewGroup = (ViewGroup) view;
            // The content view is passed only so the popup gets layout params from it;
            // attachToRoot false leaves the view for the dialog to hold.
            View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.delete_fav_folder_popup, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(requireContext())\n \u2026_popup, viewGroup, false)");
            TextView textView = (TextView) inflate.findViewById(R.id.btn_ok);
            TextView textView2 = (TextView) inflate.findViewById(R.id.btn_cancel);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.setView(inflate);
            AlertDialog create = builder.create();
            Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
            Window window = create.getWindow();
            if (window != null) {
                // A ColorDrawable with color 0 is fully transparent, so only the popup layout's
                // own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Back presses and outside touches do nothing, so one of the two buttons must close
            // the dialog.
            create.setCancelable(false);
            create.show();
            textView2.setOnClickListener(new DismissAltAlertClickListener(create, 1));
            // The ok button's listener gets the fragment, folder and dialog; what it does with
            // them is defined in MultiActionClickListener.
            textView.setOnClickListener(new MultiActionClickListener(fragment, favFolder, create, 7));
        }
        return Unit.INSTANCE;
    }

    public DeleteFolderCoroutine(FavFragment favFragment, FavFolder favFolder, Continuation<? super DeleteFolderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = favFragment;
        this.$favFolder = favFolder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFolderCoroutine(this.this$0, this.$favFolder, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create and starts it with Unit, so every run
        // gets its own coroutine object.
        return ((DeleteFolderCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
