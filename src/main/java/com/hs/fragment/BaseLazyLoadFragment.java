/*
 * Defers data loading until the fragment's view exists and the fragment is both user-visible and
 * not hidden, calling fetchData the first time and refreshData after that.
 */
package com.hs.fragment;

import android.os.Bundle;

public abstract class BaseLazyLoadFragment extends BaseFragment {

    /**
     * Set once in onActivityCreated and never cleared here.
     */
    private boolean isViewInitiated;

    protected boolean isDataInitiated;

    private boolean isResumed;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        prepareFetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because onActivityCreated has already tried to load; later
        // resumes try again.
        if (!isResumed) {
            isResumed = true;
        } else {
            prepareFetchData();
        }
    }

    private void prepareFetchData() {
        prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // && binds tighter than ||, so forceUpdate alone passes even before the view exists:
        // prepareFetchData(true) always loads and returns true.
        if (isViewInitiated &&
                (getUserVisibleHint() && !isHidden())
                || forceUpdate) {
            if (!isDataInitiated) {
                isDataInitiated = true;
                fetchData();
            } else {
                refreshData();
            }
            return true;
        }
        return false;
    }

    /**
     * 数据加载
     */
    protected abstract void fetchData();

    /**
     * 数据刷新
     */
    protected void refreshData() {
        fetchData();
    }
}
