/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.hs.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description: 通用 ViewPager 适配器，每页一个 Fragment
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The list is held by reference, so items and page count follow it. If it changes, the pager
     * needs notifyDataSetChanged on this adapter.
     */
    private List<Fragment> mFragments;

    public BaseViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
