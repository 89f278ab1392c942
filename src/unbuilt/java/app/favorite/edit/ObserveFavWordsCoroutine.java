/*
 * Coroutine body that subscribes to every favourite word in the database through the
 * RepositoryViewModel held by the fragment it captured. The observer is an IndexedObserver built
 * with 5 and that fragment, registered against the owner returned by fragment.R(). The body has no
 * suspension point, so each run registers the observer and finishes in one pass.
 */
package app.favorite.edit;

import androidx.lifecycle.LiveData;

import app.dictionary.viewmodel.RepositoryViewModel;
import app.lifecycle.IndexedObserver;
import bg.j_2;
import coroutines.context.d;
import fg.e_2;
import fg.h_2;
import kg.p_2;
import u9.oa_2;
import ug.b0_2;

@e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.favDetailEdit.FavEditDetailFragment$setFavAdapter$1", f = "FavDetailEditFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveFavWordsCoroutine extends h_2 implements p_2 {
    public final FavEditDetailFragment fragment;

    public ObserveFavWordsCoroutine(FavEditDetailFragment favEditDetailFragment, d<? super ObserveFavWordsCoroutine> continuation) {
        super(2, (d) continuation);
        this.fragment = favEditDetailFragment;
    }

    @Override
    public final d<j_2> create(Object obj, d<?> continuation) {
        // Makes a fresh instance for each launch, carrying only the captured fragment over.
        return (d<j_2>) (d) new ObserveFavWordsCoroutine(this.fragment, (d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body at once with the unit value.
        return ((ObserveFavWordsCoroutine) (Object) create((b0_2) obj, (d) obj2)).invokeSuspend(j_2.a);
    }

    // Observes all favourite words on the fragment's view lifecycle.
    @Override
    public final Object invokeSuspend(Object result) {
        oa_2.z(result);
        // The ViewModel is read through folderViewModel.getValue(), then its repository's database
        // supplies the DAO that returns the LiveData.
        LiveData data = ((RepositoryViewModel) this.fragment.folderViewModel.getValue()).repository.database.favWordDao().getAllFavWords();
        // Updates reach the fragment only through this observer, so the coroutine needs no further
        // work after registering it.
        data.observe(this.fragment.R(), new IndexedObserver(5, this.fragment));
        return j_2.a;
    }
}
