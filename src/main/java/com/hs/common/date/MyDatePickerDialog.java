/*
 * Drives a two-step start-and-end date picker built on the pickerview library with the
 * view_date_picker layout. The constructor builds and shows it, preselecting startTime or, when
 * that is null, the current time. On the first press of the next button the wheel date goes to the
 * OnDateSelectListener tagged "next", and the view switches to the end step. The second press
 * sends the date tagged "sure" and dismisses the picker. The back button returns to the start
 * step; clickCount, mTag and the next button's tag together hold which step is active.
 */
package com.hs.common.date;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.base.Viewable;
import com.hs.common.util.Tools;
import com.hs.common.util.color.ColorUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择器<br/>
 *
 */
public class MyDatePickerDialog implements View.OnClickListener {

    public static final String TAG_NEXT = "next";
    public static final String TAG_SURE = "sure";
    public static final boolean[] TYPE_DAY = new boolean[]{true, true, true, false, false, false};
    public static final boolean[] TYPE_MONTH = new boolean[]{true, true, false, false, false, false};
    public static final boolean[] TYPE_HOUR = new boolean[]{true, true, true, true, false, false};
    public static final boolean[] TYPE_MINUTE = new boolean[]{true, true, true, true, true, false};
    public static final boolean[] TYPE_SECOND = new boolean[]{true, true, true, true, true, true};
    private static final String TAG_LAST = "last";
    private OnDateSelectListener onSelectListener;
    private BaseActivity context;
    private TimePickerView pvTime = null;
    private boolean[] dateType = TYPE_DAY;
    private TextView tvLast;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvNext;
    /**
     * Tag handed to the listener with each returned date; it is null until the next button is
     * first pressed.
     */
    protected String mTag;
    /**
     * Counts next presses since the last reset: 1 maps to "next", 2 to "sure", and higher counts
     * leave mTag unchanged.
     */
    private int clickCount = 0;
    private int tabType;
    private Date startTime;


    public MyDatePickerDialog(Viewable target, boolean[] dateType, int tabType, Date startTime) {
        this.dateType = dateType;
        this.tabType = tabType;
        this.startTime = startTime;
        this.context = target.getTargetActivity();
        init();
    }

    public MyDatePickerDialog(Viewable target, int tabType, Date startTime) {
        this(target, TYPE_DAY, tabType, startTime);
    }

    public void setOnSelectListener(OnDateSelectListener listener) {

        this.onSelectListener = listener;
    }

    private void init() {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();

        startCal.set(1900, 0, 1);
        endCal.set(2100, 11, 1);
        if (selectDate != null) {
            if (startTime != null) {
                selectDate.setTime(startTime);
            }
        }
        int theme_color = ColorUtil.getResourceColor(context, R.color.theme_color);
        // The listener must be set before any date is returned, as this callback calls it
        // unconditionally.
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                onSelectListener.onSelect(date, mTag);
            }
        })
                .setType(dateType)
                .setLayoutRes(R.layout.view_date_picker, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Runs while the picker is being built, so the custom views and their
                        // click handlers exist before the first show.
                        initView(v);
                    }
                })
                .setCancelText("")//取消按钮文字
                .setSubmitText("")//确认按钮文字
                .setTitleText("")
                .setContentTextSize(18)//滚轮文字大小
                .setSubCalSize(15)//确定和取消字体大小
                .setOutSideCancelable(false)//点击外部dismiss
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(theme_color)//确定按钮文字颜色
                .setCancelColor(theme_color)//取消按钮文字颜色
                .setRangDate(startCal, endCal)//起始终止年月日设定
                .setDate(selectDate)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都有label
                .build();
        pvTime.show();

        LinearLayout timePicker = (LinearLayout) pvTime.findViewById(R.id.timepicker);
        ViewGroup.LayoutParams lp = timePicker.getLayoutParams();
        lp.height = Tools.dip2px(context, 200);
        timePicker.setLayoutParams(lp);
    }

    private void initView(View v) {
        tvLast = v.findViewById(R.id.tv_last);
        ivClose = v.findViewById(R.id.iv_close);
        tvTitle = v.findViewById(R.id.tv_title);
        tvNext = v.findViewById(R.id.tv_next);
        // The back button stays hidden in the start step; its tag is set, but onClick dispatches
        // on view ids, not tags.
        tvLast.setVisibility(View.GONE);
        tvLast.setOnClickListener(this);
        tvLast.setTag(TAG_LAST);
        ivClose.setOnClickListener(this);
        tvNext.setTag(TAG_NEXT);
        tvNext.setOnClickListener(this);
    }

    public void show() {
        pvTime.show();
    }

    public void show(Date date) {
        if (date != null) {
            Calendar selectDate = Calendar.getInstance();
            selectDate.setTime(date);
            pvTime.setDate(selectDate);
        }
        pvTime.show();
    }

    public void hide() {
        pvTime.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            this.hide();
        } else if (id == R.id.tv_last) {
            backNext();
        } else if (id == R.id.tv_next) {
            clickCount++;
            if (clickCount == 1) {
                mTag = TAG_NEXT;
            } else if (clickCount == 2) {
                mTag = TAG_SURE;
            }
            // The button's tag is what nextOrReturnDate tests, so it is synced to mTag before that
            // call.
            tvNext.setTag(mTag);
            nextOrReturnDate();
        }
    }

    /**
     * Restores the start step: title, hidden back button, button text and tag, with the counter at
     * zero so the next press again emits "next".
     */
    private void backNext() {
        tvTitle.setText("开始日期");
        tvLast.setVisibility(View.GONE);
        tvNext.setText("下一步");
        mTag = TAG_NEXT;
        tvNext.setTag(mTag);
        clickCount = 0;
    }

    private void nextOrReturnDate() {
        // next() already switches the button's tag to "sure", but mTag is still "next" here, so
        // returnData passes the start date to the callback with tag "next".
        if (tvNext.getTag().equals(TAG_NEXT)) {//返回下一步 的日期
            next();
            pvTime.returnData();
        } else if (tvNext.getTag().equals(TAG_SURE)) {//确定
            pvTime.returnData();
            this.hide();
        }
    }

    /**
     * Switches the layout to the end step; on the second press onClick overwrites the tag set here
     * with the same "sure".
     */
    private void next() {
        tvLast.setVisibility(View.VISIBLE);
        tvTitle.setText("结束日期");
        tvNext.setText("确定");
        tvNext.setTag(TAG_SURE);
    }

}
