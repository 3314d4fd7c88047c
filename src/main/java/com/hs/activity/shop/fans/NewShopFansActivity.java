/*
 * Shows a paged, pull-to-refresh list of a shop's fans under three tabs: all fans, fans added
 * today and today's visitors. The int tabId (1, 2 or 3) is the state the methods share. The tab
 * helpers set it, setAmountDescribe picks the caption from it, and getServerData picks which
 * TeamAndFansService paging call to make. A tab click clears every tab's highlight and dot,
 * selects one tab, relabels the caption and then calls the base class's onRefresh. The number
 * above the list comes from the totalResult of each loaded page.
 */
package com.hs.activity.shop.fans;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.NewShopFansAdapter;
import com.hs.bean.shop.fans.FansInfoBean;
import com.hs.bean.shop.team.FansBasicBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.view.dialog.MyFansDialog;
import com.hs.service.TeamAndFansService;

public class NewShopFansActivity extends BaseSwipeRefreshActivity<FansInfoBean> {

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
     * Created by initService at the end of initView. getServerData uses it without a null check,
     * so it relies on initView having run first.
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
     * Clears every tab and then selects the all-fans tab, so tabId is 1 before the caption is
     * chosen. The service is created last.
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
     * Each tab selector only switches its own tab on, so every tab is cleared first to leave at
     * most one highlighted.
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
     * Maps tabId to the caption: 1 gives the fans total, 2 new fans and 3 today's visitors. Any
     * other value leaves the previous text in place.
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
     * Hands the base class's beanList to the adapter, so the adapter shows the list the base class
     * fills.
     */
    @Override
    protected CommonAdapter createAdapter() {
        return new NewShopFansAdapter(beanList);
    }

    /**
     * tabId 1 pages all fans, 2 pages fans added today and 3 pages visitors, each with the base
     * class's current page, page size and result listener. Any other tabId sends no request.
     */
    @Override
    protected void getServerData() {
        //根据切换的标签状态进行请求后台数据
        if(tabId==1){
            mTeamAndFansService.pagingFansNew(getCurrentPage(), getPageSize(),
                    createResultListener());
        }else if(tabId==2){
            mTeamAndFansService.pagingFansTodayAdd(getCurrentPage(), getPageSize(),
                    createResultListener());
        }else if(tabId==3){
            mTeamAndFansService.pagingVisitor(getCurrentPage(), getPageSize(),
                    createResultListener());
        }
    }
/*如果存在分页则直接重写loadData方法，父类有分页的实现*/
    @Override
    protected void loadData(PagingBean<FansInfoBean> bean) {
        // The parent handles the page first. The response's totalResult is then shown as the
        // count, for example 37 becomes "37人", whatever the number of rows on this page.
        super.loadData(bean);
        int totalResult=bean.totalResult;
        tvFansAmount.setText(totalResult+"人");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
//        暂时没有跳转点击事件
    }

    private void apprenticeDialogShow(BaseQuickAdapter adapter, int position) {
        FansInfoBean fansInfoBean = (FansInfoBean) adapter.getItem(position);
        if(fansInfoBean==null){
            showToast("用户信息为空");
        }else{
            if(fansInfoBean.wechatAccountQrUrl==null){
                showToast("学徒未上传微信二维码");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("serializableBean", fansInfoBean);
            //如果是今日访客则在后面加个元素标识
            if(tabId==3) {
                bundle.putSerializable("value", tabId);
            }
            MyFansDialog myFansDialog=new MyFansDialog();
            myFansDialog.setArguments(bundle);
            myFansDialog.show(getSupportFragmentManager(), "ApprenticeDialog");
        }
    }

    /**
     * 我的粉丝/新增粉丝/今日访客
     */
    @OnClick({R.id.rl_tab_fans, R.id.rl_tab_add, R.id.rl_tab_visitor})
    public void onViewClicked(View view) {
        // Clears all tabs, then selects the clicked one; an unknown id leaves none selected and
        // tabId unchanged. setAmountDescribe runs after the switch because it reads the new tabId,
        // and onRefresh comes last.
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
        onRefresh();
    }

}
