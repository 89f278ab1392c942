/*
 * Fragment that takes its category from its arguments and sets up a vertical list with
 * BraviVelAdapter2 and a running shimmer. It observes the activity's shared lessons LiveData and
 * hands each update to LiveDataObserver with kind 2 and the root view. A tapped lesson opens the
 * player with its video id.
 */
package q6;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.LiveDataObserver;
import app.bravivel.BraviVelAdapter2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

/**
 * The video lessons of one category ("0" for all), one page of the "view all" lessons screen; a
 * shimmer shows until the lessons arrive (LiveDataObserver kind 2), a tap plays the lesson.
 */
public final class BraviVelFragment extends Fragment implements BraviVelAdapter2.OnVideoClickListener {
    /**
     * Stays "0" both when there are no arguments and when the key is absent.
     */
    public String category = "0";
    /**
     * Final, so its contents are changed in place rather than replaced.
     */
    public final ArrayList<BraviVelModel> videoLessons = new ArrayList<>();
    public BraviVelAdapter2 braviVelAdapter;

    /**
     * The category goes in the arguments Bundle, which the system restores when it recreates the
     * fragment. Constructor parameters would not survive that.
     */
    public static BraviVelFragment newInstance(String category) {
        BraviVelFragment fragment = new BraviVelFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString("category", "0");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bravivel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each view, so it is rebuilt when the view is recreated from
        // the back stack.
        braviVelAdapter = new BraviVelAdapter2(this);
        // The list and the shimmer are looked up in fragment_bravivel, so both ids must exist in
        // that layout.
        RecyclerView list = view.findViewById(R.id.braviVelViewAllList);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(braviVelAdapter);
        ((ShimmerFrameLayout) view.findViewById(R.id.shimmer_layout)).startShimmer();
        // The lessons the screen loaded (ViewPagerSetupCoroutine publishes them before the pages).
        ((BaseActivity) requireActivity()).getDataModel().lessons.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2, view));
    }

    @Override
    public void onVideoClick(BraviVelModel braviVelModel) {
        // The id travels as the "videoId" extra.
        startActivity(new Intent(requireContext(), YoutubePlayerActivity.class).putExtra("videoId", braviVelModel.getVideoId()));
    }
}
