package app.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.ui.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.zallevex.airplay.R;
import com.zallevex.airplay.tools.PageAdapter;

/**
 * Hosts the tabbed pager; every page change is passed to onPageChanged.
 */
public class HomeFragment extends BaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public PageAdapter pageAdapter;

    @Override
    public Integer getStatusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);

        pageAdapter = new PageAdapter(getContext(), getChildFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // Two pages on each side stay alive, so moving to a neighbouring tab does not recreate its
        // fragment.
        viewPager.setOffscreenPageLimit(2);
        // The tabs are built from the adapter, so the adapter has to be set above first.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new FragmentPageListener(this));
    }

    /**
     * A tab was selected: the keyboard of the tab left behind closes.
     */
    public void onPageChanged() {
        hideKeyboard();
    }

}
