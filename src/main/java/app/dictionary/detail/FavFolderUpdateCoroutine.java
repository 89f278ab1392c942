package app.dictionary.detail;

import java.util.List;

import app.fav.coroutine.FavFolderAdapter;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$setFavAdapter$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class FavFolderUpdateCoroutine extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;
    public final List<FavFolder> favFolders;

    public
    FavFolderUpdateCoroutine(DictionaryDetailFragment dictionaryDetailFragment, List<FavFolder> list, dg.d<? super FavFolderUpdateCoroutine> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
        favFolders = list;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new FavFolderUpdateCoroutine(fragment, favFolders, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavFolderUpdateCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        FavFolderAdapter adapter = fragment.helper;
        // Throws the error for a lateinit property that was never set, naming "favFolderAdapter",
        // when the fragment has not created the adapter yet.
        if (adapter == null) {
            lg.j_2.k("favFolderAdapter");
            throw null;
        }
        List<FavFolder> favFolder = favFolders;
        // The list must be non-null; null fails here with a message naming "favFolder".
        lg.j_2.e("favFolder", favFolder);
        // submitList diffs the new list against the old one in the background, so the rows update
        // after this returns, not immediately.
        adapter.submitList(favFolder);
        return bg.j_2.a;
    }
}
