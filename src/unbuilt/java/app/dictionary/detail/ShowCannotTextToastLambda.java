/*
 * Callback called with a Context that shows the text_cannot string as a toast in the fragment's
 * activity. The string is looked up through the passed Context, but the toast needs the fragment's
 * activity, so nothing is shown once the fragment has no activity.
 */
package app.dictionary.detail;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.nav.UiUtils;
import bg.Unit;
import kg.Function1;
import lg.Intrinsics;
import lg.Lambda;
import com.eltefen.english.translate.language.translator.meaning.R;

public final class ShowCannotTextToastLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;

    public ShowCannotTextToastLambda(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object context) {
        Context context2 = (Context) context;
        Intrinsics.f("$this$checkIfFragmentAttached", context2);
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            String string = context2.getString(R.string.text_cannot);
            Intrinsics.e("getString(R.string.text_cannot)", string);
            UiUtils.showToast(activity, string);
        }
        return Unit.INSTANCE;
    }
}
