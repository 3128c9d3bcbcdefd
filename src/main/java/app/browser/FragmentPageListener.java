package app.browser;

import androidx.viewpager.widget.ViewPager;

public class FragmentPageListener implements ViewPager.OnPageChangeListener {

    public final HomeFragment fragment;

    public FragmentPageListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Only this callback acts, handing the change to the fragment; the other two are empty.
     */
    @Override
    public void onPageSelected(int position) {
        fragment.onPageChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
