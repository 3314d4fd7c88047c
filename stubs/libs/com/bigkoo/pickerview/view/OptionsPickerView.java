/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview, only the members this app calls). */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels: the second level lists the items under the chosen first-level item,
 * the third those under the chosen second-level item. An item shows its toString().
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        addTitleBar();
        LinearLayout optionsPicker = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = createWheel();
            wheel.setVisibility(View.GONE);
            optionsPicker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillOptions2());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillOptions3());
        contentContainer.addView(optionsPicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheels[0], options1Items);
        fillOptions2();
    }

    private void fillOptions2() {
        if (options2Items != null) {
            int option1 = wheels[0].getValue();
            fill(wheels[1], option1 < options2Items.size() ? options2Items.get(option1) : Collections.emptyList());
        }
        fillOptions3();
    }

    private void fillOptions3() {
        if (options3Items != null) {
            int option1 = wheels[0].getValue();
            int option2 = wheels[1].getValue();
            List<List<T>> items = option1 < options3Items.size() ? options3Items.get(option1) : Collections.<List<T>>emptyList();
            fill(wheels[2], option2 < items.size() ? items.get(option2) : Collections.emptyList());
        }
    }

    private void fill(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(items.size(), 1)];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            // This always uses String.valueOf, unlike the library, which shows getPickerViewText()
            // for items that implement its IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(),
                wheels[2].getValue(), clickView);
    }
}
