package app.fav.coroutine;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import kg.p_2;

import u9.oa_2;

import ug.b0_2;

/**
 * Opens the shared folder dialog in rename mode for the chosen folder.
 */
@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$onItemEdit$1$onMenuItemClick$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class RenameFolderCoroutine extends fg.h_2 implements p_2 {

    public final FavFolder $favFolder;

    public final FavFragment this$0;


    public RenameFolderCoroutine(FavFragment favFragment, FavFolder favFolder, dg.d<? super RenameFolderCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.this$0 = favFragment;
        this.$favFolder = favFolder;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        // Each start gets a new instance carrying the same fragment and folder, so one run leaves
        // no state for the next.
        return (dg.d<bg.j_2>) (dg.d) new RenameFolderCoroutine(this.this$0, this.$favFolder, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameFolderCoroutine) (Object) create((b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // Unlike the delete path, this does not also check that the fragment is added;
        // showFolderDialog then calls t0(), which throws once it is detached.
        if (!this.this$0.s0().isFinishing()) {
            FavFragment.showFolderDialog(this.this$0, this.$favFolder);
        }
        return bg.j_2.a;
    }
}
