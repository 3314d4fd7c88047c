/*
 * Search entry screen that shows hot search terms fetched from GoodsDataService and up to eight
 * past searches stored through SpUtil under "search_history". A search starts from the keyboard's
 * search action or from a tap on a hot or history item. Each path stores the word in history and
 * then opens SearchResultActivity with it. Returning from that screen, or pulling to refresh,
 * reloads both lists through initData. Pull to refresh is allowed only while the scroll view is at
 * its top.
 */
package com.hs.activity.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.search.HistoryAdapter;
import com.hs.adapter.search.HotSearchAdapter;
import com.hs.bean.search.HistoryBean;
import com.hs.bean.search.HotSearchBean;
import com.hs.common.util.SpUtil;
import com.hs.common.view.StretchScrollView;
import com.hs.common.view.recycle.FlowLayoutManager;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity
	implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener{
	@BindView(R.id.srl_refresh)
	SwipeRefreshLayout srlRefresh;
	@BindView(R.id.ssv_scroll)
	StretchScrollView ssvScroll;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.et_search)
	EditText etSearch;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.fl_search)
	FrameLayout flSearch;
	@BindView(R.id.tv_clear)
	TextView tvClear;
	/**
	 * Bound to the rv_more id and shows the stored history list.
	 */
	@BindView(R.id.rv_more)
	RecyclerView rvHistory;
	@BindView(R.id.rv_hot_search)
	RecyclerView rvHotSearch;

	private HotSearchAdapter searchAdapter;
	private HistoryAdapter historyAdapter;
	/**
	 * Backing list given to the hot-search adapter; onRefresh clears it before reloading.
	 */
	private List<HotSearchBean> searchBeanList;
	private List<HistoryBean> historyBeanList;
	private GoodsDataService mGoodsDataService;
	/**
	 * Request code for the result screen; onActivityResult reloads whatever code comes back.
	 */
	private static final int REQUEST_CODE_REFRESH = 1000;

	@Override
	public void beforeImmersionBarInit() {
		super.beforeImmersionBarInit();
		mImmersionBar.statusBarDarkFont(true);
	}

	@Override
	protected void initView() {
		super.initView();
		initHotSearchAdapter();
		initHistoryAdapter();
		initService();
		// The spinner starts on and is turned off only when the hot-search request returns
		// non-null data.
		srlRefresh.setRefreshing(true);
	}

	private void initHotSearchAdapter(){
		FlowLayoutManager manager = new FlowLayoutManager();
		rvHotSearch.setLayoutManager(manager);
		searchBeanList = new ArrayList<>();
		searchAdapter = new HotSearchAdapter(searchBeanList);
		searchAdapter.isFirstOnly(false);
		searchAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
		rvHotSearch.setAdapter(searchAdapter);
	}

	private void initHistoryAdapter(){
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(RecyclerView.VERTICAL);
		rvHistory.setLayoutManager(manager);
		historyBeanList = new ArrayList<>();
		historyAdapter = new HistoryAdapter(historyBeanList);
		historyAdapter.isFirstOnly(false);
		historyAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
		rvHistory.setAdapter(historyAdapter);
	}

	private void initService() {
		mGoodsDataService = new GoodsDataService(this);
	}

	@Override
	protected void initListener() {
		super.initListener();
		etSearch.setOnEditorActionListener(this);
		searchAdapter.setOnItemChildClickListener(this);
		// Turns swipe refresh off once the scroll view leaves the top, so a downward drag inside
		// the content scrolls instead of refreshing.
		ssvScroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
			@Override
			public void onScrollChanged() {
				if (srlRefresh!=null){
					srlRefresh.setEnabled(ssvScroll.getScrollY() == 0);
				}
			}
		});
		srlRefresh.setOnRefreshListener(this);
		historyAdapter.setOnItemChildClickListener(this);
	}

	@Override
	protected int getStatusBarColor() {
		return R.color.f8f8f8;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_goods_search;
	}

	@Override
	protected void initData() {
		super.initData();
		listHotSearch();
		listSearchHistory();
	}

	private void listHotSearch(){
		mGoodsDataService.getHotSearchList(new CommonResultListener<List<HotSearchBean>>() {
			@Override
			public void successHandle(List<HotSearchBean> data) {
				// A null result returns early and leaves the spinner running.
				if (data==null) {
					return;
				}
				searchAdapter.setNewData(data);
				searchAdapter.setEnableLoadMore(false);
				srlRefresh.setRefreshing(false);
			}
		});
	}

	private void listSearchHistory(){
		// Puts whatever SpUtil returns into the field and shows it in the adapter.
		historyBeanList = (List<HistoryBean>) SpUtil.getList(this,"search_history");
		historyAdapter.setNewData(historyBeanList);
	}

	@OnClick({R.id.tv_cancel, R.id.tv_clear})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_cancel:
				finish();
				break;
			case R.id.tv_clear:
				// The stored history is overwritten with an empty list and the adapter is emptied
				// too, so the two match.
				SpUtil.putList(this,"search_history",new ArrayList<>());
				historyAdapter.setNewData(new ArrayList<HistoryBean>());
				break;
			default:
				break;
		}
	}

	@Override
	public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
		// Only the IME search action is handled; returning false lets other actions go to the
		// default handling.
		if (i == EditorInfo.IME_ACTION_SEARCH) {
			hideKeyboard();
			// The text is read before the box is cleared. An empty keyword is not saved but still
			// opens the results screen.
			String keyword = etSearch.getText().toString();
			saveKeyword(keyword);
			// 置空搜索框
			etSearch.setText("");
			etSearch.setHint("搜索商品名称/品牌名称");
			skipToSearchResultByWord(keyword);
			return true;
		}
		return false;
	}

	private void hideKeyboard() {
		InputMethodManager manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
			InputMethodManager.HIDE_NOT_ALWAYS);
	}

	private void saveKeyword(String keyWord){
		if ("".equals(keyWord) || keyWord == null){
			return;
		}
		List<HistoryBean> temList = (List<HistoryBean>)SpUtil.getList(this,"search_history");
		if (temList == null){
			temList = new ArrayList<>();
		}
		// A non-null result means the word is already stored, so its entry only gets a new
		// timestamp and a repeated search adds no second entry.
		String current = getCurrentKeyWord(temList,keyWord);
		if (current != null){
			Integer currentIndex = getCurrentHistoryIndex(temList,current);
			HistoryBean currentHistory = getCurrentHistory(temList,current);
			currentHistory.timeMillis = System.currentTimeMillis();
			if (temList.isEmpty()){
				return;
			}
			temList.set(currentIndex,currentHistory);
		}else {
			HistoryBean historyBean = new HistoryBean();
			long timeMills = System.currentTimeMillis();
			historyBean.history = keyWord;
			historyBean.timeMillis = timeMills;
			temList.add(historyBean);
		}
		// The list is sorted newest-first by time on every save and then cut to its first 8 entries.
		Collections.sort(temList, new Comparator<HistoryBean>() {
			@Override
			public int compare(HistoryBean a, HistoryBean b) {
				return Long.compare(b.timeMillis, a.timeMillis);
			}
		});
		// With eight stored words and a new ninth, the new word sorts first and the oldest drops
		// off here. Searching an old word again moves it to the front. The sublist is copied into
		// a new ArrayList before it is stored.
		if (temList.size() > 8){
			temList = new ArrayList<>(temList.subList(0,8));
		}
		SpUtil.putList(this,"search_history",temList);
	}

	/**
	 * Returns the index of the last entry whose text equals the word, or null when the list or the
	 * word is empty.
	 */
	private Integer getCurrentHistoryIndex(List<HistoryBean> list, String keyWord){
		if (list == null || list.isEmpty()){
			return null;
		}
		if ("".equals(keyWord) || keyWord == null){
			return null;
		}
		Integer index = null;
		for (HistoryBean bean : list){
			if (bean == null){
				continue;
			}
			if (bean.history.equals(keyWord)){
				index = list.indexOf(bean);
			}
		}
		return index;
	}

	private HistoryBean getCurrentHistory(List<HistoryBean> list, String keyWord){
		if (list == null || list.isEmpty()){
			return null;
		}
		if ("".equals(keyWord) || keyWord == null){
			return null;
		}
		HistoryBean bean = null;
		for (HistoryBean historyBean : list){
			if (historyBean == null){
				continue;
			}
			if (historyBean.history.equals(keyWord)){
				bean = historyBean;
			}
		}
		return bean;
	}

	/**
	 * Works as an existence check: returns the word itself when any entry matches, or null
	 * otherwise.
	 */
	private String getCurrentKeyWord(List<HistoryBean> list, String keyWord){
		for (HistoryBean bean : list){
			if (bean.history.equals(keyWord)){
				return keyWord;
			}
		}
		return null;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		String keyWord = null;
		// Hot-search rows report ll_parent and history rows report tv_history; any other id leaves
		// the keyword null.
		switch (view.getId()) {
			case R.id.ll_parent:
			   // 点击热门搜索
				keyWord = getKeyWord(1,adapter,position);
				break;
			case R.id.tv_history:
				// 点击历史搜索
				keyWord = getKeyWord(2,adapter,position);
				break;
			default:
				break;
		}
		// A null keyword is not saved, but the results screen is still opened with it.
		saveKeyword(keyWord);
		skipToSearchResultByWord(keyWord);
	}

	/**
	 * Type 1 reads a hot-search row's searchWord and type 2 reads a history row's text; a null row
	 * returns null.
	 */
	private String getKeyWord(int type, BaseQuickAdapter adapter, int position){
		String keyWord = null;
		// 点击热门搜索
		if (type == 1){
			HotSearchBean hotSearchBean = (HotSearchBean)adapter.getData().get(position);
			if (hotSearchBean == null){
				return null;
			}
			keyWord = hotSearchBean.searchWord;
		// 点击历史搜索
		}else if (type == 2){
			HistoryBean history = (HistoryBean)adapter.getData().get(position);
			if (history == null){
				return null;
			}
			keyWord = history.history;
		}
		return keyWord;
	}

	/**
	 * 跳转搜索结果
	 */
	private void skipToSearchResultByWord(String keyWord) {
		Bundle bundle = new Bundle();
		bundle.putString("searchWord", keyWord);
		Intent intent = new Intent(this, SearchResultActivity.class);
		intent.putExtras(bundle);
		// Started for a result, so coming back here triggers onActivityResult, which reloads
		// history including the word just saved.
		startActivityForResult(intent,REQUEST_CODE_REFRESH);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs initData on every return, which fetches hot searches again and rereads history.
		initData();
	}

	@Override
	public void onRefresh() {
		// Empties the visible hot list before fetching it again; history is reread from storage.
		searchAdapter.setEnableLoadMore(false);
		searchBeanList.clear();
		searchAdapter.setNewData(new ArrayList<HotSearchBean>());
		initData();
	}
}
