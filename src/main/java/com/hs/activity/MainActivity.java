/*
 * Hosts a five-tab bottom navigation (shop, material, market, category, shopping cart) whose
 * fragments are created lazily into fl_tab, cached by position, and afterwards only hidden and
 * shown rather than replaced. Switching tabs goes through the listener's onTabUnselected for the
 * old position, which hides its fragment and pauses video on tab 1, then onTabSelected, which
 * shows or creates the new fragment and sets the status bar style and the chat icon's visibility.
 * A left drawer listing markets stays locked closed until the market fragment asks for it through
 * openDraw, which also fetches the list from MarketService. Order fragments elsewhere jump
 * straight to the cart tab through callbacks registered in initListener.
 */
package com.hs.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.adapter.market.MarketListAdapter;
import com.hs.bean.market.MarketBaseBean;
import com.hs.common.util.Logger;
import com.hs.common.util.SpUtil;
import com.hs.fragment.BaseFragment;
import com.hs.fragment.advance.AdvanceOrderFragment;
import com.hs.fragment.category.CategoryFragment;
import com.hs.fragment.market.NewMarketFragment;
import com.hs.fragment.material.NewMaterialFragment;
import com.hs.fragment.order.AllOrderFragment;
import com.hs.fragment.shop.ShopFragment;
import com.hs.fragment.shopcart.ShopCartFragment;
import com.hs.listener.OpenDrawLayoutListener;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MainActivity extends BaseTabActivity  implements
        OpenDrawLayoutListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.fl_tab)
    FrameLayout flTab;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_connect)
    ImageView ivConnect;
    @BindView(R.id.rv_market)
    RecyclerView rvMarket;
    @BindView(R.id.iv_connect_right)
    ImageView ivConnectRight;
    @BindView(R.id.tabs)
    BottomNavigationBar tabs;

    /**
     * Cache of tab fragments keyed by bottom-bar position 0 to 4; the map is created lazily by
     * either accessor and filled only when a fragment is first added.
     */
    private Map<Integer, BaseFragment> tabMap;
    /**
     * Tab selected at start when the launching intent does not ask for the cart; nothing in this
     * class changes it from 0.
     */
    private int mCurrentIndex = 0;
    private int oldIndex = 0;

    private List<MarketBaseBean> marketBaseBeanList;
    private MarketListAdapter marketListAdapter;

    private MarketService mMarketService;

    /**
     * Releases the shared video player whenever the activity stops, so a player opened in a tab is
     * released when another screen takes over.
     */
    @Override
    public void onStop() {
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // Starts with a transparent bar and light status icons, the same style onTabSelected gives
        // tab 0, which is the first selected tab.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false);

    }

    @Override
    protected void initView() {
        super.initView();
        // The drawer cannot be swiped open; only openDraw opens it, and drawerListener unlocks it
        // while it is open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        initMarketAdapter();
        initService();

        registerDownloadReceiver();

        // Written on every view setup, so these flags are reset each time this screen is created.
        SpUtil.putInt(this,"loginFlag", 1);
        SpUtil.putBoolean(this, "bannerClose", false);

        tabs.setMode(BottomNavigationBar.MODE_FIXED);
        tabs.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
        tabs.setActiveColor(R.color.blue_3f48eb)
                .setInActiveColor(R.color.dark_666666)
                .setBarBackgroundColor(R.color.color_f9f9f9);

        // Item order fixes the positions that getTabFragment and getTabTag map to fragments: 0
        // shop, 1 material, 2 market, 3 category, 4 shopping cart.
        tabs.addItem(new BottomNavigationItem(R.drawable.tab_shop_selected, R.string.tab_shop)
                .setInactiveIconResource(R.drawable.tab_shop_normal))
                .addItem(new BottomNavigationItem(R.drawable.s_material_icon, R.string.tab_material)
                        .setInactiveIconResource(R.drawable.n_material_icon))
                .addItem(new BottomNavigationItem(R.drawable.s_market_icon, R.string.tab_market)
                        .setInactiveIconResource(R.drawable.n_market_icon))
                .addItem(new BottomNavigationItem(R.drawable.tab_category_selected, R.string.tab_category)
                        .setInactiveIconResource(R.drawable.tab_category_normal))
                .addItem(new BottomNavigationItem(R.drawable.tab_market_selected, R.string.shopCart)
                .setInactiveIconResource(R.drawable.tab_market_normal))
                .setTabSelectedListener(listener)
                .setFirstSelectedPosition(0)
                .initialise();

        // An intent extra "value" of 1 opens the cart tab (4); any other value, or no intent,
        // selects mCurrentIndex. The current position is unselected by hand first so its fragment
        // is hidden before the new one is shown.
        if(getCurrent()==1) {
            if (listener != null && tabs != null) {
                listener.onTabUnselected(tabs.getCurrentSelectedPosition());
                tabs.selectTab(4);
            }
        }else {
            if (listener != null && tabs != null) {
                listener.onTabUnselected(tabs.getCurrentSelectedPosition());
                tabs.selectTab(mCurrentIndex);
            }

        }
    }

    /**
     * Looks first in tabMap and then in the FragmentManager by tag, which covers fragments
     * restored by the system that are not yet cached; the transaction is committed even when
     * nothing was found to hide.
     */
    private  void   hideTabFragment(int position, FragmentManager fm, FragmentTransaction transaction) {
        BaseFragment fragment = getTabFragment(position);
        if (fragment == null) {
            fragment = (BaseFragment) fm.findFragmentByTag(getTabTag(position));
        }
        if (fragment != null) {
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Lookup order is cache, then FragmentManager by tag, so a fragment restored after recreation
     * is shown again rather than added twice; only when both miss is a new one created, added
     * under its tag and cached.
     */
    private void getTabFragment(int position, FragmentManager fm, FragmentTransaction transaction) {

        BaseFragment fragment = getTabFragment(position);

        if (fragment == null) {
            fragment = (BaseFragment) fm.findFragmentByTag(getTabTag(position));
        }

        if (fragment == null) {
            if (position == 0) {
                fragment = new ShopFragment();
            } else if (position == 1) {
                fragment = new NewMaterialFragment();
            } else if (position == 2) {
                NewMarketFragment marketFragment = new NewMarketFragment();
                fragment = marketFragment;
                // Only the market fragment gets this activity as its drawer listener, which is how
                // openDraw gets called.
                marketFragment.setOpenDrawLayoutListener(this);
            } else if (position == 3) {
                fragment = new CategoryFragment();
            } else if(position ==  4){
                fragment = new ShopCartFragment();
            }
            transaction.add(R.id.fl_tab, fragment, getTabTag(position));
            setTabFragment(position, fragment);
        } else {
            transaction.show(fragment);
        }

        // State loss is allowed so a tab switch arriving after state has been saved does not
        // throw; such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns the cached fragment, or null when none is cached; also creates the empty map on
     * first call.
     */
    private BaseFragment getTabFragment(int key) {
        if (tabMap != null && tabMap.containsKey(key)) {
            return tabMap.get(key);
        }

        if (tabMap == null) {
            tabMap = new TreeMap<>();
        }

        return null;
    }

    private void setTabFragment(int key, BaseFragment fragment) {
        if (tabMap == null) {
            tabMap = new TreeMap<>();
        }
        tabMap.put(key, fragment);
    }

    /**
     * Tags are the fragment class simple names, the same ones getTabFragment adds with, so
     * findFragmentByTag can recover them; positions outside 0 to 4 get no class-name tag.
     */
    private String getTabTag(int position) {
        if (position == 0) {
            return ShopFragment.class.getSimpleName();
        } else if (position == 1) {
            return NewMaterialFragment.class.getSimpleName();
        } else if (position == 2) {
            return NewMarketFragment.class.getSimpleName();
        } else if (position == 3) {
            return CategoryFragment.class.getSimpleName();
        } else if (position == 4) {
            return ShopCartFragment.class.getSimpleName();
        }

        return "";
    }

    /**
     * 市场列表，页面左滑
     */
    private void initMarketAdapter() {
        // Vertical list of markets shown in the drawer; it starts empty until openDraw loads data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getTargetActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMarket.setLayoutManager(layoutManager);

        marketBaseBeanList = new ArrayList<>();
        marketListAdapter = new MarketListAdapter(marketBaseBeanList);
        rvMarket.setAdapter(marketListAdapter);
    }



    private void initService() {
        mMarketService = new MarketService(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Returns the intent's int extra "value", or 0 when the extra is absent or there is no intent.
     */
    private Integer getCurrent(){
        Intent intent = getIntent();
        if(null == intent){
            return 0;
        }

        return intent.getIntExtra("value", 0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        drawerLayout.addDrawerListener(drawerListener);
        marketListAdapter.setOnItemChildClickListener(this);

        // Both order fragments call back here to jump to the cart tab: white bar, both chat icons
        // hidden, the current tab hidden, then tab 4 selected.
        AllOrderFragment.setMoreOrderCallBack(()->{
                setWhiteBar();
                hideIvConnect();
                ivConnectRight.setVisibility(View.GONE);
                listener.onTabUnselected(tabs.getCurrentSelectedPosition());
                tabs.selectTab(4);
        });

        AdvanceOrderFragment.setMoreOrderCallBack(()->{
            setWhiteBar();
            hideIvConnect();
            ivConnectRight.setVisibility(View.GONE);
            listener.onTabUnselected(tabs.getCurrentSelectedPosition());
            tabs.selectTab(4);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Both chat icons open ChatActivity.
     */
    @OnClick({R.id.iv_connect, R.id.iv_connect_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_connect:
            case R.id.iv_connect_right:
                startActivity(ChatActivity.class);
                break;
        }
    }

    private void setTransparentBar(){
        if(null == mImmersionBar){
            return;
        }
        // Used for tabs 0 and 2, whose content lies under the transparent status bar because
        // fitsSystemWindows is off.
        mImmersionBar.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false).init();
    }

    private void setWhiteBar(){
        if(null == mImmersionBar){
            return;
        }

        // Resets first so settings from the transparent style do not carry over; content is then
        // padded below a white bar with dark icons.
        mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true).init();
    }

    private void showIvConnect() {
        if (null != ivConnect) {
            ivConnect.setVisibility(View.VISIBLE);
        }
    }

    private void hideIvConnect() {
        if (null != ivConnect) {
            ivConnect.setVisibility(View.GONE);
        }
    }

    /**
     * 监听DrawerLayout的动作<br/>
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            // 拿到主界面
            View mContent = drawerLayout.getChildAt(0);

            // 像后移动
            int offset = (int) (drawerView.getWidth() * slideOffset);
            // Pushes the main content sideways by the drawer's visible width, so the content
            // slides along with the drawer instead of being covered; e.g. a 300 px drawer at
            // slideOffset 0.5 moves the content by 150 px.
            mContent.setTranslationX(offset);
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            // Unlocked while open so the user can swipe it closed.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            // Locked again on close so it can only be reopened through openDraw.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    };

    @Override
    public void openDraw(Fragment fragment) {
        // Opens the drawer at once and fills the list only when the request succeeds; a null
        // result leaves the previous list in place.
        drawerLayout.openDrawer(Gravity.LEFT);
        mMarketService.getMarketListSimple(new CommonResultListener<List<MarketBaseBean>>() {
            @Override
            public void successHandle(List<MarketBaseBean> marketBaseBeans) {
                if (null == marketBaseBeans) {
                    return;
                }

                setMarketList(marketBaseBeans);
            }
        });
    }

    /**
     * Copies into a fresh list and hands it to the adapter; a null element stops the copy and
     * returns before setNewData, so the adapter keeps its previous data.
     */
    private void setMarketList(List<MarketBaseBean> list) {
        marketBaseBeanList = new ArrayList<>();
        for (MarketBaseBean bean : list) {
            if (null == bean) {
                return;
            }

            marketBaseBeanList.add(bean);
        }

        marketListAdapter.setNewData(marketBaseBeanList);
    }

    /**
     * Drives every tab switch; selecting also sets the status bar style and the chat icon, while
     * unselecting only hides.
     */
    BottomNavigationBar.OnTabSelectedListener listener = new BottomNavigationBar.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int position) {
            Logger.i("onTabSelected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            getTabFragment(position,fm,transaction);
            // Tabs 0 and 2 use the transparent bar, and only tab 0 shows the chat icon; every
            // other tab uses the white bar.
            if(position == 0) {
                setTransparentBar();
                showIvConnect();
            }else if(position ==  2){
                setTransparentBar();
                hideIvConnect();
            }else {
                hideIvConnect();
                setWhiteBar();
            }
        }

        @Override
        public void onTabUnselected(int position) {
            Logger.i("onTabUnselected() called with position = [ " + position + " ]");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            hideTabFragment(position,fm,transaction);
            // Leaving the material tab pauses the current video when one exists.
            if (position == 1) {
                if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() == null) return;
                NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer().pause();
            }
        }

        @Override
        public void onTabReselected(int position) {
            Logger.i("onTabReselected() called with position = [ " + position + " ]");
        }
    };


    /**
     * 市场列表点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_market:
                skipToMarketDetail(adapter, position);
                break;
        }
    }

    /**
     * 跳转市场详情
     */
    private void skipToMarketDetail(BaseQuickAdapter adapter, int position) {
        // position indexes the adapter's data, which setMarketList replaces with
        // marketBaseBeanList.
        MarketBaseBean marketBean = (MarketBaseBean) adapter.getData().get(position);
        if (null == marketBean) {
            return;
        }

        Integer exhibitionId = marketBean.exhibitionId;
        if (null == exhibitionId) {
            return;
        }

        Bundle bundle = new Bundle();
        // The id travels as a string under key "id", e.g. exhibitionId 42 becomes "42"; beans
        // without an id open nothing.
        bundle.putString("id", String.valueOf(exhibitionId));
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }



    @Override
    public void onBackPressed() {
        // The video player manager gets the back press first, and the activity only goes back when
        // it reports it did not handle it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape gets a transparent bar with dark icons; returning to portrait always applies
        // the white bar, whichever tab is showing.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.reset()
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            setWhiteBar();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void registerDownloadReceiver() {
    }
}
