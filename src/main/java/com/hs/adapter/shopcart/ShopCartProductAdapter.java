/*
 * Binds one product row inside a warehouse group's nested list. convert builds a new MyViewHolder
 * on every bind. initView fills the image, name, prices, quantity and suit marker, and restores
 * the check box from the bean. It then attaches a listener that reports checks through cbCallBack
 * with the product's current layout position. Last, it calls setAdvanceInfo to switch between the
 * presell and normal layouts. initListener registers the delete, add, reduce and detail views as
 * child clicks. cbCallBack must be set before the user toggles a check box, because the listener
 * calls it directly.
 */
package com.hs.adapter.shopcart;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.listener.ShopCartCbCallBack;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ShopCartProductAdapter extends CommonAdapter<ShopCartProductBean> {

    /**
     * Receiver for check changes. The group adapter sets it right after creating this adapter.
     */
    public ShopCartCbCallBack cbCallBack;
    public ShopCartProductAdapter( @Nullable List<ShopCartProductBean> data) {
        super(R.layout.fragment_shopcart_product_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartProductBean item) {
      // Position is taken at bind time, but the check listener reads the layout position when it
      // fires.
      new  MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<ShopCartProductBean>{

        @BindView(R.id.cb_product)
        CheckBox cbProduct;
        @BindView(R.id.img_product)
        ImageView imgProduct;
        @BindView(R.id.product_name)
        TextView productName;
        @BindView(R.id.product_price)
        TextView productPrice;
        @BindView(R.id.giveawayRecycler)
        NoScrollRecyclerView giveawayRecycler;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.swipeLayout)
        SwipeMenuLayout swipeLayout;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.good_total)
        TextView goodstotal;
        @BindView(R.id.product_market)
        TextView product_market;
        @BindView(R.id.tv_spc)
        TextView tv_spc;
        @BindView(R.id.tv_to_detail)
        LinearLayout tv_to_detail;
        @BindView(R.id.img_sleeve)
        ImageView img_sleeve;
        /************************************************预售商品字段*********************************************/
        @BindView(R.id.tv_advance_price)//预售尾款价格
        TextView tvAdvancePrice;
        @BindView(R.id.line_advance_tips)//预售 提示 布局
        LinearLayout lineAdvanceTips;
        @BindView(R.id.line_common_amount)//普通商品数量布局
        RelativeLayout lineCommonAmount;
        @BindView(R.id.tv_advance_total)//预售商品总价
        TextView tvAdvanceTotal;
        @BindView(R.id.tv_advance_deduct)//预售商品立减费用
        TextView tvAdvanceDeduct;
        @BindView(R.id.tv_advance_time)
        TextView tvAdvanceTime;
        @BindView(R.id.advance_number)//预售页面展示的商品数量
        TextView advanceNumber;
        @BindView(R.id.line_advance)//预售商品总价 和 立减费用信息
        RelativeLayout lineAdvance;
        @BindView(R.id.tv_advance_market)//预售商品 市场价格
        TextView tv_advance_market;

        public MyViewHolder(BaseViewHolder baseViewHolder, ShopCartProductBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            ImageLoadUtils.loadDefaultPhoto(mContext,AppConfig.DEFAULT_MATERIAL,bean.getProductSkuImageUrl(),imgProduct);
            // setFlags replaces the paint's flags rather than adding to them, so strike-through
            // becomes the only flag on this text's paint.
            product_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Concatenating with an empty string turns the amount into text before it reaches
            // setText.
            goodstotal.setText(""+bean.getAmount());
            productName.setText(bean.getProductName());
            productPrice.setText("¥"+bean.getMoneyRetail());
            product_market.setText("¥"+bean.getMoneyMarket());
            tv_spc.setText(bean.getSpc());
            // Suit flag 1 shows the marker. Any other value hides it, which also clears it on a
            // reused row.
            if(bean.getWhetherSuit()==1){
                img_sleeve.setVisibility(View.VISIBLE);
            }else{
                img_sleeve.setVisibility(View.GONE);
            }
            // Any earlier listener is cleared and the state is applied before this bind's listener
            // is attached below, so restoring it does not report through any listener.
            cbProduct.setOnCheckedChangeListener(null);
            if(bean.isChecked()){
                cbProduct.setChecked(true);
            }else{
                cbProduct.setChecked(false);
            }
            cbProduct.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        // The position sent is this product's layout position within the nested
                        // list. The group holder adds its own position before passing it on.
                        cbCallBack.CbIsChecked(baseViewHolder.getLayoutPosition());
                    }else {
                        cbCallBack.CbUnChecked(baseViewHolder.getLayoutPosition());
                    }
                }
            });
            // Runs after the texts are set. It decides which price and quantity views are visible,
            // and whether the check box and swipe are usable.
            setAdvanceInfo();
        }


        @Override
        protected void initListener() {
            // These ids reach the child-click listener set on this adapter. The group holder
            // handles them as delete, add, reduce and detail.
            baseViewHolder.addOnClickListener(R.id.btnDelete);
            baseViewHolder.addOnClickListener(R.id.tv_add);
            baseViewHolder.addOnClickListener(R.id.tv_delete);
            baseViewHolder.addOnClickListener(R.id.tv_to_detail);
        }
        /**
         * Presell items (flag 1) change here; other items get the normal layout back. For presell, the normal price, market price and quantity
         * controls are hidden, and the balance price, total, reduction and payment start time are
         * shown. Swiping is turned off, so the delete button cannot be reached.
         */
        private void setAdvanceInfo(){
            // Each bind starts from the theme's check box button, so a row reused from a
            // non-payable presell item does not keep the gray drawable.
            TypedValue button = new TypedValue();
            // The boolean argument resolves references, so resourceId holds the final drawable id
            // for the multiple-choice indicator.
            mContext.getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, button, true);
            cbProduct.setButtonDrawable(button.resourceId);
            // Only flag 1 is treated as presell. Every other value takes the normal branch.
            if(bean.getIsPresell()==1){
                lineCommonAmount.setVisibility(View.GONE);
                productPrice.setVisibility(View.GONE);
                product_market.setVisibility(View.GONE);
                lineAdvanceTips.setVisibility(View.VISIBLE);
                tvAdvancePrice.setText("尾款 ¥"+bean.getMoneyPresell());
                lineAdvance.setVisibility(View.VISIBLE);
                tvAdvanceTotal.setText("总价: ¥"+bean.getMoneyRetail());
                tv_advance_market.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_advance_market.setText("¥"+bean.getMoneyMarket());
                tvAdvanceDeduct.setText("支付尾款立减: ¥"+bean.getMoneyPresellReduction());
                tvAdvanceTime.setText(bean.getTimePayStart()+"开始支付尾款");
                advanceNumber.setText(""+bean.getAmount());
                // A presell item with pay flag 0 gets a disabled gray check box at normal scale. A
                // later bind of the same row re-enables it in either branch, and the theme
                // drawable set above restores its look.
                if(bean.getPayFlag()==0){
                    cbProduct.setEnabled(false);
                    cbProduct.setButtonDrawable(R.drawable.right_gray);
                    cbProduct.setScaleX(1);
                    cbProduct.setScaleY(1);
                }else{
                    cbProduct.setEnabled(true);
                }
                swipeLayout.setSwipeEnable(false);
            }else{
                // Restores every view the presell branch hides or shows, so a row reused from a
                // presell item looks normal again.
                lineCommonAmount.setVisibility(View.VISIBLE);
                productPrice.setVisibility(View.VISIBLE);
                product_market.setVisibility(View.VISIBLE);
                lineAdvanceTips.setVisibility(View.GONE);
                lineAdvance.setVisibility(View.GONE);
                cbProduct.setEnabled(true);
                swipeLayout.setSwipeEnable(true);
            }
        }
    }

    /**
     * Called by the group holder with a callback that adds the group's position to each check
     * event.
     */
    public void setCbCallBack(ShopCartCbCallBack cbCallBack){
        this.cbCallBack=cbCallBack;
    }
}
