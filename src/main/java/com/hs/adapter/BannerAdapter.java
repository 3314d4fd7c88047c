/*
 * Feeds a ViewPager from a fixed list of pre-built banner views. Each page position is mapped onto
 * the list by modulo, and the same View objects are reused rather than new ones inflated.
 */
package com.hs.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * @Description: banner适配器
 */

public class BannerAdapter extends PagerAdapter {
    private List<View> viewList;
    private int size;
    //viewpager的缓存个数
    private final int cacheCount = 3;

    public BannerAdapter(List<View> viewList) {
        this.viewList = viewList;
        this.size = viewList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Views are detached only when the list holds more than three. With three or fewer they
        // stay attached, and instantiateItem's parent check copes with re-adding them.
        if (viewList.size() > cacheCount) {
            container.removeView(viewList.get(position % size));
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // addView throws for a child that already has a parent, and a view may still be attached
        // from an earlier page. It is therefore detached first.
        ViewGroup parent = (ViewGroup) viewList.get(position % size).getParent();
        if (parent != null) {
            parent.removeView(viewList.get(position % size));
        }

        container.addView(viewList.get(position % size));
        return viewList.get(position % size);
    }

    @Override
    public int getCount() {
        // Fixed at the list size taken in the constructor. Positions never reach it, so the modulo
        // never wraps, and later changes to the list are not reflected.
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
