/*
 * Binds the views of an advance-sale activity's layout to that activity's fields using
 * ButterKnife's Unbinder contract. It also wires eleven clickable views to the activity's single
 * onViewClicked handler. The constructor looks up every view by resource id and fails at once if
 * one is missing or has the wrong type. It keeps a private reference to each clickable view so its
 * listener can be detached later. unbind is meant to run once: it clears every target field and
 * listener, and a second call throws.
 */
package com.hs.activity.advance;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hs.R;
import com.hs.common.view.SuperSwipeRefreshLayout;
import com.youth.banner.GoodsBanner;

public class AdvanceSaleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is the marker that bindings were already
   * cleared.
   */
  private AdvanceSaleActivity target;

  /**
   * This and the other ...View fields keep the raw clickable views, so unbind can remove their
   * listeners even after the matching target fields have been nulled.
   */
  private View tvRuleView;

  private View tvInviteView;

  private View imgLikeView;

  private View llDegreeView;

  private View ivBackView;

  private View rlTab1View;

  private View rlTab2View;

  private View ivShareView;

  private View llPayView;

  private View rlGoodDetailView;

  private View rlGoodFaqView;

  /**
   * Convenience form that searches from the window's decor view. The activity's content view must
   * already be set, or the required lookups below throw.
   */
  @UiThread
  public AdvanceSaleActivity_ViewBinding(AdvanceSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceSaleActivity_ViewBinding(final AdvanceSaleActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because those views are needed both as a
    // typed field and as a plain View for the listener.
    View view;
    // Throws if the id is absent or the view is not a ProgressBar; the quoted description only
    // feeds the error message.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Clickable views use findRequiredView and then castView, rather than one typed lookup, so the
    // untyped View can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same method with the clicked view, so onViewClicked must
        // branch on v's id to tell the sources apart.
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SuperSwipeRefreshLayout.class);
    target.ssvScroll = Utils.findRequiredViewAsType(source, R.id.ssv_scroll, "field 'ssvScroll'", NestedScrollView.class);
    target.bannerGoods = Utils.findRequiredViewAsType(source, R.id.banner_goods, "field 'bannerGoods'", GoodsBanner.class);
    target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvDeductNumber = Utils.findRequiredViewAsType(source, R.id.tv_deduct_number, "field 'tvDeductNumber'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'imgTitle'", ImageView.class);
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    target.tvNeedPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_number, "field 'tvNeedPayNumber'", TextView.class);
    target.lineProgress = Utils.findRequiredViewAsType(source, R.id.line_progress, "field 'lineProgress'", LinearLayout.class);
    target.lineSaleSuccess = Utils.findRequiredViewAsType(source, R.id.line_sale_success, "field 'lineSaleSuccess'", LinearLayout.class);
    // Only the RecyclerView is bound here; any adapter or layout manager has to be set by the
    // activity.
    target.avatarRecycler = Utils.findRequiredViewAsType(source, R.id.avatarRecycler, "field 'avatarRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPromise = Utils.findRequiredViewAsType(source, R.id.iv_promise, "field 'ivPromise'", ImageView.class);
    // Both WebViews, this one and wvFaq, are only looked up here; any loading or configuration is
    // left to the activity.
    target.wvGoods = Utils.findRequiredViewAsType(source, R.id.wv_goods, "field 'wvGoods'", WebView.class);
    view = Utils.findRequiredView(source, R.id.img_like, "field 'imgLike' and method 'onViewClicked'");
    target.imgLike = Utils.castView(view, R.id.img_like, "field 'imgLike'", ImageView.class);
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgShopcart = Utils.findRequiredViewAsType(source, R.id.img_shopcart, "field 'imgShopcart'", RelativeLayout.class);
    target.tvToShopcart = Utils.findRequiredViewAsType(source, R.id.tv_to_shopcart, "field 'tvToShopcart'", TextView.class);
    target.lineBottom = Utils.findRequiredViewAsType(source, R.id.line_bottom, "field 'lineBottom'", LinearLayout.class);
    // The field name is used as it stands; the description string must match it for error messages
    // to point at the right field.
    target.tv_sale_title = Utils.findRequiredViewAsType(source, R.id.tv_sale_title, "field 'tv_sale_title'", TextView.class);
    target.bottomClose = Utils.findRequiredViewAsType(source, R.id.bottom_close, "field 'bottomClose'", TextView.class);
    target.tvFailure = Utils.findRequiredViewAsType(source, R.id.tv_failure, "field 'tvFailure'", TextView.class);
    target.protocol = Utils.findRequiredViewAsType(source, R.id.protocol, "field 'protocol'", LinearLayout.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvDegreePrice = Utils.findRequiredViewAsType(source, R.id.tv_degree_price, "field 'tvDegreePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_degree, "field 'llDegree' and method 'onViewClicked'");
    target.llDegree = Utils.castView(view, R.id.ll_degree, "field 'llDegree'", LinearLayout.class);
    llDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line_advance = Utils.findRequiredViewAsType(source, R.id.line_advance, "field 'line_advance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id; the
    // same holds for pointTab2.
    target.pointTab1 = Utils.findRequiredView(source, R.id.point_tab1, "field 'pointTab1'");
    // The two tab containers are clickable, while their text and point views are only bound for
    // the activity to update.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rlTab1' and method 'onViewClicked'");
    target.rlTab1 = Utils.castView(view, R.id.rl_tab1, "field 'rlTab1'", RelativeLayout.class);
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.pointTab2 = Utils.findRequiredView(source, R.id.point_tab2, "field 'pointTab2'");
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'rlTab2' and method 'onViewClicked'");
    target.rlTab2 = Utils.castView(view, R.id.rl_tab2, "field 'rlTab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Uses the same pattern as the other clickable views: the typed field goes on the activity and
    // the raw view stays here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onViewClicked'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tvTimeOut'", TextView.class);
    target.tvStrikePrice = Utils.findRequiredViewAsType(source, R.id.tv_strike_price, "field 'tvStrikePrice'", TextView.class);
    target.tvLastPrice = Utils.findRequiredViewAsType(source, R.id.tv_last_price, "field 'tvLastPrice'", TextView.class);
    target.rvAppraise = Utils.findRequiredViewAsType(source, R.id.rv_appraise, "field 'rvAppraise'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAmountAppraise = Utils.findRequiredViewAsType(source, R.id.tv_amount_appraise, "field 'tvAmountAppraise'", TextView.class);
    target.allAppraise = Utils.findRequiredViewAsType(source, R.id.all_appraise, "field 'allAppraise'", LinearLayout.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.tvGoodDetailLine = Utils.findRequiredViewAsType(source, R.id.tv_good_detail_line, "field 'tvGoodDetailLine'", TextView.class);
    // The detail and FAQ rows are clickable in the same way as the tabs; their text and line views
    // are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_good_detail, "field 'rlGoodDetail' and method 'onViewClicked'");
    target.rlGoodDetail = Utils.castView(view, R.id.rl_good_detail, "field 'rlGoodDetail'", RelativeLayout.class);
    rlGoodDetailView = view;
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
    rlGoodFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wvFaq = Utils.findRequiredViewAsType(source, R.id.wv_faq, "field 'wvFaq'", WebView.class);
    // This is the last required lookup. A missing id anywhere above aborts the constructor before
    // it is reached, leaving the activity partly bound.
    target.materialPager = Utils.findRequiredViewAsType(source, R.id.material_pager, "field 'materialPager'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceSaleActivity target = this.target;
    // A second call, or a call after the target was cleared, fails fast instead of touching a
    // missing activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding itself no longer refers to the
    // activity, whatever happens below.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any activity code that
    // reads these fields after unbind will see null.
    target.progress = null;
    target.tvRule = null;
    target.refreshLayout = null;
    target.ssvScroll = null;
    target.bannerGoods = null;
    target.tvSaleName = null;
    target.tvDeposit = null;
    target.tvOldPrice = null;
    target.tvDeductNumber = null;
    target.tvPayTime = null;
    target.imgTitle = null;
    target.tvPayNumber = null;
    target.tvNeedPayNumber = null;
    target.lineProgress = null;
    target.lineSaleSuccess = null;
    target.avatarRecycler = null;
    target.tvInvite = null;
    target.ivPromise = null;
    target.wvGoods = null;
    target.imgLike = null;
    target.imgShopcart = null;
    target.tvToShopcart = null;
    target.lineBottom = null;
    target.tv_sale_title = null;
    target.bottomClose = null;
    target.tvFailure = null;
    target.protocol = null;
    target.tvCommission = null;
    target.tvDegree = null;
    target.tvDegreePrice = null;
    target.llDegree = null;
    target.line_advance = null;
    target.ivBack = null;
    target.tvTab1 = null;
    target.pointTab1 = null;
    target.rlTab1 = null;
    target.tvTab2 = null;
    target.pointTab2 = null;
    target.rlTab2 = null;
    target.ivShare = null;
    target.llPay = null;
    target.tvTimeOut = null;
    target.tvStrikePrice = null;
    target.tvLastPrice = null;
    target.rvAppraise = null;
    target.toolbar = null;
    target.tvAmountAppraise = null;
    target.allAppraise = null;
    target.tvGoodDetail = null;
    target.tvGoodDetailLine = null;
    target.rlGoodDetail = null;
    target.tvGoodFaq = null;
    target.tvGoodFaqLine = null;
    target.rlGoodFaq = null;
    target.wvFaq = null;
    target.materialPager = null;

    // Each anonymous listener captures the activity through target. Removing it stops the view
    // from holding the activity, and nulling the stored view drops this object's reference to it.
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
    llDegreeView.setOnClickListener(null);
    llDegreeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // The tab listeners are detached like the others. onViewClicked cannot fire from these views
    // after unbind even if the views outlive the activity.
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    rlGoodDetailView.setOnClickListener(null);
    rlGoodDetailView = null;
    // This is the last of the eleven clickable views. After it, the binding holds no views or
    // listeners, and only a fresh binding can restore them.
    rlGoodFaqView.setOnClickListener(null);
    rlGoodFaqView = null;
  }
}
