/*
 * Shared base for goods-listing screens that put a sort bar with sales, commission and price tabs
 * above a paged list of goods. initView unselects every tab and then selects sales. It also builds
 * the goods and market services, asks the subclass for its UI type and reads the search word,
 * brand, ids and warehouse from the launching intent's extras. A tab tap changes tabType and
 * refreshes the list; initData and the market-detail callback copy tabType into conditionMap as
 * sortType, which goes out with the paging request. Tapping a row's detail area opens a goods,
 * suit or advance-sale screen according to the row's type.
 */
package com.hs.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.MarketDetailAdapter;
import com.hs.bean.market.MarketDetailBean;
import com.hs.bean.shop.GoodsBaseBean;
import com.hs.service.GoodsDataService;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;

import java.util.HashMap;
import java.util.Map;

public abstract class CommonSearchActivity extends BaseSwipeRefreshActivity<GoodsBaseBean> {
	protected GoodsDataService mGoodsDataService;
	protected MarketService mMarketService;
	protected boolean firstInitWebView;
	private final int UI_TYPE_MARKET=1;
	private final int UI_TYPE_SEARCH=2;
	/**
	 * Tap counters, one per tab. A tap raises its tab's counter once in onViewClicked and once
	 * more in the tab's select method, and bit 2 of the result picks the sort direction.
	 */
	private int saleClickAmount = 0;
	private int priceClickAmount = 0;
	private int commissionClickAmount = 0;
	/**
	 * 1、展销模块
	 * 2、搜索模块
	 */
	protected Integer uiType = UI_TYPE_SEARCH;
	//搜索关键词
	protected String searchWord;
	/**
	 * Query filters passed to pagingProduct; they hold sortType and, after a market lookup,
	 * exhibitionId.
	 */
	protected Map<String,Object> conditionMap = new HashMap<>();
	protected Integer brandId;
	protected String categoryId;
	protected String exhibitionId;
	//仓库id
	protected String warehouseId;

	/**
	 * 商品列表排序类型（sortType）
	 * 201/202：销量
	 * 101/102：佣金
	 * 301/302：价格
	 */
	protected Integer tabType;
	/**
	 * Filled from the market-detail response; its status decides which extra the goods detail
	 * screen receives.
	 */
	private MarketDetailBean marketDetailBean;

	@Override
	protected void initView() {
		super.initView();
		// Sales is the default tab, so saleTabSelected runs once here and moves saleClickAmount
		// from 0 to 1; 1 & 2 is 0, so the first sort is 202.
		allTabTextUnSelect();
		allTabPointGone();

		saleTabSelected();
		initService();
		uiType = setUiType();
		setHeadView();
	}

	private void allTabTextUnSelect(){
		tvCommission.setSelected(false);
		tvSale.setSelected(false);
		tvPrice.setSelected(false);
	}

	private void allTabPointGone(){
		pointCommission.setVisibility(View.GONE);
		pointSale.setVisibility(View.GONE);
		pointPrice.setVisibility(View.GONE);
	}

	private void saleTabSelected(){
		saleClickAmount++;
		// Bit 2 flips on every second increment. Each tap adds two, so a count of 3 gives 201, 5
		// gives 202 and 7 gives 201, and repeated taps alternate the direction.
		if ((saleClickAmount&2)!=0){
			tabType = 201;
		}else {
			tabType =202;
		}
		tvSale.setSelected(true);
		pointSale.setVisibility(View.VISIBLE);
	}

	protected abstract Integer setUiType();

	public void initService(){
		mGoodsDataService = new GoodsDataService(this);
		mMarketService = new MarketService(this);
	}

	protected void setHeadView(){
		brandId = getBrandValue();
		searchWord = getStringValue();
		categoryId = getStringIdValue();
		exhibitionId = getStringIdValueEx();
		warehouseId = getWarehouseId();
	}

	private String getWarehouseId(){
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return null;
		}
		return bundle.getString("warehouse");
	}

	private String getStringValue() {
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return null;
		}
		return bundle.getString("searchWord");
	}

	/**
	 * Returns 0 when the intent has no extras; Bundle.getInt also yields 0 when the key is absent.
	 */
	private int getBrandValue(){
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return 0;
		}
		return bundle.getInt("brandId");
	}

	private String getStringIdValue(){
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return null;
		}
		return bundle.getString("id");
	}

	/**
	 * Reads the same "id" extra as getStringIdValue, so categoryId and exhibitionId start with the
	 * same value.
	 */
	private String getStringIdValueEx(){
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return null;
		}
		return bundle.getString("id");
	}

	protected String getStringName(){
		Bundle bundle = getIntent().getExtras();
		if (bundle == null){
			return null;
		}
		return bundle.getString("name");
	}

	@Override
	protected int getTypeManager(){
		return 2;
	}

	@Override
	protected int getLayoutId(){
		return R.layout.common_search;
	}

	@Override
	protected CommonAdapter createAdapter(){
		return new MarketDetailAdapter(beanList);
	}

	@Override
	protected void initListener() {
		super.initListener();
		((MarketDetailAdapter)commonAdapter).setOnItemChildClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// Adds the initial sort to the query once the base class's own initialisation has run.
		conditionMap.put("sortType",tabType);
	}

	/**
	 * Empty override: a request to hide the empty view does nothing on this screen.
	 */
	@Override
	protected void hideEmptyView(){

	}

	protected void getMarketBaseInfoById(final String exhibitionId) {
		// A null or empty id skips the lookup, so no products are paged. A non-numeric id makes
		// Integer.valueOf throw NumberFormatException.
		if("".equals(exhibitionId) || exhibitionId == null ){
			return;
		}
		//公用-获取展销详情
		mMarketService.getMarketDetailById(Integer.valueOf(exhibitionId), new CommonResultListener<MarketDetailBean>() {
			@Override
			public void successHandle(MarketDetailBean data) {
				// A null response stops here and leaves marketDetailBean and the list as they
				// were.
				if (data==null) {
					return;
				}
				marketDetailBean = data;
				setMarkInfo(marketDetailBean);
				// The sort and exhibition filters are written just before paging, so the request
				// uses whichever tab is selected when the response arrives.
				conditionMap.put("sortType",tabType);
				conditionMap.put("exhibitionId",exhibitionId);
				mMarketService.pagingProduct(getCurrentPage(),getPageSize(),conditionMap,createResultListener());
				firstInitWebView = true;
			}
		});
	}

	protected void setMarkInfo(MarketDetailBean data) {

	}


	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (view.getId() == R.id.ll_detail){
			GoodsBaseBean bean = (GoodsBaseBean)adapter.getData().get(position);
			// Types 1 and 4 open goods detail, type 2 opens the suit screen with type 1, and type
			// 3 opens advance sale; a null or any other type does nothing.
			if (bean.type != null){
				if (bean.type == 1){
					skipToGoodsDetail(adapter,position);
				}else if (bean.type == 2){
					Intent intent = new Intent(this, SuitDetailActivity.class);
					intent.putExtra("id",bean.productId);
					intent.putExtra("type", 1);
					startActivity(intent);
				}else if (bean.type == 3){
					Intent intent = new Intent(this, AdvanceSaleActivity.class);
					intent.putExtra("id",bean.productId);
					startActivity(intent);
				}else if (bean.type == 4){
					skipToGoodsDetail(adapter,position);
				}
			}
		}
	}

	/**
	 * 跳转商品详情页面
	 */
	private void skipToGoodsDetail(BaseQuickAdapter adapter, int position) {
		GoodsBaseBean goodsBaseBean = (GoodsBaseBean)adapter.getData().get(position);
		if (goodsBaseBean == null) {
			return;
		}
		Integer productId = goodsBaseBean.productId;
		if (productId == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("id", String.valueOf(productId));
		// A type of 2 is added only when a market is loaded and its status is 2; otherwise the
		// goods detail screen gets the id alone.
		if(marketDetailBean != null && marketDetailBean.status != null){
			if( marketDetailBean.status == 2){
				bundle.putInt("type",2);
			}
		}
		Intent intent = new Intent(this, GoodsDetailActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@OnClick({R.id.rl_commission, R.id.rl_sale, R.id.rl_price})
	public void onViewClicked(View view) {
		// Each tab tap clears canClick, so later taps are ignored for as long as it stays false.
		if (!canClick){
			return;
		}
		switch (view.getId()) {
			case R.id.rl_commission:
				// 佣金
				canClick = false;
				// A tap on one tab resets the other two counters, so coming back to a tab restarts
				// its direction cycle.
				commissionClickAmount++;
				saleClickAmount = 0;
				priceClickAmount = 0;
				allTabTextUnSelect();
				allTabPointGone();
				commissionTabSelected();
				onRefresh();
				break;
			case R.id.rl_price:
				// 价格
				canClick = false;
				priceClickAmount++;
				saleClickAmount = 0;
				commissionClickAmount = 0;
				allTabTextUnSelect();
				allTabPointGone();
				priceTabSelected();
				onRefresh();
				break;
			case R.id.rl_sale:
				// 销量
				canClick = false;
				saleClickAmount++;
				priceClickAmount = 0;
				commissionClickAmount = 0;
				allTabTextUnSelect();
				allTabPointGone();
				saleTabSelected();
				onRefresh();
				break;
			default:
				break;
		}
	}

	private void commissionTabSelected(){
		commissionClickAmount++;
		// Starting from a reset count of 0, a tap makes the count 2, and 2 & 2 is 2, so the first
		// commission tap sorts by 101, the next by 102, and so on.
		if ((commissionClickAmount&2)!=0){
			tabType = 101;
		}else {
			tabType =102;
		}
		tvCommission.setSelected(true);
		pointCommission.setVisibility(View.VISIBLE);
	}

	private void priceTabSelected(){
		priceClickAmount++;
		// Follows the same cycle as commission: the first tap after a reset gives 301 and the next
		// gives 302.
		if ((priceClickAmount&2)!=0){
			tabType = 301;
		}else {
			tabType =302;
		}
		tvPrice.setSelected(true);
		pointPrice.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getStatusBarColor() {
		return R.color.f8f8f8;
	}

	/**
	 * Empty override, so this method shows no no-data view.
	 */
	@Override
	protected void showNoDataView() {

	}

	/**
	 * Tab labels and their indicator dots; selecting a tab marks its label selected and makes its
	 * dot visible.
	 */
	@BindView(R.id.tv_commission)
	TextView tvCommission;

	@BindView(R.id.point_commission)
	View pointCommission;

	@BindView(R.id.tv_sale)
	TextView tvSale;

	@BindView(R.id.point_sale)
	View pointSale;

	@BindView(R.id.tv_price)
	TextView tvPrice;

	@BindView(R.id.point_price)
	View pointPrice;
}
