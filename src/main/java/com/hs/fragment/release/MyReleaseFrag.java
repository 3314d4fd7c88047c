/*
 * A fragment whose getLayoutId reports 0 to BaseFragment.
 */
package com.hs.fragment.release;

import com.hs.fragment.BaseFragment;

public class MyReleaseFrag extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return 0;
    }
}
