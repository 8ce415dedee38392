/*
 * Serves a fixed list of fragments to a ViewPager.
 */
package com.example.zqyears_java.view.activity.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages the guide's fragments in list order. Only the page on screen is resumed, so each page's
 * video starts when it is shown.
 */
public class GuideAdapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragments;

    public GuideAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        // Pages beside the current one stop at STARTED, so only the visible page reaches onResume.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps the caller's list itself, so any change to that list needs notifyDataSetChanged.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a page it has not yet added, and then reuses
        // that fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
