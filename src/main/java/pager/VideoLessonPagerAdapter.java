package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.bravivel.BraviVelCategoryModel;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;

import java.util.HashMap;
import java.util.List;

import q6.BraviVelFragment;

/**
 * The lesson pager's pages: one per category ("All" first), each listing that category's lessons.
 */
public final class VideoLessonPagerAdapter extends FragmentStateAdapter {
    public final List<BraviVelModel> lessons;
    public final List<BraviVelCategoryModel> categories;
    private final HashMap<Integer, BraviVelFragment> pages = new HashMap<>();
    private final FragmentManager fragmentManager;

    public VideoLessonPagerAdapter(List<BraviVelModel> lessons, List<BraviVelCategoryModel> categories, FragmentActivity activity) {
        super(activity);
        this.lessons = lessons;
        this.categories = categories;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public Fragment createFragment(int position) {
        BraviVelFragment page = BraviVelFragment.newInstance(categories.get(position).catId);
        pages.put(position, page);
        return page;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The page shown at this position (the search narrows its list). Pages that the fragment manager
     * brings back from saved state skip createFragment; the adapter tags each page "f" + its item id.
     */
    public final BraviVelFragment getFragment(int position) {
        BraviVelFragment page = pages.get(position);
        return page != null ? page : (BraviVelFragment) fragmentManager.findFragmentByTag("f" + getItemId(position));
    }
}
