/*
 * Shows a shopping cart as one flat list of mixed objects, picking each row's layout from the
 * runtime type of the item at that position: warehouse header info, product beans and payment
 * totals. getItemViewType inspects the object, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder casts the same object back to fill that holder's views. The list passed in
 * is held as the backing list, and refreshData either replaces or appends to it before redrawing
 * every row.
 */
package com.hs.adapter.shopcart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.bean.shopcart.ShopCartProductBean;
import com.hs.bean.shopcart.oneshopcart.OrderHeaderInfo;
import com.hs.bean.shopcart.oneshopcart.OrderPayInfo;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCartSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Mixed-type items whose order alone decides where header, product and footer rows appear;
     * never null after construction.
     */
    private List<Object>dataList;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder, so the three
     * values must stay distinct.
     */
    private int ITEM_HEADER = 0x01;
    private int ITEM_CONTENT = 0x02;
    private int ITEM_FOOTER = 0x03;
    public ShopCartSingleAdapter(Context context, List<Object> dataList) {
        this.context = context;
        // A null argument becomes an empty list so later clear, addAll and size calls always have
        // a list to work on.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * With isLoadMore false the old items are dropped first; with true the new ones go after them,
     * e.g. 5 items plus a 3-item page gives 8 rows when loading more and 3 otherwise. The list
     * argument must not be null.
     */
    public final void refreshData(List<Object> list, boolean isLoadMore) {
        if (!isLoadMore) {
            dataList.clear();
        }
        dataList.addAll(list);
        // Full refresh rather than ranged notifications, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEADER) {
            //头部视图
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_shopcart_head, parent, false);
            return new ShopCartSingleAdapter.HeadViewHolder(view);
        } else if (viewType == ITEM_CONTENT) {
            //商品内容
            View view = LayoutInflater.from(context).inflate(R.layout.new_fragment_shopcart_product_item, parent, false);
            return new ShopCartSingleAdapter.ContentViewHolder(view);
        } else if (viewType == ITEM_FOOTER) {
            //尾部视图
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_shopcart_foot, parent, false);
            return new ShopCartSingleAdapter.FootViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is derived again from the item, so the cast below holds only while
        // getItemViewType and the holder created for that type agree for the same position.
        if (getItemViewType(position) == ITEM_HEADER) {
            ShopCartSingleAdapter.HeadViewHolder headViewHolder = (ShopCartSingleAdapter.HeadViewHolder) holder;
            OrderHeaderInfo orderHeaderInfo = (OrderHeaderInfo) dataList.get(position);
            headViewHolder.tv_warehouseName.setText(orderHeaderInfo.getWarehouseName());
            // The free-postage threshold is placed between fixed text before and after it.
            headViewHolder.tv_freeShipping.setText("满" + orderHeaderInfo.getFreePostageCondition()+ "包邮");
        } else if (getItemViewType(position) == ITEM_CONTENT) {
            ShopCartSingleAdapter.ContentViewHolder contentViewHolder = (ShopCartSingleAdapter.ContentViewHolder) holder;
            ShopCartProductBean shopCartProductBean = (ShopCartProductBean) dataList.get(position);
            // A null entry is typed as a content row, reaches here and is skipped, leaving
            // whatever the recycled holder last showed.
            if(shopCartProductBean!=null){
                ImageLoadUtils.loadDefaultPhoto(context, AppConfig.DEFAULT_MATERIAL, shopCartProductBean.getProductSkuImageUrl(), contentViewHolder.imgProduct);
                contentViewHolder.productName.setText(shopCartProductBean.getProductName());
            }
        } else if (getItemViewType(position) == ITEM_FOOTER) {
            ShopCartSingleAdapter.FootViewHolder footViewHolder = (ShopCartSingleAdapter.FootViewHolder) holder;
            OrderPayInfo orderPayInfo = (OrderPayInfo) dataList.get(position);
            // Concatenating an empty string turns whatever value is returned into its text form,
            // so setText receives a CharSequence and never treats it as a resource id.
            footViewHolder.tvTotal.setText(orderPayInfo.getSelectAmount() + "");
            footViewHolder.tvPay.setText(orderPayInfo.getSelectPrice() + "");

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checked in the order header, product, footer; any other object, null included, falls
        // through to the content type.
        if (dataList.get(position) instanceof OrderHeaderInfo) {
            return ITEM_HEADER;
        } else if (dataList.get(position) instanceof ShopCartProductBean) {
            return ITEM_CONTENT;
        } else if (dataList.get(position) instanceof OrderPayInfo) {
            return ITEM_FOOTER;
        }
        return ITEM_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Headers and footers count as ordinary entries, so the count is just the list size.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Views are looked up once by id when the header row is created; binding only sets the
     * warehouse name and free-shipping text.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {

        CheckBox cb_warehouse;
        TextView tv_warehouseName;
        TextView tv_freeShipping;
        TextView tv_coupon;

        public HeadViewHolder(View itemView) {
            super(itemView);
            cb_warehouse = (CheckBox) itemView.findViewById(R.id.cb_warehouse);
            tv_warehouseName = (TextView) itemView.findViewById(R.id.tv_warehouseName);
            tv_freeShipping = (TextView) itemView.findViewById(R.id.tv_freeShipping);
            tv_coupon = (TextView) itemView.findViewById(R.id.tv_coupon);
        }
    }

    /**
     * Views are assigned directly by id in the constructor; the annotated ids match those used by
     * the separate binding class.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public FootViewHolder(View itemView) {
            super(itemView);
            tvTotal = (TextView) itemView.findViewById(R.id.tv_total);
            tvPay = (TextView) itemView.findViewById(R.id.tv_pay);
        }
    }

    /**
     * Product row holder whose image and name views are looked up once by id.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        ImageView imgProduct;


        public ContentViewHolder(View itemView) {
            super(itemView);
            productName = (TextView) itemView.findViewById(R.id.product_name);
            imgProduct = (ImageView) itemView.findViewById(R.id.img_product);
        }
    }

    /**
     * Null or empty values clear the view rather than leaving earlier text in place.
     */
    private void showText(TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        } else {
            textView.setText("");
        }
    }
}
