/*
 * FragmentStateAdapter with one page per category. Each page is a BraviVelFragment built from its
 * category's catId and remembered in a map by position so the search can reach it.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

    public VideoLessonPagerAdapter(List<BraviVelModel> lessons, List<BraviVelCategoryModel> categories, FragmentActivity activity) {
        super(activity);
        this.lessons = lessons;
        this.categories = categories;
    }

    @Override
    public Fragment createFragment(int position) {
        BraviVelFragment page = BraviVelFragment.newInstance(categories.get(position).catId);
        // A later call for the same position overwrites the entry, so the map holds the page
        // created most recently.
        pages.put(position, page);
        return page;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** The page made for this position (the search narrows its list). */
    public final BraviVelFragment getFragment(int position) {
        // Returns null for a position whose page has not been created yet.
        return pages.get(position);
    }
}
