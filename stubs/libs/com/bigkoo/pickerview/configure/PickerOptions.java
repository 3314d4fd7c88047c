/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview, only the members this app calls). */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The settings a builder collects and its picker view reads.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public boolean cyclic;

    /** A custom layout replaces the title bar; it must hold a LinearLayout with the id timepicker. */
    public int layoutRes;
    public CustomListener customListener;

    public String textTitle = "";
    public String textSubmit = "";
    public String textCancel = "";
    public int colorSubmit = Color.parseColor("#057dff");
    public int colorCancel = Color.parseColor("#057dff");
    /** In sp. */
    public int textSizeSubmitCancel = 17;
    /** In sp. */
    public int textSizeContent = 18;
    public boolean cancelable = true;
}
