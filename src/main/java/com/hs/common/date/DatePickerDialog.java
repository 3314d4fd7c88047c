/*
 * Wraps the pickerview library's TimePickerView as a date picker for the BaseActivity that a
 * Viewable supplies. The constructor builds the picker with a fixed 1900 to 2100 range, today's
 * date preselected and the theme colour on its buttons, then shows it at once and resizes its
 * wheel area. Confirming a date passes it to the OnDateSelectListener, with the clicked view's tag
 * when there is one. show, show(Date) and hide then reopen, preset or dismiss that same picker
 * instance.
 */
package com.hs.common.date;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
 * 日期选择器
 *
 */
public class DatePickerDialog {

    /**
     * Six flags in wheel order year, month, day, hour, minute, second, matching the labels set in
     * init; TYPE_DAY shows only the first three wheels.
     */
    public static final boolean[] TYPE_DAY = new boolean[]{true, true, true, false, false, false};
    public static final boolean[] TYPE_MONTH = new boolean[]{true, true, false, false, false, false};
    public static final boolean[] TYPE_HOUR = new boolean[]{true, true, true, true, false, false};
    public static final boolean[] TYPE_MINUTE = new boolean[]{true, true, true, true, true, false};
    public static final boolean[] TYPE_SECOND = new boolean[]{true, true, true, true, true, true};
    private OnDateSelectListener onSelectListener;
    private BaseActivity context;
    private TimePickerView pvTime = null;
    private boolean[] dateType = TYPE_DAY;

    /**
     * Builds and immediately shows the picker, so dateType and context must be assigned before
     * init runs.
     */
    public DatePickerDialog(Viewable target, boolean[] dateType) {
        this.dateType = dateType;
        this.context = target.getTargetActivity();
        init();
    }

    public DatePickerDialog(Viewable target) {
        this(target, TYPE_DAY);
    }

    public void setOnSelectListener(OnDateSelectListener listener) {

        this.onSelectListener = listener;
    }

    private void init() {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectDate = Calendar.getInstance();
        int year = selectDate.get(Calendar.YEAR);
        int month = selectDate.get(Calendar.MONTH);
        int day = selectDate.get(Calendar.DATE);
        // Calendar months count from zero, so the range runs from 1 January 1900 to 1 December
        // 2100.
        startDate.set(1900, 0, 1);
        endDate.set(2100, 11, 1);

        int theme_color = ColorUtil.getResourceColor(context, R.color.theme_color);
        // The listener must be set before confirming, and a clicked view, if any, must carry a tag,
        // since its toString() becomes the listener's tag; without a view the tag is null.
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                onSelectListener.onSelect(date, v == null ? null : v.getTag().toString());
            }
        })
                .setType(dateType)
                .setCancelText("")//取消按钮文字
                .setSubmitText("")//确认按钮文字
                .setTitleText("开始日期")
                .setContentTextSize(18)//滚轮文字大小
                .setSubCalSize(15)//确定和取消字体大小
                .setOutSideCancelable(false)//点击外部dismiss
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(theme_color)//确定按钮文字颜色
                .setCancelColor(theme_color)//取消按钮文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectDate)
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都有label
                .build();

        pvTime.show();

        // The wheel container is looked up on the built picker, and its height is replaced with
        // the result of Tools.dip2px(context, 200).
        LinearLayout timePicker = (LinearLayout) pvTime.findViewById(R.id.timepicker);
        ViewGroup.LayoutParams lp = timePicker.getLayoutParams();
        lp.height = Tools.dip2px(context, 200);
        timePicker.setLayoutParams(lp);
    }

    public void show() {
        pvTime.show();
    }

    /**
     * A null date keeps whatever date the wheels last held; otherwise the wheels move to the given
     * date before showing.
     */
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

}
