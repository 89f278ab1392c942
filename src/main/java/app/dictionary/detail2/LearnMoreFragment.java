/*
 * Fragment for the learn-more screen. It inflates its own layout with a tinted Lottie animation
 * and takes over the host activity's back, close and title views. When its view is created, it
 * shows back, hides close, sets the title and listens for back presses. A back press pops the
 * activity's fragment back stack, and onDestroy puts a different title string back. The
 * constructor also builds a lazy LanguageViewModel holder through LearnMoreViewModelLazy.
 */
package app.dictionary.detail2;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.LottieProperty;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.LinkedHashMap;

import animation.ColorFilterCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class LearnMoreFragment extends Fragment implements View.OnClickListener {
    public static final int defaultArg = 0;
    /**
     * Created empty in the constructor and cleared on every onDestroyView.
     */
    public LinkedHashMap cache;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        BaseBundle w_3 = this.getArguments();
        if (w_3 != null) {
            w_3.getString("param1");
            w_3.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // requireActivity throws if the fragment is not attached. Both lookups require the
        // activity layout to contain imageBack and imageClose, because a null result would fail on
        // setVisibility.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        ((ImageView) this.requireActivity().findViewById(R.id.imageBack)).setVisibility(View.VISIBLE);
        ((ImageView) this.requireActivity().findViewById(R.id.imageClose)).setVisibility(View.INVISIBLE);

        // attachToRoot is false, so the returned view is not yet added to the container.
        return layoutInflater.inflate(R.layout.fragment_learn_more, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((TextView) this.requireActivity().findViewById(R.id.pageTitle)).setText(getResources().getString(R.string.str_wizardry_translate));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) this.requireActivity().findViewById(R.id.imageBack)).setOnClickListener(this);
        ((TextView) this.requireActivity().findViewById(R.id.pageTitle)).setText(getResources().getString(R.string.str_learn_more));
        ((LottieAnimationView) view.findViewById(R.id.animation_view)).addValueCallback(new KeyPath("nm"), LottieProperty.COLOR_FILTER, new ColorFilterCallback(7));
    }
    public LearnMoreFragment() {
        super();
        this.cache = new LinkedHashMap<>();

        // lazy only wraps the factory. LearnMoreViewModelLazy.invoke runs the first time the lazy
        // value is read.
        LazyKt.lazy(new LearnMoreViewModelLazy(this));
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the activity's back button is registered with this listener, so clicks with any
        // other id do nothing.
        if (view.getId() == R.id.imageBack) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
