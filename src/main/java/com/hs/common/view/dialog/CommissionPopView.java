/*
 * Shows a full-screen popup listing commission levels for one goods item, loaded through
 * GoodsDataService into an adapter that starts empty. The isSuit flag chooses between the suit
 * request and the per-level commission request, and both results feed the same adapter. The popup
 * closes from the confirm text or from a tap released above or below the line content area. The
 * context passed in is cast to Viewable for the service, so it must implement that interface.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.adapter.shop.AllLevelCommissionAdapter;
import com.hs.base.Viewable;
import com.hs.bean.shop.goods.AllLevelCommissionBean;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommissionPopView extends PopupWindow {

    public CommissionPopView(Context context, int goodsId, boolean isSuit) {
        super(context);
        LayoutInflater inflater=(LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater.inflate(R.layout.commission_dialog,null);
        //初始化控件
        LinearLayout line = view.findViewById(R.id.line);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        RecyclerView commissionRecycler = view.findViewById(R.id.commission_recycler);

        // The adapter starts with an empty list and is refilled by setNewData when a request
        // returns, so the list stays blank until then.
        AllLevelCommissionAdapter adapter = new AllLevelCommissionAdapter(new ArrayList<AllLevelCommissionBean>());
        commissionRecycler.setLayoutManager(new LinearLayoutManager(context));
        commissionRecycler.setAdapter(adapter);


        //设置视图
        this.setContentView(view);
        //设置窗口的大小
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        //设置是否允许窗口获取焦点,true：允许获取焦点，popupWindow外部的事件无法获取到,popupwindow外部无法触摸
        this.setFocusable(true);
        //设置窗口背景
        this.setBackgroundDrawable(new ColorDrawable(0x80000000));

        // Dismisses only on ACTION_UP when the y position lies outside line's top-to-bottom span;
        // for example, with top 300 and bottom 900, a release at y 200 or 950 closes the popup,
        // while one at 500 does not.
        this.getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = line.getTop();
                int bottom = line.getBottom();
                int touchY = (int) event.getY();
                final int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    //点击内容区域之外时关闭
                    if (touchY < top) {
                        dismiss();
                    }
                    if (touchY > bottom) {
                        dismiss();
                    }
                }
                // Returning true claims the gesture, so the later ACTION_UP is delivered to this
                // listener.
                return true;
            }
        });
        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The cast throws ClassCastException if the context is not a Viewable.
        GoodsDataService service = new GoodsDataService((Viewable) context);
        //套装
        if (isSuit) {
            service.getSuitCommission(goodsId, new CommonResultListener<List<AllLevelCommissionBean>>() {
                @Override
                public void successHandle(List<AllLevelCommissionBean> result) throws JSONException {
                    // A null result is ignored and the list keeps its current contents.
                    if (result==null){
                        return;
                    }
                    adapter.setNewData(result);
                }
            });
        }else {

            service.getAllLevelCommission(goodsId, new CommonResultListener<List<AllLevelCommissionBean>>() {
                @Override
                public void successHandle(List<AllLevelCommissionBean> result) throws JSONException {
                    if (result==null){
                        return;
                    }
                    adapter.setNewData(result);
                }
            });
        }
    }
}
