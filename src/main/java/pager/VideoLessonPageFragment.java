package pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bravivel.BraviVelAdapter;
import app.nav.AdUtils;
import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity;

import java.util.ArrayList;

/**
 * One lesson pager page: the lessons of one category id ("0" is every category); a tap plays the
 * lesson.
 */
public final class VideoLessonPageFragment extends Fragment implements BraviVelAdapter.Listener {
    public final BraviVelAdapter braviVelAdapter = new BraviVelAdapter(this);

    static VideoLessonPageFragment newInstance(String categoryId) {
        VideoLessonPageFragment page = new VideoLessonPageFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String categoryId = requireArguments().getString("categoryId", "0");
        ArrayList<BraviVelModel> shown = new ArrayList<>();
        for (BraviVelModel lesson : ((BraviVelViewPagerAllActivity) requireActivity()).lessons) {
            if (categoryId.equals("0") || categoryId.equals(lesson.getCategory())) {
                shown.add(lesson);
            }
        }
        braviVelAdapter.updateVideoLessons(shown);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_video_lesson_page, container, false);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(braviVelAdapter);
        return list;
    }

    @Override
    public void onVideoClick(BraviVelModel lessonModel) {
        if (AdUtils.isNetworkConnected(requireActivity())) {
            startActivity(new Intent(requireActivity(), YoutubePlayerActivity.class).putExtra("videoId", lessonModel.getVideoId()));
        } else {
            UiUtils.showToast(requireActivity(), "No Internet Connection!");
        }
    }

    @Override
    public void onViewAllClick() {
        // The page already lists every lesson of its category.
    }
}
