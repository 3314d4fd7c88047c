/*
 * Connects the view fields of a SuitMaterialAdapter.MyViewHolder to the child views of one
 * inflated item layout, and later clears them again. The constructor looks up each child of source
 * by resource id, checks its class, and stores it in the matching holder field. unbind reverses
 * this by nulling the same fields. The calls must come in order: construct once, then unbind at
 * most once, because a second unbind throws.
 */
package com.hs.adapter.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.RotateTextView;
import com.hykj.myviewlib.button.NoDoubleClickImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SuitMaterialAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are being filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private SuitMaterialAdapter.MyViewHolder target;

    @UiThread
    public SuitMaterialAdapter$MyViewHolder_ViewBinding(SuitMaterialAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each Butterknife lookup throws if source has no view with the id or the view is not of
        // the given class. The quoted field name is used in that error message.
        target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
        target.nvpPlayer = Utils.findRequiredViewAsType(source, R.id.nvp_player, "field 'nvpPlayer'", NiceVideoPlayer.class);
        target.rivGoods = Utils.findRequiredViewAsType(source, R.id.riv_goods, "field 'rivGoods'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", RotateTextView.class);
        // No class check is made here, so viewDivider stays a plain View.
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", NoDoubleClickImageView.class);
        target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is read first and the field is nulled before the holder is cleared, so
        // any later call reaches the throw.
        SuitMaterialAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views; each field set in
        // the constructor is cleared here.
        target.rivShop = null;
        target.tvShopName = null;
        target.tvEndTime = null;
        target.ivShare = null;
        target.tvDescribe = null;
        target.rvImage = null;
        target.flVideo = null;
        target.nvpPlayer = null;
        target.rivGoods = null;
        target.tvName = null;
        target.tvDiscount = null;
        target.tvCost = null;
        target.tvCommission = null;
        target.viewDivider = null;
        target.llGoods = null;
        target.ivFollow = null;
        target.tvPublisher = null;
    }
}
