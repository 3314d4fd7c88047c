/*
 * Shows the user's delivery addresses in a vertical list and lets each row be deleted, edited, set
 * as default or picked for an order. initView builds the adapter once over an empty list, and
 * onResume fetches the addresses from OrderService and swaps them into both the field and the
 * adapter. Every click handler reads from that field by adapter position, so it must stay the same
 * list the adapter shows. Picking a row copies its fields into a ConfirmOrderBean.AddressBean,
 * returns it to the caller under the "address" extra with result code 102, and closes the screen.
 */
package com.hs.activity.order.address;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.order.AddressListAdapter;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.bean.order.address.DefaultAddressBean;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.view.HeadView;
import com.hs.service.OrderService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.WaitDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/factory/addressList")
public class AddressListActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.addressRecycler)
    RecyclerView addressRecycler;
    @BindView(R.id.tv_addAddress)
    TextView tvAddAddress;
    /**
     * The list currently on screen; each successful fetch replaces it wholesale, so click
     * positions always index the data the adapter was last given.
     */
    private List<DefaultAddressBean> addressList;
    private AddressListAdapter addressAdapter;
    /**
     * Built during field initialization with this activity passed in, before any lifecycle method
     * runs.
     */
    private OrderService mOrderService=new OrderService(this);
    /**
     * A caller that started this screen for a result gets 102 as resultCode in its
     * onActivityResult when the user picks an address.
     */
    private static final int RESULT_CODE_ADDRESS = 102; // 返回选中地址的结果码

    @Override
    protected int getLayoutId() {
        return R.layout.address_list_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        tvAddAddress.setOnClickListener(this);

        // The adapter has to exist here, before onResume's first fetch calls setNewData on it.
        setAddressAdapter();

    }

    /**
     * Stores the fetched list in the field and hands the same list to the adapter, keeping row
     * clicks and the displayed rows in step.
     */
    private void getAddressList(){
        mOrderService.getAddressList(new CommonResultListener<List<DefaultAddressBean>>(){
            @Override
            public void successHandle(List<DefaultAddressBean> list) throws JSONException {
                addressList=list;
                addressAdapter.setNewData(addressList);
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void setAddressAdapter(){
        // Starts empty so the RecyclerView can render before the first fetch returns.
        addressList=new ArrayList<>();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getTargetActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressRecycler.setLayoutManager(layoutManager);
        addressAdapter=new AddressListAdapter(addressList);
        addressRecycler.setAdapter(addressAdapter);
        // Routes the row buttons (delete, edit, row body, default checkbox) to onItemChildClick
        // below.
        addressAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the add or edit screens shows their changes
        // without passing a result back.
        getAddressList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_addAddress:
                // No result is expected from the add screen; the new address appears through the
                // reload in onResume.
                startActivity(AddNewAddressActivity.class);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Read before the switch because the row-pick and set-default branches both need it.
        DefaultAddressBean bean = addressList.get(position);
        switch (view.getId()){
            case R.id.address_delete:
                deleteAddress(position);
                break;
            case R.id.address_edit:
                // Opens the edit route with flag "type" set to true and the address id; the list
                // refreshes via onResume after it closes.
                ARouter.getInstance()
                        .build("/factory/editAddress")
                        .withBoolean("type", true)
                        .withInt("id", addressList.get(position).getId())
                        .navigation();
                break;
            case R.id.address_lineLayout:
                //赋值选中地址
                ConfirmOrderBean.AddressBean addressBean = new ConfirmOrderBean.AddressBean();
                addressBean.setAddressId(bean.getId());
                addressBean.setAddressCityName(bean.getAddressCityName());
                addressBean.setAddressCountyName(bean.getAddressCountyName());
                addressBean.setAddressDetail(bean.getAddressDetail());
                addressBean.setAddressProvinceName(bean.getAddressProvinceName());
                addressBean.setDefaultFlag(bean.getDefaultFlag());
                addressBean.setReceiverMobile(bean.getReceiverMobile());
                addressBean.setReceiverName(bean.getReceiverName());
                //返回确认订单页面
                Intent intent = new Intent();
                intent.putExtra("address", addressBean);
                // setResult must come before finish so the result reaches the caller.
                setResult(RESULT_CODE_ADDRESS,intent);
                finish();
                break;
            case R.id.cb_default_address:
                // The loading dialog is dismissed in the success callback, which then reloads the
                // list so the default flag shown matches the server.
                DialogUtil.showKZDialog(this);  //加载中
                mOrderService.setDefaultAddress(bean.getId(), new CommonResultListener<JSONObject>() {
                    @Override
                    public void successHandle(JSONObject jsonObject) throws JSONException {
                        WaitDialog.dismiss(); //关闭加载中
                        getAddressList();
                    }
                });
                break;
        }

    }

    /**
     * Resolves the address id from the clicked position, asks the server to delete it, then
     * reloads the list and shows a centered toast on success.
     */
    private void deleteAddress(int position){
        int id=addressList.get(position).getId();
        mOrderService.deleteAddress(id, new CommonResultListener<JSONObject>(){
            @Override
            public void successHandle(JSONObject jsonObject) throws JSONException {
                getAddressList();
                ToastUtils.showCenter("删除收货地址成功");
            }
        });
    }
}
