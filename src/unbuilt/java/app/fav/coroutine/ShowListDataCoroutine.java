package app.fav.coroutine;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;

import app.dictionary.viewmodel.RepositoryViewModel;
import clipboard.ObserverDispatcher;

import kg.p_2;

import u9.oa_2;

import ug.b0_2;

/**
 * Starts observing all folders from the database; the observer updates the list each time the
 * folder table changes.
 */
@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$showListData$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowListDataCoroutine extends fg.h_2 implements p_2 {

    public final FavFragment this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);

        // Only runs while the fragment is added, since R() needs a view-lifecycle owner.
        if (this.this$0.U()) {
            LiveData data = ((RepositoryViewModel) this.this$0.favViewModel.getValue()).repository.database.favFolderDao().getAllFolders();
            // Bound to the view's lifecycle, not the fragment's, so the observer is removed when
            // the view is destroyed and a new one is added with the next view.
            r0_2 owner = this.this$0.R();
            FavFragment fragment = this.this$0;
            // Code 14 picks the branch of the shared observer that feeds the folder list into this
            // fragment.
            data.observe(owner, new ObserverDispatcher(14, fragment));
        }
        return bg.j_2.a;
    }

    public ShowListDataCoroutine(FavFragment favFragment, dg.d<? super ShowListDataCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.this$0 = favFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new ShowListDataCoroutine(this.this$0, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowListDataCoroutine) (Object) create((b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
