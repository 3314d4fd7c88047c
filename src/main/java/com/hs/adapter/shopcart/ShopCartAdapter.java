/*
 * Shows the cart as one row per warehouse group, and each row holds its own nested product list.
 * convert builds a fresh MyViewHolder on every bind. initView fills the group's header and footer
 * from its checked products, sets up a nested ShopCartProductAdapter, and routes that list's
 * check, click and quantity events to the one ShopCartCallBack as (group position, product
 * position) pairs. The warehouse check box reports through the same callback. setShopCartCallBack
 * must be called before any of these events can fire, since every handler calls the callback with
 * no null check.
 */
package com.hs.adapter.shopcart;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.ShopCartBean;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.listener.ShopCartCallBack;
import com.hs.listener.ShopCartCbCallBack;

import java.util.List;

public class ShopCartAdapter extends CommonAdapter<ShopCartBean> {

    /**
     * Single receiver for the events of every row. It is shared by all holders of this adapter.
     */
    private ShopCartCallBack shopCartCallBack;

    public ShopCartAdapter( @Nullable List<ShopCartBean> data) {
        super(R.layout.fragment_shopcart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        // The adapter position is taken at bind time. The handlers instead read
        // baseViewHolder.getLayoutPosition() when an event fires, so they see where the row is at
        // that moment.
        new MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }
    public void setShopCartCallBack(ShopCartCallBack  drawTransCallBack){
        this.shopCartCallBack=drawTransCallBack;
    }
    class MyViewHolder extends CommonViewHolder<ShopCartBean> implements BaseQuickAdapter.OnItemChildClickListener, CompoundButton.OnCheckedChangeListener {

        @BindView(R.id.cb_warehouse)
        CheckBox cbWarehouse;
        @BindView(R.id.tv_warehouseName)
        TextView tvWarehouseName;
        @BindView(R.id.tv_freeShipping)
        TextView tvFreeShipping;
        @BindView(R.id.tv_coupon)
        TextView tvCoupon;
        @BindView(R.id.free_postage_tips)
        TextView freePostageTips;
        @BindView(R.id.productRecycler)
        NoScrollRecyclerView productRecycler;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tips_totalMax)
        TextView tips_totalMax;
        @BindView(R.id.top_View)
        RelativeLayout top_View;
        @BindView(R.id.visible_view)
        View visible_view;

        public MyViewHolder(BaseViewHolder baseViewHolder, ShopCartBean bean, Integer position) {
            super(baseViewHolder, bean, position);
            // Kept for the listeners below, which ask it for the group's current layout position
            // each time they run.
            this.baseViewHolder=baseViewHolder;
        }

        @Override
        protected void initView() {
            setTextInfo();
            // A new vertical manager and a new product adapter are created on every bind, so the
            // nested list always shows this bean's product list.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            productRecycler.setLayoutManager(manager);
            ShopCartProductAdapter adapter=new ShopCartProductAdapter(bean.getProductDTOList());
            productRecycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
            cbWarehouse.setOnCheckedChangeListener(this);
            // Product check changes are passed on with the group's position first and the
            // product's position second, so the receiver can locate both.
            adapter.setCbCallBack(new ShopCartCbCallBack() {
                @Override
                public void CbIsChecked(int position) {
                    shopCartCallBack.onChecked(baseViewHolder.getLayoutPosition(),position);
                }

                @Override
                public void CbUnChecked(int position) {
                    shopCartCallBack.onUnChecked(baseViewHolder.getLayoutPosition(),position);
                }
            });
        }
         @SuppressLint("SetTextI18n")
         private void setTextInfo() {
             cbWarehouse.setChecked(bean.isSelect());
             if(bean.getWarehouseName()!=null){
                 tvWarehouseName.setText(bean.getWarehouseName());
             }
             // Only checked products are summed. Flag 0 counts retail price times amount, flag 1
             // counts presell price times amount, and any other flag adds units to num but no
             // money. Example: a checked retail item at 10.0 x 2 and a presell item at 5.0 x 1
             // give total 25.0 and num 3.
             double max=0;
             double total=0;
             int num=0;
             int freePostageCondition=bean.getFreePostageCondition();
             for(int i=0;i<bean.getProductDTOList().size();i++){
                 ShopCartProductBean productBean=bean.getProductDTOList().get(i);
                 if(productBean.isChecked()){
                     if(productBean.getIsPresell()==0) {
                         max += productBean.getMoneyRetail() * productBean.getAmount();
                         total+=productBean.getMoneyRetail() * productBean.getAmount();

                     }else if(productBean.getIsPresell()==1){
                         max += productBean.getMoneyPresell() * productBean.getAmount();
                         total+=productBean.getMoneyPresell() * productBean.getAmount();
                     }
                     num += productBean.getAmount();
                 }
             }
             // With free postage on and a condition of 99, a sum of 25.0 shows "还差74.0元包邮". At 99
             // or more it shows "已包邮". With the flag off, the label is hidden, which also clears
             // it on a reused row.
             if(bean.getFreePostageFlag()==1){
                 double gapPrice=freePostageCondition-max;
                 if(gapPrice>0){
                     tvFreeShipping.setText("还差"+gapPrice+"元包邮");
                 }else {
                     tvFreeShipping.setText("已包邮");
                 }
                 tvFreeShipping.setVisibility(View.VISIBLE);
             }else {
                 tvFreeShipping.setVisibility(View.GONE);
             }
             tvTotal.setText("合计" + total + "元");
             tips_totalMax.setText("应海关要求，单笔订单不得超过" + bean.getMoneyLimit().intValue() + "元");
             // The limit is truncated to int before the comparison. With a limit of 2000.9, a
             // total of 2000.5 already shows the tip and disables pay.
             if (total > bean.getMoneyLimit().intValue()) {
                 tips_totalMax.setVisibility(View.VISIBLE);
                 tvPay.setEnabled(false);
             } else {
                 tips_totalMax.setVisibility(View.GONE);
                 tvPay.setEnabled(true);
             }
             // The pay label carries the warehouse name and the number of checked units, for
             // example (3) in the case above.
             tvPay.setText("结算"+bean.getWarehouseName()+"(" + num + ")");
         }

        @Override
        protected void initListener() {
            // Pay and coupon clicks are dispatched to the outer adapter's child-click listener,
            // not to this holder.
            baseViewHolder.addOnClickListener(R.id.tv_pay);
            baseViewHolder.addOnClickListener(R.id.tv_coupon);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Handles child clicks from the nested product list. position is the product's index
            // in that list, and every case passes it along with the group's current position.
            switch (view.getId()){
                case R.id.btnDelete:
                    shopCartCallBack.onDeleteClick(baseViewHolder.getLayoutPosition(),position);
                    break;
                case R.id.tv_to_detail://去详情
                    shopCartCallBack.onDetailClick(baseViewHolder.getLayoutPosition(),position);
                    break;
                // Adding is refused when the group total has reached the truncated limit or this
                // product already has 30 units. When both hold, the money message wins because it
                // is written second. Otherwise the callback performs the add.
                case R.id.tv_add:
                    //商品数量超过30件或总价达到单笔上限时 不可继续添加
                    if(bean.getTotalPrice()>=bean.getMoneyLimit().intValue()
                            || bean.getProductDTOList().get(position).getAmount()>=30){
                        if( bean.getProductDTOList().get(position).getAmount()>=30){
                            tips_totalMax.setText("应海关要求，单笔订单中同一商品不得超过30件");
                        }
                        if(bean.getTotalPrice()>=bean.getMoneyLimit().intValue()){
                            tips_totalMax.setText("应海关要求，单笔订单不得超过" + bean.getMoneyLimit().intValue() + "元");
                        }
                    }else{
                        shopCartCallBack.onAddClick(baseViewHolder.getLayoutPosition(),position);
                    }
                    break;
                case R.id.tv_delete:
                    shopCartCallBack.onReduceClick(baseViewHolder.getLayoutPosition(),position);
                    break;
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // The callback is posted to the current thread's looper instead of being called inline.
          // It therefore runs after this check-change dispatch has returned.
          new Handler().post(new Runnable() {
              @Override
              public void run() {
                  shopCartCallBack.onAllSelect(isChecked,baseViewHolder.getLayoutPosition());
              }
          });
        }
    }
}
