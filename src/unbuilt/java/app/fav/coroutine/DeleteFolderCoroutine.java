package app.fav.coroutine;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.o_2;

import app.dictionary.detail2.DismissAltAlertClickListener;
import app.quiz.ui.MultiActionClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kg.p_2;

import u9.oa_2;

import ug.b0_2;

/**
 * Asks for confirmation before a folder is deleted; the delete itself happens in the confirm
 * button's listener.
 */
@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$onItemEdit$1$onMenuItemClick$2", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFolderCoroutine extends fg.h_2 implements p_2 {

    public final FavFolder $favFolder;

    public final FavFragment this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // Skipped while the activity is finishing or the fragment is detached, since the dialog
        // needs a live activity and context.
        if (!this.this$0.s0().isFinishing() && this.this$0.U()) {
            o_2 fragment = this.this$0;
            FavFolder favFolder = this.$favFolder;
            View view = fragment.s0().findViewById(android.R.id.content);
            lg.j_2.e("requireActivity().findVi\u2026yId(android.R.id.content)", view);
            ViewGroup viewGroup = (ViewGroup) view;
            // The layout is inflated against the content view for layout params but not attached
            // to it; the dialog becomes its parent.
            View inflate = LayoutInflater.from(fragment.t0()).inflate(R.layout.delete_fav_folder_popup, viewGroup, false);
            lg.j_2.e("from(requireContext())\n \u2026_popup, viewGroup, false)", inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.btn_ok);
            TextView textView2 = (TextView) inflate.findViewById(R.id.btn_cancel);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.t0());
            builder.setView(inflate);
            AlertDialog create = builder.create();
            lg.j_2.e("builder.create()", create);
            Window window = create.getWindow();
            if (window != null) {
                // A transparent background lets the popup layout's own shape show.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Not cancelable: back presses and taps outside are ignored, so the user must pick a
            // button.
            create.setCancelable(false);
            create.show();
            textView2.setOnClickListener(new DismissAltAlertClickListener(create, 1));
            // Action code 7 picks the delete-folder branch of the shared listener, which gets the
            // dialog so it can close it.
            textView.setOnClickListener(new MultiActionClickListener(fragment, favFolder, create, 7));
        }
        return bg.j_2.a;
    }

    public DeleteFolderCoroutine(FavFragment favFragment, FavFolder favFolder, dg.d<? super DeleteFolderCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.this$0 = favFragment;
        this.$favFolder = favFolder;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new DeleteFolderCoroutine(this.this$0, this.$favFolder, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFolderCoroutine) (Object) create((b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
