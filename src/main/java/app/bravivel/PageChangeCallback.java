/*
 * Page-change callback that ViewPagerSetupCoroutine registers on the lesson pager. All three
 * overrides are empty, so paging triggers no action.
 */
package app.bravivel;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
