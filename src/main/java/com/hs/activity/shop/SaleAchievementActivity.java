/*
 * Shows a salesperson's sales and commission totals plus a paged list of sale records, for either
 * a day range or a month range chosen by two tabs. initView selects the day tab, which fills in a
 * default range, and then creates the service. getServerData overrides the base class hook: it
 * picks the active tab's range and passes it to pagingSaleAchievement. That method checks the
 * dates, splits them into year, month and day, writes the range label and sends two SaleService
 * requests, one for the totals and one for the page handed to the base list. Tapping tvTime opens
 * a picker whose "next" answer stores a start date and whose "sure" answer stores an end date and
 * reloads.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.BarHide;
import com.hs.R;
import com.hs.activity.BaseSwipeRefreshActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.SaleAchievementAdapter;
import com.hs.bean.shop.sale.SaleBaseBean;
import com.hs.bean.shop.sale.SaleItemBean;
import com.hs.common.date.DatePickerDialog;
import com.hs.common.date.MyDatePickerDialog;
import com.hs.common.date.OnDateSelectListener;
import com.hs.common.util.date.DateUtils;
import com.hs.common.view.HeadView;
import com.hs.service.SaleService;
import com.hs.service.listener.CommonResultListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 类的功能描述：销售成绩
 */

public class SaleAchievementActivity extends BaseSwipeRefreshActivity<SaleItemBean> implements OnDateSelectListener {
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.tv_day_sale)
    TextView tvDaySale;
    @BindView(R.id.point_day_sale)
    View pointDaySale;
    @BindView(R.id.rv_day_sale)
    RelativeLayout rvDaySale;
    @BindView(R.id.tv_month_sale)
    TextView tvMonthSale;
    @BindView(R.id.point_month_sale)
    View pointMonthSale;
    @BindView(R.id.rv_month_sale)
    RelativeLayout rvMonthSale;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    /**
     * Created in initService at the end of initView, so it exists before any request built in
     * pagingSaleAchievement.
     */
    private SaleService mSaleService;
    /**
     * 标签选择类型 1 代表当日销售 2代表当月销售 逻辑从日期类型走
     */
    private int tabType = 1;
    /**
     * 日期类型 开始日期 当日销售特有
     */
    private Date dayStartTime;
    /**
     * 日期类型 结束日期 当日销售特有
     */
    private Date dayEndTime;
    /**
     * 日期类型 开始日期 当月销售特有
     */
    private Date monthStartTime;
    /**
     * 日期类型 结束日期 当月销售特有
     */
    private Date monthEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_achievement;
    }

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // Called after the base setup, so hiding the navigation bar is applied on top of whatever
        // the base configured.
        mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
    }

    @Override
    public void getServerData() {
        // Any tabType other than 1 or 2 sends no request at all.
        if (tabType == 1) {
            pagingSaleAchievement(dayStartTime, dayEndTime);
        } else if (tabType == 2) {
            pagingSaleAchievement(monthStartTime, monthEndTime);
        }
    }

    @SuppressLint("SetTextI18n")
    private void pagingSaleAchievement(Date startDate, Date endDate) {
        // getFriendlyHint returns "" only when both dates are set, neither is later than now and
        // start is not after end; any other text is shown as a toast and nothing is requested.
        String friendlyHint = getFriendlyHint(startDate, endDate);
        if (!"".equals(friendlyHint)) {
            showToast(friendlyHint);
            return;
        }
        String[] startDateArray = null, endDateArray = null;
        Integer startYear = null, startMonth = null, startDay = null, endYear = null, endMonth = null, endDay = null;
        // The parsing below expects DateUtils to give year, month and day joined by "/".
        // Integer.valueOf drops leading zeros, so a part "07" becomes 7 in the label and in the
        // request.
        String startDateStr = DateUtils.getDateToString(startDate.getTime());
        String endDateStr = DateUtils.getDateToString(endDate.getTime());
        if (startDateStr != null && startDateStr.contains("/")) {
            startDateArray = startDateStr.split("/");
        }
        if (endDateStr != null && endDateStr.contains("/")) {
            endDateArray = endDateStr.split("/");
        }
        // If a string has no "/" or does not split into exactly three parts, these values stay
        // null and the label shows "null" in their place.
        if (startDateArray != null && startDateArray.length == 3) {
            startYear = Integer.valueOf(startDateArray[0]);
            startMonth = Integer.valueOf(startDateArray[1]);
            startDay = Integer.valueOf(startDateArray[2]);
        }
        if (endDateArray != null && endDateArray.length == 3) {
            endYear = Integer.valueOf(endDateArray[0]);
            endMonth = Integer.valueOf(endDateArray[1]);
            endDay = Integer.valueOf(endDateArray[2]);
        }
        if (tabType == 1) {
            // The label reads start year-month-day, then "至", then the end in the same form.
            tvTime.setText(startYear + "-" + startMonth + "-" + startDay + "至" + endYear + "-" + endMonth + "-" + endDay);
            // Totals and the page are requested separately, so they can come back in either order;
            // the totals only touch tvSale and tvCommission.
            mSaleService.getDayTotalSale(startYear, startMonth, startDay, endYear, endMonth, endDay, new CommonResultListener<SaleBaseBean>() {
                @Override
                public void successHandle(SaleBaseBean saleBaseBean) {
                    if (saleBaseBean == null) {
                        return;
                    }
                    setSaleAchievement(saleBaseBean);
                }
            });
            // Page number and size come from the base class, and createResultListener hands the
            // returned rows to the base list.
            mSaleService.pagingDaySale(getCurrentPage(), getPageSize(), startYear, startMonth, startDay, endYear, endMonth, endDay, createResultListener());
        } else if (tabType == 2) {
            // The month label drops the day, but the day values are still passed to both month
            // requests.
            tvTime.setText(startYear + "-" + startMonth + "至" + endYear + "-" + endMonth);
            mSaleService.getMonthTotalSale(startYear, startMonth, startDay, endYear, endMonth, endDay, new CommonResultListener<SaleBaseBean>() {
                @Override
                public void successHandle(SaleBaseBean saleBaseBean) {
                    if (saleBaseBean == null) {
                        return;
                    }
                    setSaleAchievement(saleBaseBean);
                }
            });
            mSaleService.pagingMonthSale(getCurrentPage(), getPageSize(), startYear, startMonth, startDay, endYear, endMonth, endDay, createResultListener());
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSaleAchievement(SaleBaseBean saleBaseBean) {
        // A null amount leaves that TextView showing its previous text, so stale totals can remain
        // after a reload.
        Double moneySale = saleBaseBean.moneySale;
        if (moneySale != null) {
            tvSale.setText(getString(R.string.RMB) + moneySale);
        }
        Double moneyCommission = saleBaseBean.moneyCommission;
        if (moneyCommission != null) {
            tvCommission.setText(getString(R.string.RMB) + moneyCommission);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Clears both tabs first, the same steps a tab click takes, before marking the day tab.
        allTabTextUnSelected();
        allTabPointGone();
        tabDaySaleSelected();
        initService();
    }

    private void initService() {
        mSaleService = new SaleService(SaleAchievementActivity.this);
    }

    @Override
    protected CommonAdapter createAdapter() {
        return new SaleAchievementAdapter(beanList);
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * tab 所有信息文字未选中
     */
    private void allTabTextUnSelected() {
        tvDaySale.setSelected(false);
        tvMonthSale.setSelected(false);
    }

    /**
     * tab 所有小点未显示
     */
    private void allTabPointGone() {
        pointDaySale.setVisibility(View.GONE);
        pointMonthSale.setVisibility(View.GONE);
    }

    @Override
    protected void showNoDataView() {

    }

    @Override
    protected void hideEmptyView() {

    }

    /**
     * tab 显示当日销售
     */
    private void tabDaySaleSelected() {
        tabType = 1;
        tvDaySale.setSelected(true);
        pointDaySale.setVisibility(View.VISIBLE);
        // Default day range runs from one month before now to now. Calendar clamps the day of
        // month, so on the 31st of a month after a 30-day month the start becomes the 30th.
        Date now = new Date();
        Calendar c = Calendar.getInstance();
        //加个判断防止回滚后把时间给掠夺了
        if (dayStartTime == null) {
            c.setTime(now);
            c.add(Calendar.MONTH, -1);
            dayStartTime = c.getTime();
        }
        if (dayEndTime == null) {
            dayEndTime = now;
        }
    }

    @OnClick({R.id.tv_day_sale, R.id.tv_month_sale, R.id.tv_time})
    public void onViewClicked(View view) {
        // canClick comes from the base class; while it is false every tab and time tap is ignored.
        if (!canClick) {
            return;
        }
        // On a tab click, both tabs are cleared before the chosen tab marks itself again.
        switch (view.getId()) {
            case R.id.tv_day_sale:
                allTabTextUnSelected();
                allTabPointGone();
                tabDaySaleSelected();
                //点击后立即刷新一次列表
                onRefresh();
                break;
            case R.id.tv_month_sale:
                allTabTextUnSelected();
                allTabPointGone();
                tabMonthSaleSelected();
                //点击后立即刷新一次列表
                onRefresh();
                break;
            case R.id.tv_time:
                // The picker opens in day or month mode to match the active tab, and its answers
                // are routed by tabType in onSelect.
                if (tabType == 1) {
                    showDayDialog();
                } else if (tabType == 2) {
                    showMonthDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示日期对话框
     */
    private void showDayDialog() {
        // The picker opens at the stored start date and reports each choice to this activity's
        // onSelect.
        MyDatePickerDialog dialog = new MyDatePickerDialog(this, DatePickerDialog.TYPE_DAY, 1, dayStartTime);
        dialog.setOnSelectListener(this);
        dialog.show();
    }

    /**
     * 显示月份对话框
     */
    private void showMonthDialog() {
        MyDatePickerDialog dialog = new MyDatePickerDialog(this, DatePickerDialog.TYPE_MONTH, 2, monthStartTime);
        dialog.setOnSelectListener(this);
        dialog.show();
    }

    /**
     * tab 显示当月销售
     */
    private void tabMonthSaleSelected() {
        tabType = 2;
        tvMonthSale.setSelected(true);
        pointMonthSale.setVisibility(View.VISIBLE);
        Calendar c = Calendar.getInstance();
        //加个判断防止回滚后把时间给掠夺了
        if (monthStartTime == null) {
            Date now = new Date();
            c.setTime(now);
            // Default month range runs from one year before now to now; Calendar clamps the day,
            // so the 29th of February becomes the 28th.
            c.add(Calendar.YEAR, -1);
            monthStartTime = c.getTime();
        }
        if (monthEndTime == null) {
            monthEndTime = new Date();
        }
    }

    @Override
    public void onSelect(Date date, String sure) {
        // Uses the tab active when the answer arrives, so the dates go to that tab's fields.
        getDayOrMothDate(tabType, sure, date);
    }

    /* 获取日期 moth day */
    private void getDayOrMothDate(int tabType, String sure, Date date) {
        switch (tabType) {
            case 1:
                getDayStartAndEndData(sure, date);
                break;
            case 2:
                getMonthStartAndEndData(sure, date);
                break;
        }
    }

    private void getDayStartAndEndData(String sure, Date date) {
        // A "next" answer only stores the start with no reload; "sure" stores the end and reloads
        // with the pair. Any other string is ignored, and a null one throws NullPointerException.
        if (sure.equals("next")) {//下一步
            dayStartTime = date;
        } else if (sure.equals("sure")) {//确认
            dayEndTime = date;
            onRefresh();
        }
    }

    private void getMonthStartAndEndData(String sure, Date date) {
        // Same two-step rule as the day picker, applied to the month fields.
        if (sure.equals("next")) {//下一步
            monthStartTime = date;
        } else if (sure.equals("sure")) {//确认
            monthEndTime = date;
            onRefresh();
        }
    }


    private String getFriendlyHint(Date startDate, Date endDate) {
        return getDaySelectHint(startDate, endDate);
    }

    private String getDaySelectHint(Date startDate, Date endDate) {
        if (startDate == null) {
            return "请选择开始时间";
        }
        if (endDate == null) {
            return "请选择结束时间";
        }
        // Now is read on each check, so an end date stored as now when the tab was seeded never
        // counts as later than it.
        Date now = new Date();
        // Date.compareTo returns 1 only when the receiver is later, so a date equal to now passes.
        if (startDate.compareTo(now) == 1) {
            return "选择的开始时间大于当前\n" + "请选择正确的开始时间";
        }
        if (endDate.compareTo(now) == 1) {
            return "选择的结束时间大于当前\n" + "请选择正确的结束时间";
        }
        if (endDate.compareTo(now) == 1) {
            return "选择的结束时间大于当前\n" + "请选择正确的结束时间";
        }
        // Equal start and end pass; only a start strictly after the end is rejected.
        if (startDate.compareTo(endDate) == 1) {
            return "选择的开始时间大于结束时间\n" + "请选择正确的开始与结束时间";
        }
        return "";
    }
}
