package app.translation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Its pages come only from the FragmentPagerAdapter base.
 */
public final class TranslationPagerAdapter extends FragmentPagerAdapter {
    public TranslationPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The override does nothing, so data-change calls never refresh the pager.
     */
    @Override
    public final void notifyDataSetChanged() {
    }
}
