/*
 * Looks up the views of the suit detail activity's layout by resource id and stores each one in a
 * field of that activity, then clears those fields again on request. One constructor searches the
 * activity's window, and the other searches any given root view. Both fill the same set of fields
 * in the same order. unbind() then sets every one of those fields back to null and marks the
 * binding as used, so each instance binds once and unbinds once.
 */
package com.hs.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hs.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.GoodsBanner;

/**
 * Implements ButterKnife's Unbinder, so the owning activity can keep this object and call unbind()
 * when its views should no longer be held.
 */
public class SuitDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind(), and
   * null afterwards marks the binding as already cleared.
   */
  private SuitDetailActivity target;

  /**
   * Binds against the whole window, so the activity's content view must already be set, or the
   * required lookups below will not find their ids.
   */
  @UiThread
  public SuitDetailActivity_ViewBinding(SuitDetailActivity target) {
    // Uses the window's decor view as the search root, which contains the content layout together
    // with any toolbar or other views the window adds.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view and must run on the UI thread. Every id below has to exist
   * somewhere under source, because all lookups are required.
   */
  @UiThread
  public SuitDetailActivity_ViewBinding(SuitDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with the given id under source, casts it to the requested class
    // and assigns it to the named field. A missing id or a view of another class raises an
    // IllegalStateException whose message includes the quoted field description.
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", GoodsBanner.class);
    target.tvSuitName = Utils.findRequiredViewAsType(source, R.id.tv_suit_name, "field 'tvSuitName'", TextView.class);
    target.tvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tvSecondName'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvFreeTax = Utils.findRequiredViewAsType(source, R.id.tv_free_tax, "field 'tvFreeTax'", TextView.class);
    target.tvFreePostage = Utils.findRequiredViewAsType(source, R.id.tv_free_postage, "field 'tvFreePostage'", TextView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.tvGiveaway = Utils.findRequiredViewAsType(source, R.id.tv_giveaway, "field 'tvGiveaway'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvBuyVip = Utils.findRequiredViewAsType(source, R.id.tv_buy_vip, "field 'tvBuyVip'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.ivPromise = Utils.findRequiredViewAsType(source, R.id.iv_promise, "field 'ivPromise'", ImageView.class);
    // The goods WebView is only stored here. Loading content and any settings happen elsewhere in
    // the activity.
    target.wvGoods = Utils.findRequiredViewAsType(source, R.id.wv_goods, "field 'wvGoods'", WebView.class);
    target.ssvScroll = Utils.findRequiredViewAsType(source, R.id.ssv_scroll, "field 'ssvScroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.line_select = Utils.findRequiredViewAsType(source, R.id.line_select, "field 'line_select'", LinearLayout.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.tvShopcartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    // Although named like an image, this field is bound as a RelativeLayout, so the layout must
    // declare a RelativeLayout (or a subclass) under this id or the cast fails.
    target.imgShopcart = Utils.findRequiredViewAsType(source, R.id.img_shopcart, "field 'imgShopcart'", RelativeLayout.class);
    target.tvToShopcart = Utils.findRequiredViewAsType(source, R.id.tv_to_shopcart, "field 'tvToShopcart'", TextView.class);
    target.tvByVip = Utils.findRequiredViewAsType(source, R.id.tv_by_vip, "field 'tvByVip'", TextView.class);
    target.line_bottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'line_bottom'", LinearLayout.class);
    target.lineSku = Utils.findRequiredViewAsType(source, R.id.line_sku, "field 'lineSku'", LinearLayout.class);
    target.tvSkuByVip = Utils.findRequiredViewAsType(source, R.id.tv_sku_by_vip, "field 'tvSkuByVip'", TextView.class);
    // Uses the untyped lookup, so this field gets a plain View and any kind of view under this id
    // is accepted.
    target.lineTopVenue = Utils.findRequiredView(source, R.id.line_top_venue, "field 'lineTopVenue'");
    target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.lineVenue = Utils.findRequiredViewAsType(source, R.id.line_venue, "field 'lineVenue'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    // The two tab indicator dots are also fetched as plain Views, so their layout type can change
    // without touching this code.
    target.pointTab1 = Utils.findRequiredView(source, R.id.point_tab1, "field 'pointTab1'");
    target.rlTab1 = Utils.findRequiredViewAsType(source, R.id.rl_tab1, "field 'rlTab1'", RelativeLayout.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.pointTab2 = Utils.findRequiredView(source, R.id.point_tab2, "field 'pointTab2'");
    target.rlTab2 = Utils.findRequiredViewAsType(source, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSuit = Utils.findRequiredViewAsType(source, R.id.ll_suit, "field 'llSuit'", LinearLayout.class);
    target.rvMaterial = Utils.findRequiredViewAsType(source, R.id.rv_material, "field 'rvMaterial'", RecyclerView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvDegreePrice = Utils.findRequiredViewAsType(source, R.id.tv_degree_price, "field 'tvDegreePrice'", TextView.class);
    target.llDegree = Utils.findRequiredViewAsType(source, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
    target.topNormalSuit = Utils.findRequiredViewAsType(source, R.id.top_normal_suit, "field 'topNormalSuit'", FrameLayout.class);
    target.ivOpenBack = Utils.findRequiredViewAsType(source, R.id.iv_open_back, "field 'ivOpenBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.topOpenSuit = Utils.findRequiredViewAsType(source, R.id.top_open_suit, "field 'topOpenSuit'", RelativeLayout.class);
    // The resource id differs from the field name. The description string names the field, so an
    // error message points at viewPager, not at the id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.suitViewPager, "field 'viewPager'", ViewPager.class);
    target.img_mute = Utils.findRequiredViewAsType(source, R.id.img_mute, "field 'img_mute'", ImageView.class);
    target.tvFreeShippingTotal = Utils.findRequiredViewAsType(source, R.id.tv_freeShipping_total, "field 'tvFreeShippingTotal'", TextView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.tvGoodDetailLine = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_line, "field 'tvGoodDetailLine'", TextView.class);
    target.rlGoodDetail = Utils.findRequiredViewAsType(source, R.id.rl_good_detail, "field 'rlGoodDetail'", RelativeLayout.class);
    target.tvGoodFaq = Utils.findRequiredViewAsType(source, R.id.tv_good_faq, "field 'tvGoodFaq'", TextView.class);
    target.tvGoodFaqLine = Utils.findRequiredViewAsType(source, R.id.tv_good_faq_line, "field 'tvGoodFaqLine'", TextView.class);
    target.rlGoodFaq = Utils.findRequiredViewAsType(source, R.id.rl_good_faq, "field 'rlGoodFaq'", RelativeLayout.class);
    target.wvFaq = Utils.findRequiredViewAsType(source, R.id.wv_faq, "field 'wvFaq'", WebView.class);
    // Lookups run strictly in the order written. If one throws, the fields after it are never
    // assigned, while those before it keep their new values.
    target.materialPager = Utils.findRequiredViewAsType(source, R.id.material_pager, "field 'materialPager'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the activity can still be reached for the nulling below
    // after the field itself is cleared.
    SuitDetailActivity target = this.target;
    // A second call finds target already null and fails here, so each binding instance can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first drops the binding's own link to the activity before its view fields are
    // reset.
    this.target = null;

    // Each assignment undoes one lookup from the constructor. After this, code in the activity
    // that touches these fields without a null check will get a NullPointerException.
    target.bannerGoods = null;
    target.tvSuitName = null;
    target.tvSecondName = null;
    target.tvRealPrice = null;
    target.tvMarketPrice = null;
    target.tvFreeTax = null;
    target.tvFreePostage = null;
    target.tvFullReduction = null;
    target.tvGiveaway = null;
    target.tvGoodsInfo = null;
    target.tvBuyVip = null;
    target.tvSpec = null;
    target.tvDescribe = null;
    target.ivPromise = null;
    // Only the reference is dropped. The WebView itself is not stopped or destroyed by this
    // method.
    target.wvGoods = null;
    target.ssvScroll = null;
    target.refreshLayout = null;
    target.line_select = null;
    target.imgLike = null;
    target.tvShopcartNum = null;
    target.imgShopcart = null;
    target.tvToShopcart = null;
    target.tvByVip = null;
    target.line_bottom = null;
    target.lineSku = null;
    target.tvSkuByVip = null;
    target.lineTopVenue = null;
    target.rivShop = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.tvEnter = null;
    target.lineVenue = null;
    target.ivBack = null;
    target.tvTab1 = null;
    target.pointTab1 = null;
    target.rlTab1 = null;
    target.tvTab2 = null;
    target.pointTab2 = null;
    target.rlTab2 = null;
    target.ivShare = null;
    target.toolbar = null;
    target.llSuit = null;
    target.rvMaterial = null;
    target.ivChat = null;
    target.tvCommissionPrice = null;
    target.tvDegree = null;
    target.tvDegreePrice = null;
    target.llDegree = null;
    target.topNormalSuit = null;
    target.ivOpenBack = null;
    target.tvTitleName = null;
    target.topOpenSuit = null;
    target.viewPager = null;
    target.img_mute = null;
    target.tvFreeShippingTotal = null;
    target.ll_select = null;
    target.tvGoodDetail = null;
    target.tvGoodDetailLine = null;
    target.rlGoodDetail = null;
    target.tvGoodFaq = null;
    target.tvGoodFaqLine = null;
    target.rlGoodFaq = null;
    target.wvFaq = null;
    // This list mirrors the constructor field for field. A view added to or removed from binding
    // needs the matching change in both places, or a stale reference would outlive unbind().
    target.materialPager = null;
  }
}
