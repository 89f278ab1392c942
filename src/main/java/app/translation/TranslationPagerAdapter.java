/*
 * Supplies the pages of the translation pager. With a count of 1, only position 0 exists, and each
 * getItem call returns a new CombineFragment.
 */
package app.translation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class TranslationPagerAdapter extends FragmentPagerAdapter {
    public TranslationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /** One page: the original text and its translation side by side. */
    @Override
    public Fragment getItem(int position) {
        return new CombineFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public final void notifyDataSetChanged() {
    }
}
