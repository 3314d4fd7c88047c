/*
 * Pages through a list of RecyclerViews supplied by the caller, with each page being the
 * RecyclerView itself. instantiateItem adds the view at that position to the pager and returns it
 * as the page key, destroyItem removes it again, and isViewFromObject matches by identity.
 */
package com.hs.adapter.order;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class EveryoneLookPagerAdapter extends PagerAdapter {

    /**
     * The caller supplies these views; the adapter only adds them to and removes them from the
     * container, so a page shown again reuses the same RecyclerView with its state.
     */
    private ArrayList<RecyclerView> mList;

    public EveryoneLookPagerAdapter(ArrayList<RecyclerView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list gives 0 pages.
        return mList.isEmpty() ? 0 : mList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // The page removed is the list entry at the same position that instantiateItem added.
        container.removeView(mList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned key is the view itself, which is why isViewFromObject can compare with ==.
        container.addView(mList.get(position));
        return mList.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
