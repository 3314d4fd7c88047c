/*
 * Builds on the CommonSearchActivity binding: the constructor first lets the parent bind its
 * views, then fills MarketActivity's own fields from the same root view. unbind clears this
 * class's fields and then calls the parent's unbind. No click listeners are attached here, so
 * clicks on views such as ivBack or ivShare are not wired by this binding. Every lookup throws
 * when its id is missing or the view has another type.
 */
package com.hs.activity.market;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.hs.R;
import com.hs.activity.search.CommonSearchActivity_ViewBinding;
import com.hs.common.view.CustomNestedScrollWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

/**
 * Binds the market header, video, story and H5 views on top of the CommonSearchActivity bindings.
 */
public class MarketActivity_ViewBinding extends CommonSearchActivity_ViewBinding {
  /**
   * This reference is kept separately from the parent's own because it has the subclass type.
   * Nulling it in unbind makes a repeated call throw before super.unbind is reached.
   */
  private MarketActivity target;

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target, View source) {
    // The parent binds first against the same root, so its views are already set when the lookups
    // below run.
    super(target, source);

    this.target = target;

    // The toolbar, the back/chat/share icons and the ivHBack/ivHShare pair are all plain lookups;
    // none of them gets a listener here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBgMarket = Utils.findRequiredViewAsType(source, R.id.iv_bg_market, "field 'ivBgMarket'", ImageView.class);
    target.ivBrandDescribe = Utils.findRequiredViewAsType(source, R.id.iv_brand_describe, "field 'ivBrandDescribe'", ImageView.class);
    target.rivMarket = Utils.findRequiredViewAsType(source, R.id.riv_market, "field 'rivMarket'", RoundedImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.iv_chat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'iv_chat'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tvMarket'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMarketDescribe = Utils.findRequiredViewAsType(source, R.id.tv_market_describe, "field 'tvMarketDescribe'", TextView.class);
    target.tvBrandDescribe = Utils.findRequiredViewAsType(source, R.id.tv_brand_describe, "field 'tvBrandDescribe'", TextView.class);
    target.rlCommission = Utils.findRequiredViewAsType(source, R.id.rl_commission, "field 'rlCommission'", RelativeLayout.class);
    // The video player and its FrameLayout container are bound separately, as two fields.
    target.nvpPlayer = Utils.findRequiredViewAsType(source, R.id.nvp_player, "field 'nvpPlayer'", NiceVideoPlayer.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    // srlRefresh is set on MarketActivity here, in addition to whatever the parent binding sets.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.ssvScroll = Utils.findRequiredViewAsType(source, R.id.ssv_scroll, "field 'ssvScroll'", NestedScrollView.class);
    target.ll_market = Utils.findRequiredViewAsType(source, R.id.ll_market, "field 'll_market'", LinearLayout.class);
    target.line_story = Utils.findRequiredViewAsType(source, R.id.line_story, "field 'line_story'", LinearLayout.class);
    target.ivHBack = Utils.findRequiredViewAsType(source, R.id.iv_h_back, "field 'ivHBack'", ImageView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source, R.id.tv_market_name, "field 'tvMarketName'", TextView.class);
    target.ivHShare = Utils.findRequiredViewAsType(source, R.id.iv_h_share, "field 'ivHShare'", ImageView.class);
    target.llHWeb = Utils.findRequiredViewAsType(source, R.id.ll_h_web, "field 'llHWeb'", LinearLayout.class);
    // The view must be a CustomNestedScrollWebView; a plain WebView at this id makes the lookup
    // throw.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CustomNestedScrollWebView.class);
  }

  @Override
  public void unbind() {
    MarketActivity target = this.target;
    // A second call throws here, so the parent's unbind is never reached twice through this class.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass fields are cleared first, one per lookup in the constructor.
    target.toolbar = null;
    target.ivBgMarket = null;
    target.ivBrandDescribe = null;
    target.rivMarket = null;
    target.ivBack = null;
    target.iv_chat = null;
    target.ivShare = null;
    target.tvMarket = null;
    target.tvAmount = null;
    target.tvClassify = null;
    target.tvTime = null;
    target.tvMarketDescribe = null;
    target.tvBrandDescribe = null;
    target.rlCommission = null;
    target.nvpPlayer = null;
    target.flVideo = null;
    target.srlRefresh = null;
    target.ssvScroll = null;
    target.ll_market = null;
    target.line_story = null;
    target.ivHBack = null;
    target.tvMarketName = null;
    target.ivHShare = null;
    target.llHWeb = null;
    target.webView = null;

    // The parent clears its own fields last and keeps its own target, so it checks separately for
    // a repeated call.
    super.unbind();
  }
}
