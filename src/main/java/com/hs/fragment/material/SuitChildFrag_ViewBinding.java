/*
 * Binds SuitChildFrag's view fields to views found by id under the given root, then clears them on
 * unbind. The constructor fills all five fields, and unbind sets the same five back to null. The
 * target reference is dropped on unbind, so each binding instance can be unbound only once.
 */
package com.hs.fragment.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;

public class SuitChildFrag_ViewBinding implements Unbinder {
    private SuitChildFrag target;


    @UiThread
    public SuitChildFrag_ViewBinding(SuitChildFrag target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or its view is not of the
        // requested class, so the layout must contain all five ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlMoveTop = Utils.findRequiredViewAsType(source, R.id.rl_move_top, "field 'rlMoveTop'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.backTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'backTop'", ImageView.class);
        target.goRelease = Utils.findRequiredViewAsType(source, R.id.iv_release, "field 'goRelease'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SuitChildFrag target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlMoveTop = null;
        target.refreshLayout = null;
        target.backTop = null;
        target.goRelease = null;
    }
}
