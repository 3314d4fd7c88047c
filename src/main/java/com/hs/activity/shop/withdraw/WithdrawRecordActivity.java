/*
 * Shows a paged list of withdrawal records filtered by one of three tabs, with tabType as the
 * filter. initView clears all tab highlights, selects the tab for type 2, and creates the service.
 * getServerData hands tabType to the adapter and requests the current page, 30 rows at a time. A
 * tab tap, when canClick allows it, resets the highlights, selects the tapped tab, and calls
 * onRefresh so the list reloads for the new type.
 */
package com.hs.activity.shop.withdraw;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.WithdrawRecordAdapter;
import com.hs.bean.shop.incoming.WithdrawItemBean;
import com.hs.common.view.HeadView;
import com.hs.service.IncomeWithdrawService;

/*提现记录*/
public class WithdrawRecordActivity extends BaseSwipeRefreshActivity<WithdrawItemBean> {

    private static final int REQUEST_CODE_ADD = 100;

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.point_audit)
    View pointAudit;
    @BindView(R.id.point_success)
    View pointSuccess;
    @BindView(R.id.point_failt)
    View pointFailt;
    @BindView(R.id.rv_success)
    RelativeLayout rvSuccess;
    @BindView(R.id.rv_audit)
    RelativeLayout rvAudit;
    @BindView(R.id.rv_fail)
    RelativeLayout rvFail;

    /**
     * 提现类型:1待审核 2审核通过 3审核退回
     */
    private int tabType = 0;
    /**
     * Created in initService and used by each page request.
     */
    private IncomeWithdrawService mIncomeWithdrawService;

    @Override
    protected void initView() {
        super.initView();
        // Clearing everything before selecting one tab keeps exactly one tab highlighted and one
        // dot visible.
        tabTextUnSelected();
        tabPointGone();
        //默认选中第一个
        tabSuccessSelected();
        // The service must exist before getServerData runs.
        initService();
    }

    private void tabTextUnSelected() {
        tvSuccess.setSelected(false);
        tvAudit.setSelected(false);
        tvFail.setSelected(false);
    }

    private void tabPointGone(){
        pointSuccess.setVisibility(View.GONE);
        pointAudit.setVisibility(View.GONE);
        pointFailt.setVisibility(View.GONE);
    }

    private void tabSuccessSelected(){
        tabType = 2;
        tvSuccess.setSelected(true);
        pointSuccess.setVisibility(View.VISIBLE);
    }


    private void initService() {
        mIncomeWithdrawService = new IncomeWithdrawService(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new WithdrawRecordAdapter(beanList);
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    @Override
    public void getServerData() {
        ((WithdrawRecordAdapter) commonAdapter).setTabType(tabType);
        pagingWithdrawRecordByTabType(tabType);
    }

    private void pagingWithdrawRecordByTabType(int type) {
        // getCurrentPage comes from the base class, and the page size is fixed at 30.
        mIncomeWithdrawService.pagingWithDraw(getCurrentPage(), 30, type, createResultListener());
    }

    @OnClick({R.id.tv_audit, R.id.tv_success, R.id.tv_fail})
    public void onViewClicked(View view) {
        // canClick is a base-class field; while it is false, taps leave the tab and list
        // unchanged.
        if (!canClick) {
            return;
        }
        tabTextUnSelected();
        tabPointGone();
        switch (view.getId()) {
            case R.id.tv_audit:
                tabAuditSelected();
                break;
            case R.id.tv_success:
                tabSuccessSelected();
                break;
            case R.id.tv_fail:
                tabFailSelected();
                break;
            default:
                break;
        }
        // Reloads the list with the tabType just set.
        onRefresh();
    }

    private void tabAuditSelected(){
        tabType = 1;
        tvAudit.setSelected(true);
        pointAudit.setVisibility(View.VISIBLE);
    }

    private void tabFailSelected(){
        tabType = 3;
        tvFail.setSelected(true);
        pointFailt.setVisibility(View.VISIBLE);
    }

    /**
     * Empty override, so no empty-state view is shown.
     */
    @Override
    protected void showNoDataView() {
    }

    /**
     * Empty override, so nothing is hidden here either.
     */
    @Override
    protected void hideEmptyView() {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
