/*
 * Shows the list of words to learn in a RecyclerView, whose rows open and close through
 * toggleBottomView. When its view is created, it gets QuickLearningViewModel, wires the back image
 * and the review button to onClick, attaches a WordListAdapter that holds this fragment as its
 * listener, and observes the view model's liveData through a MultiObserver built with this
 * fragment. The review button hands a new PronunciationFragment to AdUtils, which is resolved
 * lazily from Koin through QuickLearningProvider. The back image pops the back stack.
 */
package app.pronunciation;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.handlers.MultiObserver;
import kotlin.LazyKt;
import app.nav.AdUtils;
import app.viewmodel.QuickLearningViewModel;

import kotlin.Lazy;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class QuickLearningFragment extends Fragment implements View.OnClickListener, WordListAdapter.ArrowToggleListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The Koin lookup runs on the first getValue() call in onClick, so it happens only when the
     * review button is first pressed.
     */
    public final Lazy navigator$delegate = LazyKt.lazy(new QuickLearningProvider(this));

    public QuickLearningViewModel viewModel;
    public WordListAdapter wordListAdapter;
    /**
     * Maps view ids to views found in the current layout. These entries belong to one view
     * hierarchy, which is why onDestroyView clears them.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle basebundle = getArguments();
        if (basebundle != null) {
            basebundle.getString("param1");
            basebundle.getString("param2");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_words_list, viewGroup, false);
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Only the review button and the back image react, and any other id returns without doing
        // anything.
        if (id != R.id.btnReviewNow) {
            if (id == R.id.imageBack) {
                requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            return;
        }
        AdUtils navigator = (AdUtils) this.navigator$delegate.getValue();
        PronunciationFragment pronunciationFragment = new PronunciationFragment();
        FragmentActivity rVar = requireActivity();
        navigator.getClass();
        AdUtils.replaceFragmentWithBackStack(pronunciationFragment, rVar, R.id.quickLearningFragment);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Initialize ViewModel
        this.viewModel = new ViewModelProvider(this).get(QuickLearningViewModel.class);

        // Set click listeners
        ImageView imageView = (ImageView) requireActivity().findViewById(R.id.imageBack);
        // The back image is looked up in the activity's layout, not in this fragment's view, so
        // the host activity must contain imageBack for this call to work.
        imageView.setOnClickListener(this);

        // The cache is checked first. On a miss, the button is found in the fragment's root view,
        // which getView returns once onCreateView has run, and it is stored under its id.
        View view2 = (View) viewCache.get(R.id.btnReviewNow);
        if (view2 == null && (view2 = getView()) != null) {
            view2 = view2.findViewById(R.id.btnReviewNow);
            if (view2 != null) {
                viewCache.put(R.id.btnReviewNow, view2);
            }
        }
        TextView textView = (TextView) view2;
        textView.setOnClickListener(this);



        // The fragment is passed as the adapter's ArrowToggleListener.
        wordListAdapter = new WordListAdapter(this);

        Context context = getActivity();
        if (context != null) {
            context.getApplicationContext();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // 1 is RecyclerView.VERTICAL, so rows stack from top to bottom.
        linearLayoutManager.setOrientation(1);
        ((RecyclerView) view.findViewById(R.id.wordList)).setLayoutManager(linearLayoutManager);

        ((RecyclerView) view.findViewById(R.id.wordList)).setItemAnimator(new DefaultItemAnimator());

        RecyclerView wordList = (RecyclerView) view.findViewById(R.id.wordList);
        // These checks mirror Kotlin lateinit properties: if the property is read before it is
        // assigned, an UninitializedPropertyAccessException naming it is thrown.
        if (wordListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wordListAdapter");
            throw null;
        }
        wordList.setAdapter(wordListAdapter);

        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quickLearningMyListViewModel");
            throw null;
        }


        // Observing with the view's lifecycle owner stops updates when the view is destroyed, and
        // a recreated view registers again.
        viewModel.liveData.observe(getViewLifecycleOwner(), new MultiObserver(4, this));

    }

    /**
     * The arrow's tag stores the open state. The tag "close" opens the bottom view (arrow up,
     * visibility 0 = VISIBLE), and any other tag closes it (arrow down, 8 = GONE). The tag must be
     * non-null before the first toggle.
     */
    @Override
    public final void toggleBottomView(ImageView imageView, LinearLayout linearLayout) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(linearLayout, "bottomView");
        if (imageView.getTag().equals("close")) {
            imageView.setImageResource(R.drawable.ic_arrow_up);
            imageView.setTag("open");
            linearLayout.setVisibility(0);
        } else {
            imageView.setImageResource(R.drawable.ic_arrow_down);
            imageView.setTag("close");
            linearLayout.setVisibility(8);
        }
    }
}
