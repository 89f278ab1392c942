/*
 * Coroutine body that, when the fragment's W field is non-null, queries the words of the
 * fragment's folderId through the RepositoryViewModel's DAO. It observes the resulting LiveData
 * with a MultiObserver built with 11 and the fragment, registered against the owner from
 * fragment.R(). When W is null it returns without querying or observing. There is no suspension
 * point, so each run ends in one pass.
 */
package app.favorite.edit;

import androidx.lifecycle.LiveData;

import app.camera.handlers.MultiObserver;
import app.dictionary.viewmodel.RepositoryViewModel;
import coroutines.context.d;
import fg.e_2;
import fg.h_2;
import kg.p_2;
import lg.j_2;
import u9.oa_2;
import ug.b0_2;

@e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.favDetailEdit.FavEditDetailFragment$showListData$1", f = "FavDetailEditFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowListDataCoroutine extends h_2 implements p_2 {
    public final FavEditDetailFragment fragment;

    public ShowListDataCoroutine(FavEditDetailFragment favEditDetailFragment, d<? super ShowListDataCoroutine> continuation) {
        super(2, (d) continuation);
        this.fragment = favEditDetailFragment;
    }

    @Override
    public final d<bg.j_2> create(Object obj, d<?> continuation) {
        // Makes a fresh instance for each launch, copying only the captured fragment.
        return (d<bg.j_2>) (d) new ShowListDataCoroutine(this.fragment, (d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body directly with the unit value.
        return ((ShowListDataCoroutine) (Object) create((b0_2) obj, (d) obj2)).invokeSuspend(bg.j_2.a);
    }

    // Observes the words of the current folder once the fragment has a view.
    @Override
    public final Object invokeSuspend(Object result) {
        oa_2.z(result);
        FavEditDetailFragment fragment = this.fragment;
        // If W is null the whole query is skipped, and nothing here retries it later.
        if (fragment.W != null) {
            RepositoryViewModel viewModel = (RepositoryViewModel) fragment.folderViewModel.getValue();
            Integer folderId = this.fragment.folderId;
            // folderId has to be set before this runs, because unboxing it on the next line throws
            // on null, before any query is made.
            j_2.c(folderId);
            int intValue2 = folderId;
            // The query takes the unboxed id, so the observed rows are only those of that one
            // folder.
            LiveData data = viewModel.repository.database.favWordDao().getWordsByFolderId(intValue2);
            data.observe(this.fragment.R(), new MultiObserver(11, this.fragment));
        }
        return bg.j_2.a;
    }
}
