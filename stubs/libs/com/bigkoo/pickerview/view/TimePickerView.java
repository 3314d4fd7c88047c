/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview, only the members this app calls). */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Six wheels (year, month, day, hour, minute, second); those the type leaves out are hidden and
 * keep the values of the set date. The wheels sit in a LinearLayout with the id timepicker: made
 * here, or found in the custom layout, which is handed to the CustomListener after inflating.
 */
public class TimePickerView extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        int timePickerId = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
        LinearLayout timePicker;
        if (pickerOptions.layoutRes == 0) {
            addTitleBar();
            timePicker = new LinearLayout(context);
            timePicker.setId(timePickerId);
            contentContainer.addView(timePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            View custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            pickerOptions.customListener.customLayout(custom);
            timePicker = custom.findViewById(timePickerId);
        }
        timePicker.setOrientation(LinearLayout.HORIZONTAL);

        // Only the years of the range are used, so every month and day stays selectable; the
        // library also limits the months and days at both ends of the range.
        int startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < wheels.length; i++) {
            final String label = pickerOptions.labels[i];
            NumberPicker wheel = createWheel();
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setWrapSelectorWheel(pickerOptions.cyclic);
            wheel.setFormatter(value -> value + label);
            wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            timePicker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            wheels[i] = wheel;
        }
        // 年、月变化时更新当月天数
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDayRange();
        wheels[0].setOnValueChangedListener(updateDays);
        wheels[1].setOnValueChangedListener(updateDays);
        setDate(pickerOptions.date);
    }

    private void updateDayRange() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Puts the wheels on this date; null means now.
     */
    public void setDate(Calendar date) {
        Calendar c = date != null ? date : Calendar.getInstance();
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        updateDayRange();
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
