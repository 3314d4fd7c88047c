/*
 * Connects NewShopFansActivity's view fields to views in a layout and sends taps on the three tab
 * containers to its onViewClicked. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor does the lookups, and each quoted string names the
 * field or method the view is for. unbind reverses this: it clears the activity's view fields,
 * removes the three click listeners and then unbinds the parent.
 */
package com.hs.activity.shop.fans;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;

public class NewShopFansActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {

    /**
     * Kept so unbind can clear the activity's fields. unbind sets it to null, and that null marks
     * the binding as already cleared.
     */
    private NewShopFansActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View rlTabFansView;
    private View rlTabAddView;
    private View rlTabVisitorView;
    @UiThread
    public NewShopFansActivity_ViewBinding(NewShopFansActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewShopFansActivity_ViewBinding(final NewShopFansActivity target, View source){
        // The parent binding runs before this class does its own lookups.
        super(target,source);
        this.target = target;

        target.tvFansAmount = Utils.findRequiredViewAsType(source, R.id.tv_fans_amount,
                "field 'tvFansAmount'", TextView.class);
        target.tvTabFans = Utils.findRequiredViewAsType(source, R.id.tv_tab_fans,
                "field 'tvTabFans'", TextView.class);
        target.pointTabFans = Utils.findRequiredView(source, R.id.point_tab_fans,
                "field 'pointTabFans'");
        target.tvTabAdd = Utils.findRequiredViewAsType(source, R.id.tv_tab_add,
                "field 'tvTabAdd'", TextView.class);
        target.pointTabAdd = Utils.findRequiredView(source, R.id.point_tab_add,
                "field 'pointTabAdd'");
        target.tvTabVisitor = Utils.findRequiredViewAsType(source, R.id.tv_tab_visitor,
                "field 'tvTabVisitor'", TextView.class);
        target.pointTabVisitor = Utils.findRequiredView(source, R.id.point_tab_visitor,
                "field 'pointTabVisitor'");
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount,
                "field 'tvAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_tab_fans,
                "method 'onViewClicked'");
        rlTabFansView = view;
        // doClick passes the tapped view on, so onViewClicked tells the tabs apart by its id. The
        // debouncing listener drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_add,
                "method 'onViewClicked'");
        rlTabAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tab_visitor,
                "method 'onViewClicked'");
        rlTabVisitorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NewShopFansActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvFansAmount = null;
        target.tvTabFans = null;
        target.pointTabFans = null;
        target.tvTabAdd = null;
        target.pointTabAdd = null;
        target.tvTabVisitor = null;
        target.pointTabVisitor = null;
        target.tvAmount = null;

        // Each listener is removed before its reference is dropped, so the tab views stop calling
        // into the activity.
        rlTabFansView.setOnClickListener(null);
        rlTabFansView = null;

        rlTabAddView.setOnClickListener(null);
        rlTabAddView = null;
        rlTabVisitorView.setOnClickListener(null);
        rlTabVisitorView = null;
        // The parent is unbound last, after this class has cleared its own fields and listeners.
        super.unbind();
    }

}
