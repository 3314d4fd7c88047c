/*
 * Shows shipment tracking for one order. initView() reads the order id from the launching intent,
 * builds a vertical list, then requests the logistics record through OrderService. The success
 * callback fills the tracking-number and carrier labels and hands the tracking entries to the
 * adapter. Because the list is set up before the request, the adapter already exists when data
 * arrives. A copy control puts the displayed tracking number on the clipboard.
 */
package com.hs.activity.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.order.LogisticsAdapter;
import com.hs.bean.order.LogisticsBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.logisticsRecycler)
    RecyclerView logisticsRecycler;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_company)
    TextView tvCompany;

    private LogisticsAdapter logisticsAdapter;
    private Integer orderId;
    private OrderService mOrderService;

    /**
     * Starts empty so the adapter can be built before any data arrives. The success callback later
     * replaces this reference with the list from the response.
     */
    private List<LogisticsBean.TrackingListBean> trackingListBeans = new ArrayList<>();

    public LogisticsActivity() {
        // Created in the constructor with this activity, so the service already exists when
        // initView() starts the request.
        mOrderService = new OrderService(this);
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getOrderId();
        initRecycler();
        loadData();
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", tvNumber.getText()); // 设置剪切板文字，text只是说明
                cm.setPrimaryClip(mClipData);
                if (cm.hasPrimaryClip()){
                    cm.getPrimaryClip().getItemAt(0).getText();
                }
                ToastUtils.showCenter("\u590d\u5236\u6210\u529f");
            }
        });

    }

    private void initRecycler() {
        logisticsAdapter = new LogisticsAdapter(trackingListBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getTargetActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        logisticsRecycler.setLayoutManager(manager);
        logisticsRecycler.setAdapter(logisticsAdapter);
    }

    private void loadData() {
        // A wait dialog is shown while the request runs. It is dismissed in the success callback,
        // after the list has been handed to the adapter.
        DialogUtil.showKZDialog(this);
        mOrderService.getLogistics(orderId, new CommonResultListener<LogisticsBean>() {
            @Override
            public void successHandle(LogisticsBean logisticsBean) throws JSONException {
                tvNumber.setText(logisticsBean.getLogisticsCode());
                tvCompany.setText(logisticsBean.getLogisticsName());
                trackingListBeans = logisticsBean.getTrackingList();
                // Flags the first and last entries for the adapter. With a single entry, index 0
                // receives both the first and the end flag.
                if (trackingListBeans.size()>0){
                    trackingListBeans.get(0).setFirst(true);
                    trackingListBeans.get(trackingListBeans.size()-1).setEnd(true);
                }
                if (trackingListBeans.size()==1){
                    trackingListBeans.get(0).setFirst(true);
                }
                // Passes the new list to the adapter explicitly, because reassigning
                // trackingListBeans does not change the list the adapter was constructed with.
                logisticsAdapter.setNewData(trackingListBeans);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Returns the int extra "id" from the launching intent. It returns 0 when there is no intent
     * or no such extra, and that value is sent as is to getLogistics.
     */
    private Integer getOrderId() {
        Intent intent = getIntent();
        if (intent == null) {
            return 0;
        }
        int orderId = intent.getIntExtra("id", 0);
        return orderId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.logistics_activity;
    }
}
