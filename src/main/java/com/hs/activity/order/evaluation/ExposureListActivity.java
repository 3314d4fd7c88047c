/*
 * Lists the items of one order (order id from the "id" intent extra) with buttons to write a
 * review or read an existing one, each passing that item's orderItemId to the next screen as "id".
 * Data is fetched on every resume, so returning from the review screen shows the updated list.
 */
package com.hs.activity.order.evaluation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.order.ExposureListAdapter;
import com.hs.bean.order.ExposureBean;
import com.hs.common.paging.PagingBean;
import com.hs.common.util.DialogUtil;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ExposureListActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.exposureRecycler)
    RecyclerView exposureRecycler;
    /**
     * Page size and number are fixed at 10 and 1 here, so only the first ten items are requested.
     */
    private int pageSize=10;
    private int pageNum=1;
    private int orderId;  //订单ID
    private ExposureListAdapter listAdapter;
    private List<ExposureBean> exposureList=new ArrayList<>();
    private OrderService mOrderService=new OrderService(this);


    @Override
    protected int getLayoutId() {
        return R.layout.exposure_list_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId=getOrderId();  //传入订单ID
        initRecycler();  //初始化对应产品名和查看评论
        loadData();  //加载数据
    }

    @SuppressLint("WrongConstant")
    private void initRecycler(){
        // The adapter starts on the empty initial list and receives server data in loadData.
        listAdapter=new ExposureListAdapter(exposureList);
        LinearLayoutManager manager=new LinearLayoutManager(getTargetActivity()); //传上下文
        manager.setOrientation(LinearLayoutManager.VERTICAL); //竖向设置
        exposureRecycler.setLayoutManager(manager);  //存入layout
        exposureRecycler.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(this);
    }

    private Integer getOrderId(){
        Intent intent = getIntent();
        if (intent == null){
            return 0;
        }else {
            return intent.getIntExtra("id", 0);
        }
    }

    private void loadData(){
        // The loading dialog is dismissed in the success callback, after the new data reaches the
        // adapter.
        DialogUtil.showKZDialog(this);  //出现正在加载中
        mOrderService.getExposureList(orderId, pageNum, pageSize, new CommonResultListener<PagingBean<ExposureBean>>() {
            @Override
            public void successHandle(PagingBean<ExposureBean> exposureBean) throws JSONException {
                // Replaces the field so click positions in onItemChildClick index the list the
                // adapter was just given.
                exposureList=exposureBean.list;  //赋值
                List<ExposureBean> list = exposureBean.list;
                listAdapter.setNewData(list);  //加载到列表中
                WaitDialog.dismiss();  //关闭正在加载中
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()){
            case R.id.send_review:  //去发表
                Intent intent = new Intent(this,ExposureActivity.class);  //页面跳转到发表
                intent.putExtra("id",exposureList.get(position).getOrderItemId());
                startActivity(intent);
                break;
            case R.id.check_review:  //去查看评论
                Intent readIntent = new Intent(this, ExposureReadActivity.class);  //页面跳转到查看评论
                readIntent.putExtra("id",exposureList.get(position).getOrderItemId());
                startActivity(readIntent);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after initView has already called
        // loadData.
        loadData();
        super.onResume();
    }
}
