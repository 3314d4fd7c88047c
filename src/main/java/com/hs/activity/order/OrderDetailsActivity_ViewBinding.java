/*
 * Looks up each view the order details screen uses from a root view and stores it in a field of
 * the given OrderDetailsActivity, then clears those fields again on unbind. The two-argument
 * constructor does all the lookups, and the one-argument form only supplies the activity window's
 * decor view as that root. Binding and unbinding share one piece of state, the target reference:
 * it is set during construction and cleared by unbind, so each binding can be released once. Every
 * field assigned in the constructor is reset to null in unbind, and the two lists have to stay in
 * step.
 */
package com.hs.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;

/**
 * As a ButterKnife Unbinder, the caller keeps this object after binding and calls unbind once the
 * activity must stop holding its views.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields get filled; it becomes null when unbind runs, which is how a second
     * unbind is detected.
     */
    private OrderDetailsActivity target;

    /**
     * Searches the whole window. The decor view contains the layout's views only after the
     * activity has set its content view, so calling this earlier makes the required lookups fail.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills each field by id lookup under source. findRequiredViewAsType throws when the id is
     * absent under source or the view is not of the requested class, and its message uses the
     * description string naming the field, so the layout and the field types must match exactly.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;
        // Lookups run top to bottom, so if one fails, the fields before it are already assigned on
        // target and the ones after it are not.
        target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
        target.tvStatusTop = Utils.findRequiredViewAsType(source, R.id.tv_status_top, "field 'tvStatusTop'", TextView.class);
        target.tvStatusBottom = Utils.findRequiredViewAsType(source, R.id.tv_status_bottom, "field 'tvStatusBottom'", TextView.class);
        target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", LinearLayout.class);
        // tvLogistics is requested as a LinearLayout despite its prefix, so the layout must
        // declare that id as a LinearLayout or a subclass for the cast to succeed.
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", LinearLayout.class);
        target.addressIcon = Utils.findRequiredViewAsType(source, R.id.address_icon, "field 'addressIcon'", ImageView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvDefaultFlag = Utils.findRequiredViewAsType(source, R.id.tv_default_flag, "field 'tvDefaultFlag'", TextView.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
        target.haveDefaultAddress = Utils.findRequiredViewAsType(source, R.id.have_default_address, "field 'haveDefaultAddress'", LinearLayout.class);
        target.rlShoppingAddress = Utils.findRequiredViewAsType(source, R.id.rl_shopping_address, "field 'rlShoppingAddress'", RelativeLayout.class);
        // These two EditText fields are the only input views bound in this class; the activity
        // reads or writes their text through these references.
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edIdcard = Utils.findRequiredViewAsType(source, R.id.ed_idcard, "field 'edIdcard'", EditText.class);
        target.lineRealName = Utils.findRequiredViewAsType(source, R.id.line_realName, "field 'lineRealName'", LinearLayout.class);
        target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouseName, "field 'warehouseName'", TextView.class);
        // NoScrollRecyclerView is a project view class, so the element with this id must be that
        // class or a subclass of it.
        target.productRecycler = Utils.findRequiredViewAsType(source, R.id.productRecycler, "field 'productRecycler'", NoScrollRecyclerView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvOrderMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_method, "field 'tvOrderMethod'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.llSendTime = Utils.findRequiredViewAsType(source, R.id.ll_send_time, "field 'llSendTime'", LinearLayout.class);
        target.tvSuccessTime = Utils.findRequiredViewAsType(source, R.id.tv_success_time, "field 'tvSuccessTime'", TextView.class);
        target.llSuccessTime = Utils.findRequiredViewAsType(source, R.id.ll_success_time, "field 'llSuccessTime'", LinearLayout.class);
        target.producePrice = Utils.findRequiredViewAsType(source, R.id.produce_price, "field 'producePrice'", TextView.class);
        target.productDiscount = Utils.findRequiredViewAsType(source, R.id.product_discount, "field 'productDiscount'", TextView.class);
        target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", TextView.class);
        target.tvTaxTips = Utils.findRequiredViewAsType(source, R.id.tv_tax_tips, "field 'tvTaxTips'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvFreightTips = Utils.findRequiredViewAsType(source, R.id.tv_freight_tips, "field 'tvFreightTips'", TextView.class);
        target.productTotal = Utils.findRequiredViewAsType(source, R.id.product_total, "field 'productTotal'", TextView.class);
        target.tvOneMoreOrder = Utils.findRequiredViewAsType(source, R.id.tv_one_more_order, "field 'tvOneMoreOrder'", TextView.class);
        target.firstCancel = Utils.findRequiredViewAsType(source, R.id.first_cancel, "field 'firstCancel'", TextView.class);
        target.firstPay = Utils.findRequiredViewAsType(source, R.id.first_pay, "field 'firstPay'", TextView.class);
        // Of the numbered bottom fields, firstBottom, thirdBottom, fifthBottom and sixBottom are
        // bound as LinearLayout containers, while secondBottom and fourBottom are single
        // TextViews. Changing an element's class in the layout means changing the class argument
        // here and the activity field together.
        target.firstBottom = Utils.findRequiredViewAsType(source, R.id.first_bottom, "field 'firstBottom'", LinearLayout.class);
        target.secondBottom = Utils.findRequiredViewAsType(source, R.id.second_bottom, "field 'secondBottom'", TextView.class);
        target.thirdCancel = Utils.findRequiredViewAsType(source, R.id.third_cancel, "field 'thirdCancel'", TextView.class);
        target.thirdConfirm = Utils.findRequiredViewAsType(source, R.id.third_confirm, "field 'thirdConfirm'", TextView.class);
        target.thirdBottom = Utils.findRequiredViewAsType(source, R.id.third_bottom, "field 'thirdBottom'", LinearLayout.class);
        target.fourBottom = Utils.findRequiredViewAsType(source, R.id.four_bottom, "field 'fourBottom'", TextView.class);
        target.fifthReviews = Utils.findRequiredViewAsType(source, R.id.fifth_reviews, "field 'fifthReviews'", TextView.class);
        target.fifthAgain = Utils.findRequiredViewAsType(source, R.id.fifth_again, "field 'fifthAgain'", TextView.class);
        target.fifthBottom = Utils.findRequiredViewAsType(source, R.id.fifth_bottom, "field 'fifthBottom'", LinearLayout.class);
        // ll_time, tv_order_status, tv_pay_time, iv_chat and open_pack_reviews keep underscore
        // names. Their description strings repeat those names so a failed lookup points at the
        // right member.
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tvLogisticsData = Utils.findRequiredViewAsType(source, R.id.tv_logisticsData, "field 'tvLogisticsData'", TextView.class);
        target.tvLogisticsTime = Utils.findRequiredViewAsType(source, R.id.tv_logisticsTime, "field 'tvLogisticsTime'", TextView.class);
        target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        target.sixCancel = Utils.findRequiredViewAsType(source, R.id.six_cancel, "field 'sixCancel'", TextView.class);
        target.sixVerified = Utils.findRequiredViewAsType(source, R.id.six_verified, "field 'sixVerified'", TextView.class);
        target.sixBottom = Utils.findRequiredViewAsType(source, R.id.six_bottom, "field 'sixBottom'", LinearLayout.class);
        target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
        target.open_pack_reviews = Utils.findRequiredViewAsType(source, R.id.open_pack_reviews, "field 'open_pack_reviews'", TextView.class);
        // HeadView is a project view class, so the same exact-type rule applies to hv_title.
        target.hvTitle = Utils.findRequiredViewAsType(source, R.id.hv_title, "field 'hvTitle'", HeadView.class);

        // tvAdvanceDeduct is looked up after the main list, so a missing tv_advance_deduct id
        // fails only after every earlier field has been set.
        target.tvAdvanceDeduct = Utils.findRequiredViewAsType(source, R.id.tv_advance_deduct, "field 'tvAdvanceDeduct'", TextView.class);

        // lineAdvance is requested as a RelativeLayout, like rlShoppingAddress, not as the
        // LinearLayout used by the other line-prefixed field.
        target.lineAdvance = Utils.findRequiredViewAsType(source, R.id.line_advance, "field 'lineAdvance'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared while the copy is still used to reset the
        // views.
        OrderDetailsActivity target = this.target;
        // A second call finds target null and throws IllegalStateException instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing here marks this binding as released before any view field is touched.
        this.target = null;

        // Fields are reset in the order they were bound. Any view added to the constructor needs a
        // matching null here, or the activity keeps holding that view after unbind.
        target.ivOrderStatus = null;
        target.tvStatusTop = null;
        target.tvStatusBottom = null;
        target.topLine = null;
        target.tvLogistics = null;
        target.addressIcon = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvDefaultFlag = null;
        target.addressDetail = null;
        target.haveDefaultAddress = null;
        target.rlShoppingAddress = null;
        target.edName = null;
        target.edIdcard = null;
        target.lineRealName = null;
        target.warehouseName = null;
        target.productRecycler = null;
        target.tvOrderNum = null;
        target.tvOrderNumber = null;
        target.tvOrderMethod = null;
        target.tvOrderTime = null;
        target.llPayTime = null;
        target.tvSendTime = null;
        target.llSendTime = null;
        target.tvSuccessTime = null;
        target.llSuccessTime = null;
        target.producePrice = null;
        target.productDiscount = null;
        target.tvTax = null;
        target.tvTaxTips = null;
        target.tvFreight = null;
        target.tvFreightTips = null;
        target.productTotal = null;
        target.tvOneMoreOrder = null;
        target.firstCancel = null;
        target.firstPay = null;
        target.firstBottom = null;
        target.secondBottom = null;
        target.thirdCancel = null;
        target.thirdConfirm = null;
        target.thirdBottom = null;
        target.fourBottom = null;
        target.fifthReviews = null;
        target.fifthAgain = null;
        target.fifthBottom = null;
        target.ll_time = null;
        target.tv_order_status = null;
        target.tv_pay_time = null;
        target.tvLogisticsData = null;
        target.tvLogisticsTime = null;
        target.tvCopy = null;
        target.sixCancel = null;
        target.sixVerified = null;
        target.sixBottom = null;
        target.iv_chat = null;
        target.open_pack_reviews = null;
        target.hvTitle = null;

        // Mirrors the tvAdvanceDeduct lookup, which sits apart from the main list in the
        // constructor.
        target.tvAdvanceDeduct = null;

        // The last reset matches the last lookup; after it, neither the activity nor this binding
        // holds any of the bound views.
        target.lineAdvance = null;

    }
}
