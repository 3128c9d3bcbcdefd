/*
 * Supplies a fixed set of three pages, browser, favourites and history, to a fragment pager. Each
 * page's fragment is created once in the constructor and kept in the list, so getItem returns the
 * same instance every time. The page titles come from string resources chosen by position.
 */
package com.zallevex.airplay.tools;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;

import app.browser.BrowserFragment;
import app.browser.FavouritesFragment;
import app.browser.HistoryFragment;

import com.zallevex.airplay.R;

import java.util.ArrayList;

public class PageAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();

    private Context context;

    public PageAdapter(Context context, FragmentManager fm) {
        // With this behaviour only the page on screen is moved to the resumed state; the others
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        // The order added here must match the positions used in getPageTitle.
        fragments.add(new BrowserFragment());
        fragments.add(new FavouritesFragment());
        fragments.add(new HistoryFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.browser);
        } else if (position == 1) {
            return context.getString(R.string.favourites);
        } else if (position == 2) {
            return context.getString(R.string.history);
        }

        // Positions outside 0 to 2 fall back to the base class title.
        return super.getPageTitle(position);
    }
}
