/*
 * Coroutine body run for a remove-from-favourites action. It marks the dictionary view model
 * ready, takes the trimmed search-bar text as the single word to act on, launches
 * UpdateFavListCoroutine with it, and then shows the removed_from_fav toast when an activity is
 * present. The toast text comes from the context captured at construction, while the word comes
 * from the fragment's root view when the body runs.
 */
package app.dictionary.detail;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.nav.UiUtils;
import bg.Unit;
import com.eltefen.english.translate.language.translator.meaning.R;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import lg.Intrinsics;
import sg.StringsKt;
import ug.CoroutineScope;
import ug.Dispatchers;
import u9.CoroutineUtils;
import app.codec.CoroutineScopes;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$6$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveFromFavCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;
    public final Context context;

    public RemoveFromFavCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Context context, Continuation<? super RemoveFromFavCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveFromFavCoroutine(this.fragment, this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveFromFavCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        DictionaryDetailFragment fragment = this.fragment;
        int i = DictionaryDetailFragment.placeholderId;
        fragment.getDictionaryViewModel().isReady.setValue(Boolean.TRUE);
        ArrayList<String> arrayList = new ArrayList<>();
        View view = this.fragment.rootView;
        EditText editText;
        Editable editable;
        // With no root view or no search bar, editable stays null. String.valueOf then turns it
        // into the text "null", which becomes the word passed on.
        if (view != null && (editText = (EditText) view.findViewById(R.id.edittextSearchBar)) != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        arrayList.add(StringsKt.trim(String.valueOf(editable)).toString());
        // The list holds exactly one word here and goes to UpdateFavListCoroutine together with
        // the fragment.
        CoroutineUtils.launch(CoroutineScopes.scopeOf(Dispatchers.b), null, new UpdateFavListCoroutine(this.fragment, arrayList, null), 3);
        FragmentActivity activity = this.fragment.getActivity();
        // A detached fragment has no activity, so only the toast is skipped; the launch above has
        // already been issued either way.
        if (activity != null) {
            String string = this.context.getString(R.string.removed_from_fav);
            Intrinsics.e("getString(R.string.removed_from_fav)", string);
            UiUtils.showToast(activity, string);
        }
        return Unit.INSTANCE;
    }
}
