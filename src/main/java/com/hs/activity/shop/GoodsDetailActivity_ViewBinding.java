/*
 * Binds the views of a goods detail screen into fields of a GoodsDetailActivity and routes clicks
 * on selected views to its onViewClicked method. Construction looks up every required id under a
 * root view, casts it to the field's declared type and stores it on the activity; views that take
 * clicks are also kept in this object's own fields. unbind reverses this: it nulls the activity's
 * view fields, detaches every click listener it installed, then defers to the parent binding. Only
 * one successful unbind is allowed per instance, and the activity must already hold its content
 * view when the binding is built.
 */
package com.hs.activity.shop;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity_ViewBinding;
import com.hs.common.view.NoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.GoodsBanner;

/**
 * Extends the swipe-refresh base binding, so the parent binds its own views first and unbinds them
 * last; this class handles only the goods detail views on top of that.
 */
public class GoodsDetailActivity_ViewBinding extends BaseSwipeRefreshActivity_ViewBinding {
  /**
   * Activity whose fields are filled in; set to null by unbind, and a null value here is how a
   * second unbind call is detected.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can remove the listener later;
   * the suffix of each name is just the field's name and is not read anywhere.
   */
  private View view7f08027a;

  private View view7f080280;

  private View view7f080257;

  private View view7f0801ad;

  private View view7f0801b2;

  private View view7f08059a;

  private View view7f0804bd;

  private View view7f0801ff;

  private View view7f080373;

  private View view7f080374;

  private View view7f080263;

  private View view7f0801af;

  private View view7f0801cc;

  private View view7f080388;

  private View view7f080389;

  private View view7f080212;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * call it only after the activity has set its content view, otherwise the required lookups find
   * nothing and throw.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parent constructor runs first, then the goods detail views are bound in layout order;
   * source is the root every id is searched under.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Scratch reference reused for each clickable view: it is found once, then cast into the
    // field, saved for unbind and given a listener.
    View view;
    // A required lookup fails with an exception when the id is missing or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.pointTab1 = Utils.findRequiredView(source, R.id.point_tab1, "field 'pointTab1'");
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.pointTab2 = Utils.findRequiredView(source, R.id.point_tab2, "field 'pointTab2'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", GoodsBanner.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);
    target.tvCommissionPrice = Utils.findRequiredViewAsType(source, R.id.tv_commission_price, "field 'tvCommissionPrice'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvDegreePrice = Utils.findRequiredViewAsType(source, R.id.tv_degree_price, "field 'tvDegreePrice'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvAmountAppraise = Utils.findRequiredViewAsType(source, R.id.tv_amount_appraise, "field 'tvAmountAppraise'", TextView.class);
    target.rvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraise'", RecyclerView.class);
    target.rivShop = Utils.findRequiredViewAsType(source, R.id.riv_shop, "field 'rivShop'", RoundedImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.ssvScroll = Utils.findRequiredViewAsType(source, R.id.ssv_scroll, "field 'ssvScroll'", NestedScrollView.class);
    // Pattern for clickable fields: the description mentions both the field and onViewClicked, so
    // a failed lookup reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.ll_promotion, "field 'llPromotion' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout; a layout element of another type makes
    // binding fail here rather than later at first use.
    target.llPromotion = Utils.castView(view, R.id.ll_promotion, "field 'llPromotion'", LinearLayout.class);
    view7f08027a = view;
    // Debouncing listener: a second click that arrives in quick succession is dropped, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the sources apart from the view it receives, for example by
        // its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.wvGoods = Utils.findRequiredViewAsType(source, R.id.wv_goods, "field 'wvGoods'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_appraise, "field 'llAppraise' and method 'onViewClicked'");
    target.llAppraise = Utils.castView(view, R.id.ll_appraise, "field 'llAppraise'", LinearLayout.class);
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFreeTax = Utils.findRequiredViewAsType(source, R.id.tv_free_tax, "field 'tvFreeTax'", TextView.class);
    target.tvFreePostage = Utils.findRequiredViewAsType(source, R.id.tv_free_postage, "field 'tvFreePostage'", TextView.class);
    target.tvFullReduction = Utils.findRequiredViewAsType(source, R.id.tv_full_reduction, "field 'tvFullReduction'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    view7f0801ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopcartNum = Utils.findRequiredViewAsType(source, R.id.tv_shopcart_num, "field 'tvShopcartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_shopcart, "field 'imgShopcart' and method 'onViewClicked'");
    // Cast to RelativeLayout rather than ImageView; the layout element with this id must be a
    // RelativeLayout or a subclass, or castView throws during construction.
    target.imgShopcart = Utils.castView(view, R.id.img_shopcart, "field 'imgShopcart'", RelativeLayout.class);
    view7f0801b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_shopcart, "field 'tvToShopcart' and method 'onViewClicked'");
    target.tvToShopcart = Utils.castView(view, R.id.tv_to_shopcart, "field 'tvToShopcart'", TextView.class);
    view7f08059a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; only its reference is stored on the activity.
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    view7f0804bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promise, "field 'ivPromise' and method 'onViewClicked'");
    target.ivPromise = Utils.castView(view, R.id.iv_promise, "field 'ivPromise'", ImageView.class);
    view7f0801ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five limit text views are bound as a group of independent fields, none of them
    // clickable.
    target.tvLimitTips = Utils.findRequiredViewAsType(source, R.id.tv_limit_tips, "field 'tvLimitTips'", TextView.class);
    target.tvLimitDays = Utils.findRequiredViewAsType(source, R.id.tv_limit_days, "field 'tvLimitDays'", TextView.class);
    target.tvLimitHours = Utils.findRequiredViewAsType(source, R.id.tv_limit_hours, "field 'tvLimitHours'", TextView.class);
    target.tvLimitMinute = Utils.findRequiredViewAsType(source, R.id.tv_limit_minute, "field 'tvLimitMinute'", TextView.class);
    target.tvLimitSeconds = Utils.findRequiredViewAsType(source, R.id.tv_limit_seconds, "field 'tvLimitSeconds'", TextView.class);
    target.tvDownPrice = Utils.findRequiredViewAsType(source, R.id.tv_down_price, "field 'tvDownPrice'", TextView.class);
    target.rlLimit = Utils.findRequiredViewAsType(source, R.id.rl_limit, "field 'rlLimit'", RelativeLayout.class);
    target.llLimit = Utils.findRequiredViewAsType(source, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.tvGoodDetailLine = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_line, "field 'tvGoodDetailLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_good_detail, "field 'rlGoodDetail' and method 'onViewClicked'");
    target.rlGoodDetail = Utils.castView(view, R.id.rl_good_detail, "field 'rlGoodDetail'", RelativeLayout.class);
    view7f080373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodFaq = Utils.findRequiredViewAsType(source, R.id.tv_good_faq, "field 'tvGoodFaq'", TextView.class);
    target.tvGoodFaqLine = Utils.findRequiredViewAsType(source, R.id.tv_good_faq_line, "field 'tvGoodFaqLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_good_faq, "field 'rlGoodFaq' and method 'onViewClicked'");
    target.rlGoodFaq = Utils.castView(view, R.id.rl_good_faq, "field 'rlGoodFaq'", RelativeLayout.class);
    view7f080374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field names with underscores are used exactly as declared on the activity; the quoted
    // descriptions must match them for error messages to name the right field.
    target.line_venue = Utils.findRequiredViewAsType(source, R.id.line_venue, "field 'line_venue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_degree, "field 'll_degree' and method 'onViewClicked'");
    target.ll_degree = Utils.castView(view, R.id.ll_degree, "field 'll_degree'", LinearLayout.class);
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id here is in camel case and matches the field name; a rename in the layout must keep
    // R.id.tvRetail in step.
    target.tvRetail = Utils.findRequiredViewAsType(source, R.id.tvRetail, "field 'tvRetail'", TextView.class);
    target.all_appraise = Utils.findRequiredViewAsType(source, R.id.all_appraise, "field 'all_appraise'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    // Typed as NoScrollRecyclerView, so the layout must use that class for this id and not a plain
    // RecyclerView.
    target.outfitRecycler = Utils.findRequiredViewAsType(source, R.id.outfitRecycler, "field 'outfitRecycler'", NoScrollRecyclerView.class);
    target.line_suit = Utils.findRequiredViewAsType(source, R.id.line_suit, "field 'line_suit'", LinearLayout.class);
    target.tv_freeShipping_total = Utils.findRequiredViewAsType(source, R.id.tv_freeShipping_total, "field 'tv_freeShipping_total'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Mute toggle is both a field and a click source; its reference goes into its own field so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_mute, "field 'imgMute' and method 'onViewClicked'");
    target.imgMute = Utils.castView(view, R.id.img_mute, "field 'imgMute'", ImageView.class);
    view7f0801af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_freeShipping = Utils.findRequiredViewAsType(source, R.id.ll_freeShipping, "field 'll_freeShipping'", LinearLayout.class);
    target.wvFaq = Utils.findRequiredViewAsType(source, R.id.wv_faq, "field 'wvFaq'", WebView.class);
    // Typed only as FrameLayout, so any FrameLayout subclass in the layout satisfies the cast.
    target.materialPager = Utils.findRequiredViewAsType(source, R.id.material_pager, "field 'materialPager'", FrameLayout.class);
    // From here on the views take clicks only: the activity gets no field for them, and the stored
    // reference in this binding is the only one kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0801cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two tab containers are clickable while their text and point children were bound as
    // fields above, so a tap anywhere on the tab reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "method 'onViewClicked'");
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab2, "method 'onViewClicked'");
    view7f080389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last listener installed; unbind removes the listeners in the same order they were added.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view7f080212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor bound; a second call on the same instance throws
   * IllegalStateException instead of doing the work twice.
   */
  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the views are released.
    GoodsDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the rest makes any later unbind call hit the check above and fail
    // immediately.
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views; code that touches one
    // of them after unbind gets a NullPointerException instead of working on a stale view.
    target.tvTab1 = null;
    target.pointTab1 = null;
    target.tvTab2 = null;
    target.pointTab2 = null;
    target.toolbar = null;
    target.bannerGoods = null;
    target.tvGoodsName = null;
    target.tvDiscountPrice = null;
    target.tvCostPrice = null;
    target.tvCommissionPrice = null;
    target.tvDegree = null;
    target.tvDegreePrice = null;
    target.tvGoodsInfo = null;
    target.tvAmountAppraise = null;
    target.rvAppraise = null;
    target.rivShop = null;
    target.tvShopName = null;
    target.tvTime = null;
    target.srlRefresh = null;
    target.ssvScroll = null;
    target.llPromotion = null;
    target.llSelect = null;
    target.tvSpec = null;
    target.tvDescribe = null;
    target.wvGoods = null;
    target.llAppraise = null;
    target.tvFreeTax = null;
    target.tvFreePostage = null;
    target.tvFullReduction = null;
    target.llGoods = null;
    target.imgLike = null;
    target.tvShopcartNum = null;
    target.imgShopcart = null;
    target.tvToShopcart = null;
    target.lineBottom = null;
    target.tvEnter = null;
    target.ivPromise = null;
    target.tvLimitTips = null;
    target.tvLimitDays = null;
    target.tvLimitHours = null;
    target.tvLimitMinute = null;
    target.tvLimitSeconds = null;
    target.tvDownPrice = null;
    target.rlLimit = null;
    target.llLimit = null;
    target.ivLimit = null;
    target.tvGoodDetail = null;
    target.tvGoodDetailLine = null;
    target.rlGoodDetail = null;
    target.tvGoodFaq = null;
    target.tvGoodFaqLine = null;
    target.rlGoodFaq = null;
    target.line_venue = null;
    target.ll_degree = null;
    target.tvRetail = null;
    target.all_appraise = null;
    target.viewLine = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.outfitRecycler = null;
    target.line_suit = null;
    target.tv_freeShipping_total = null;
    target.viewPager = null;
    target.imgMute = null;
    target.ll_freeShipping = null;
    target.wvFaq = null;
    // materialPager is the last field bound in the constructor, so this list covers each field the
    // constructor set on the activity.
    target.materialPager = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // screen from keeping the activity reachable; the saved field is then nulled as well.
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f08059a.setOnClickListener(null);
    view7f08059a = null;
    view7f0804bd.setOnClickListener(null);
    view7f0804bd = null;
    view7f0801ff.setOnClickListener(null);
    view7f0801ff = null;
    view7f080373.setOnClickListener(null);
    view7f080373 = null;
    view7f080374.setOnClickListener(null);
    view7f080374 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
    // The four click-only views have no activity field, so these saved references are the only way
    // to remove their listeners.
    view7f0801cc.setOnClickListener(null);
    view7f0801cc = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f080212.setOnClickListener(null);
    view7f080212 = null;

    // Parent unbind runs last, after this class has released its own views, mirroring the
    // constructor where the parent bound first.
    super.unbind();
  }
}
