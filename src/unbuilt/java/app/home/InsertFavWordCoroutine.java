package app.home;

import android.app.AlertDialog;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

/**
 * Runs after a favourite word has been saved: it marks the insert as done and closes the dialog.
 */
@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$insertFavWord$1$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertFavWordCoroutine extends fg.h_2 implements kg.p_2 {

    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public InsertFavWordCoroutine(HomeFragment fragment, AlertDialog alertDialog, dg.d<? super InsertFavWordCoroutine> continuation) {

        super(2, (dg.d) continuation);
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {

        return (dg.d<bg.j_2>) (dg.d) new InsertFavWordCoroutine(fragment, dialog, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertFavWordCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        u9.oa_2.z(obj);
        HomeFragment homeFragment = fragment;
        // The flag is set before dismissing, so observers see it even if the dialog's own
        // callbacks run first.
        homeFragment.getHomeViewModel().favWordInserted.setValue(Boolean.TRUE);
        dialog.dismiss();
        return bg.j_2.a;
    }
}
