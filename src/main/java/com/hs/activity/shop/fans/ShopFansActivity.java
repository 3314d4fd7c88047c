/*
 * Shows a pull-to-refresh list of a shop's fans with three tabs. The list request is the same on
 * every tab: getServerData pages with pagingFans and also fetches a FansBasicBean of counts. Only
 * the number above the list follows the tab, where tabId (1, 2 or 3) selects the count for all
 * fans, today's new fans or today's visitors from the cached fansBasicBean. A tab click relabels
 * the caption and redraws that number from the cache without sending a request. Tapping a row's
 * ll_fans view opens ApprenticeDialog with that fan's details.
 */
package com.hs.activity.shop.fans;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.ShopFansAdapter;
import com.hs.bean.shop.team.FansBasicBean;
import com.hs.bean.shop.team.FansItemBean;
import com.hs.bean.shop.team.MyStudentBean;
import com.hs.common.view.dialog.ApprenticeDialog;
import com.hs.service.TeamAndFansService;
import com.hs.service.listener.CommonResultListener;

public class ShopFansActivity extends BaseSwipeRefreshActivity<FansItemBean> {

    @BindView(R.id.tv_fans_amount)
    TextView tvFansAmount;
    @BindView(R.id.tv_tab_fans)
    TextView tvTabFans;
    @BindView(R.id.point_tab_fans)
    View pointTabFans;
    @BindView(R.id.tv_tab_add)
    TextView tvTabAdd;
    @BindView(R.id.point_tab_add)
    View pointTabAdd;
    @BindView(R.id.tv_tab_visitor)
    TextView tvTabVisitor;
    @BindView(R.id.point_tab_visitor)
    View pointTabVisitor;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Created by initService at the end of initView. getServerData uses it for both of its
     * requests.
     */
    private TeamAndFansService mTeamAndFansService;
    //tab 选项
    private int tabId;
    //粉丝学徒基础数据实体对象
    private FansBasicBean fansBasicBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_fans;
    }

    //    重写父类方法
    @Override
    protected void showNoDataView() {
    }

//    重写父类方法
    @Override
    protected void hideEmptyView() {
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    /**
     * Clears every tab and selects the all-fans tab, so tabId is 1 before the caption is set and
     * before any count arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        allTabTextUnSelected();
        allTabPonitGone();
        tabAllFansSelected();
        setAmountDescribe();
        initService();
    }

    /**
     * The selectors below only switch their own tab on, so callers clear all tabs first.
     */
    private void allTabTextUnSelected(){
        tvTabFans.setSelected(false);
        tvTabAdd.setSelected(false);
        tvTabVisitor.setSelected(false);
    }

    private void allTabPonitGone(){
        pointTabFans.setVisibility(View.GONE);
        pointTabAdd.setVisibility(View.GONE);
        pointTabVisitor.setVisibility(View.GONE);
    }

    private void tabAllFansSelected(){
        tvTabFans.setSelected(true);
        pointTabFans.setVisibility(View.VISIBLE);
        tabId=1;
    }

    /**
     * Uses the same mapping as the count: 1 for the fans total, 2 for new fans and 3 for today's
     * visitors. Any other tabId keeps the old caption.
     */
    private void setAmountDescribe(){
        if(tabId==1){
            tvAmount.setText("粉丝总数");
        }else if(tabId==2){
            tvAmount.setText("新增粉丝");
        }else if(tabId==3){
            tvAmount.setText("今日访客");
        }
    }

    private void tabFansAddSelected(){
        tvTabAdd.setSelected(true);
        pointTabAdd.setVisibility(View.VISIBLE);
        tabId=2;
    }

    private void tabVisitorTodaySelected(){
        tvTabVisitor.setSelected(true);
        pointTabVisitor.setVisibility(View.VISIBLE);
        tabId=3;
    }

    private void initService() {
        mTeamAndFansService = new TeamAndFansService(this);
    }

    /**
     * The adapter is given the base class's beanList, so it shows the list that class fills.
     */
    @Override
    protected CommonAdapter createAdapter() {
        return new ShopFansAdapter(beanList);
    }

    /**
     * Sends two separate requests. The page of fans goes through the base class's result listener.
     * The counts arrive in successHandle, which stores them in fansBasicBean for later tab clicks
     * and shows the current tab's count.
     */
    @Override
    protected void getServerData() {
        mTeamAndFansService.pagingFans(getCurrentPage(), getPageSize(),
                createResultListener());
        mTeamAndFansService.getFansBasic(new CommonResultListener<FansBasicBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void successHandle(FansBasicBean bean) {
                fansBasicBean = bean;
                setFansTotalInfo(bean);
            }
        });
    }

    /**
     * Reads one count from the bean by tabId. For example, tabId 2 with amountTodayFans 5 sets
     * "5人". It returns without touching the text when data is null, when tabId is outside 1 to 3,
     * or when the chosen count is null, so the previous number stays.
     */
    @SuppressLint("SetTextI18n")
    private void setFansTotalInfo(FansBasicBean data) {
        if (data == null) {
            return;
        }

        Integer amount = null;
        if(tabId==1){
            amount=data.amountAllFans;
        }else if(tabId==2){
            amount=data.amountTodayFans;
        }else if(tabId==3){
            amount=data.amountTodayVisitor;
        }

        if (amount == null) {
            return;
        }
        tvFansAmount.setText(amount + "人");
    }

    /**
     * Only a tap on the row's ll_fans view opens the dialog. Other child views do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId=view.getId();
        if(viewId==R.id.ll_fans){
            apprenticeDialogShow(adapter,position);
        }
    }

    /**
     * position indexes adapter.getData() directly, so it has to be a valid row in the current
     * list.
     */
    private void apprenticeDialogShow(BaseQuickAdapter adapter, int position) {
        // The fan item at this position is copied into the bean the dialog reads and passed under
        // "serializableBean"; the bind time shows as the dialog's time.
        FansItemBean fansItemBean = (FansItemBean) adapter.getData().get(position);
        MyStudentBean myStudentBean = new MyStudentBean();
        myStudentBean.nameNick = fansItemBean.nameNick;
        myStudentBean.avatarUrl = fansItemBean.avatarUrl;
        myStudentBean.wechatAccountQrUrl = fansItemBean.wechatAccountQrUrl;
        myStudentBean.createTime = fansItemBean.bindShopTime;
        Bundle bundle = new Bundle();
        bundle.putSerializable("serializableBean", myStudentBean);
        ApprenticeDialog apprenticeDialog=new  ApprenticeDialog();
        apprenticeDialog.setArguments(bundle);
        apprenticeDialog.show(getSupportFragmentManager(), "ApprenticeDialog");
    }

    /**
     * A tab click sends no request. It redraws the caption and the count from fansBasicBean, which
     * stays null until the first getFansBasic success, so an early click changes only the caption.
     */
    @OnClick({R.id.rl_tab_fans, R.id.rl_tab_add, R.id.rl_tab_visitor})
    public void onViewClicked(View view) {
        allTabTextUnSelected();
        allTabPonitGone();
        switch (view.getId()) {
            case R.id.rl_tab_fans:
                tabAllFansSelected();
                break;
            case R.id.rl_tab_add:
                tabFansAddSelected();
                break;
            case R.id.rl_tab_visitor:
                tabVisitorTodaySelected();
                break;
            default:
                break;
        }
        setAmountDescribe();
        setFansTotalInfo(fansBasicBean);
    }
}
