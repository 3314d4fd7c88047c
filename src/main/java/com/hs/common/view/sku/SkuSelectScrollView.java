/*
 * Builds an attribute-by-attribute picker from a list of SKUs and keeps one selected value per
 * attribute. setSkuList takes the attribute names from the first SKU and collects each attribute's
 * distinct values in first-seen order. buildViews then creates a title and a FlowLayout of value
 * views for each attribute, stored in valueViews with the same indices as valueList. Clicks go
 * through onValueClick, which updates selectedValues, calls refreshState to recolor and enable or
 * disable every value, and notifies the listener. findSku is the single matching rule, with null
 * meaning any value.
 */
package com.hs.common.view.sku;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hs.bean.shop.goods.Sku;
import com.hs.bean.shop.goods.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * SKU 选择：按第一个 sku 的属性顺序分组列出每个属性（如 发货仓、颜色）的全部取值。
 * 点击取值选中或取消；与其它已选属性组合不出任何 sku 的取值不可点。
 * 选中/取消时回调 OnSkuListener，所有属性都选中时回调对应的 sku。
 */
public class SkuSelectScrollView extends NestedScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#3f48eb");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#cccccc");

    private LinearLayout skuContainer;
    private OnSkuListener onSkuListener;
    /* 0：取值横向排列、自动换行；非 0：每个取值一行 */
    private int vertical;

    private List<Sku> skuList = new ArrayList<>();
    /* 属性名，顺序同 sku 的属性顺序 */
    private List<String> keyList = new ArrayList<>();
    /* 每个属性的全部取值 */
    private List<List<String>> valueList = new ArrayList<>();
    /* 每个属性当前选中的取值，未选为 null */
    private String[] selectedValues = new String[0];
    /**
     * Parallel to valueList: valueViews.get(i).get(j) shows valueList.get(i).get(j), and
     * refreshState relies on this.
     */
    private List<List<TextView>> valueViews = new ArrayList<>();

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skuContainer = new LinearLayout(context);
        skuContainer.setOrientation(LinearLayout.VERTICAL);
        // All attribute rows go into this single vertical child, since a NestedScrollView hosts
        // only one direct child.
        addView(skuContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnSkuListener(OnSkuListener onSkuListener) {
        this.onSkuListener = onSkuListener;
    }

    public void setVertical(int vertical) {
        // Read only in buildViews, so it must be set before setSkuList to take effect.
        this.vertical = vertical;
    }

    /**
     * 设置 sku 列表并重建界面，清空已选
     */
    public void setSkuList(List<Sku> list) {
        skuList = list;
        keyList.clear();
        valueList.clear();
        // An empty list leaves no attributes, so selectedValues has length 0 and buildViews only
        // empties the container.
        if (!list.isEmpty()) {
            for (SkuAttribute attribute : list.get(0).getAttributes()) {
                keyList.add(attribute.getKey());
                valueList.add(new ArrayList<String>());
            }
        }
        for (Sku sku : list) {
            List<SkuAttribute> attributes = sku.getAttributes();
            for (int i = 0; i < keyList.size(); i++) {
                // Assumes every SKU lists its attributes in the first SKU's order and has at least
                // as many of them; a shorter list makes get(i) throw.
                String value = attributes.get(i).getValue();
                if (!valueList.get(i).contains(value)) {
                    valueList.get(i).add(value);
                }
            }
        }
        // A fresh all-null array clears any earlier selection; buildViews must come before
        // refreshState, which reads valueViews.
        selectedValues = new String[keyList.size()];
        buildViews();
        refreshState();
    }

    /**
     * 按 sku 的属性选中（不回调监听）
     */
    public void setSelectedSku(Sku sku) {
        for (int i = 0; i < keyList.size(); i++) {
            // Copies values by position without checking that they appear in valueList; a null sku
            // clears every selection.
            selectedValues[i] = sku == null ? null : sku.getAttributes().get(i).getValue();
        }
        refreshState();
    }

    /**
     * 每个属性的当前选择，未选的属性 value 为 ""
     */
    public List<SkuAttribute> getSelectedAttributeList() {
        List<SkuAttribute> list = new ArrayList<>();
        for (int i = 0; i < keyList.size(); i++) {
            list.add(createAttribute(keyList.get(i), selectedValues[i] == null ? "" : selectedValues[i]));
        }
        return list;
    }

    private void buildViews() {
        skuContainer.removeAllViews();
        valueViews.clear();
        Context context = getContext();
        for (int i = 0; i < keyList.size(); i++) {
            TextView tvKey = new TextView(context);
            tvKey.setText(keyList.get(i));
            tvKey.setTextColor(COLOR_NORMAL);
            tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvKey.setPadding(0, dp(15), 0, dp(10));
            skuContainer.addView(tvKey);

            // The 10dp spacing is used both between values in a row and between rows.
            FlowLayout flowLayout = new FlowLayout(context, vertical != 0, dp(10));
            List<TextView> views = new ArrayList<>();
            for (int j = 0; j < valueList.get(i).size(); j++) {
                TextView tvValue = new TextView(context);
                tvValue.setText(valueList.get(i).get(j));
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tvValue.setPadding(dp(12), dp(6), dp(12), dp(6));
                final int keyIndex = i;
                final int valueIndex = j;
                tvValue.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(keyIndex, valueIndex);
                    }
                });
                flowLayout.addView(tvValue);
                views.add(tvValue);
            }
            skuContainer.addView(flowLayout);
            valueViews.add(views);
        }
    }

    private void onValueClick(int keyIndex, int valueIndex) {
        String key = keyList.get(keyIndex);
        String value = valueList.get(keyIndex).get(valueIndex);
        // Clicking the selected value again deselects it and reports onUnselected with that value.
        if (value.equals(selectedValues[keyIndex])) {
            selectedValues[keyIndex] = null;
            refreshState();
            // The listener is called without a null check, so setOnSkuListener must come before
            // the first click; refreshState runs first, so the views are already updated when the
            // listener is notified.
            onSkuListener.onUnselected(createAttribute(key, value));
            return;
        }
        selectedValues[keyIndex] = value;
        refreshState();
        onSkuListener.onSelect(createAttribute(key, value));
        // onSkuSelected follows onSelect only once every attribute has a value and a SKU matches;
        // disabled value views get no clicks, so a match is normally found.
        if (isAllSelected()) {
            Sku sku = findSku(selectedValues);
            if (sku != null) {
                onSkuListener.onSkuSelected(sku);
            }
        }
    }

    private boolean isAllSelected() {
        for (String value : selectedValues) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 找第一个与给出的取值一致的 sku，null 的属性不比较
     */
    private Sku findSku(String[] values) {
        for (Sku sku : skuList) {
            List<SkuAttribute> attributes = sku.getAttributes();
            boolean match = true;
            // Stops at the first mismatch, and a null entry acts as a wildcard. Example: with
            // {null, "red"} the first SKU whose second attribute is red is returned.
            for (int i = 0; i < values.length && match; i++) {
                if (values[i] != null && !values[i].equals(attributes.get(i).getValue())) {
                    match = false;
                }
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }

    /**
     * 刷新每个取值的选中、可点状态
     */
    private void refreshState() {
        for (int i = 0; i < keyList.size(); i++) {
            for (int j = 0; j < valueList.get(i).size(); j++) {
                String value = valueList.get(i).get(j);
                // Each value is tested only against the other attributes' selections, because its
                // own slot is replaced by the candidate value. Example: with SKUs (A, red) and (B,
                // blue) and A selected, blue is disabled, while B stays enabled because A is
                // swapped out.
                String[] values = selectedValues.clone();
                values[i] = value;
                boolean enabled = findSku(values) != null;
                boolean selected = value.equals(selectedValues[i]);
                TextView tvValue = valueViews.get(i).get(j);
                // A disabled view ignores clicks, which is what makes impossible combinations
                // unselectable.
                tvValue.setEnabled(enabled);
                tvValue.setSelected(selected);
                int color = selected ? COLOR_SELECTED : (enabled ? COLOR_NORMAL : COLOR_DISABLED);
                tvValue.setTextColor(color);
                // A new drawable is made for every value on every refresh; when a value is not
                // selected the stroke uses the same color as the fill, so only the selected value
                // shows a border.
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(4));
                background.setColor(selected ? Color.parseColor("#eef0ff") : Color.parseColor("#f5f5f5"));
                background.setStroke(dp(1), selected ? COLOR_SELECTED : Color.parseColor("#f5f5f5"));
                tvValue.setBackground(background);
            }
        }
    }

    private SkuAttribute createAttribute(String key, String value) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue(value);
        return attribute;
    }

    private int dp(int value) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: with density 2.75,
        // 10 becomes 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 取值的排列：横向排满换行，vertical 时每个一行
     */
    private static class FlowLayout extends ViewGroup {
        /**
         * When vertical is true, every value after the first goes on its own line; spacing is in
         * pixels.
         */
        private boolean vertical;
        private int spacing;

        FlowLayout(Context context, boolean vertical, int spacing) {
            super(context);
            this.vertical = vertical;
            this.spacing = spacing;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Always takes the full offered width, whatever the spec mode, and sums row heights
            // plus spacing for the height.
            int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                // x includes the spacing after the previous child, and a child at x 0 never wraps.
                // Example: width 300, spacing 30, children 120 wide: the second fits at x 150 (150
                // + 120 = 270), and the third, at x 300, wraps.
                if (x > 0 && (vertical || x + child.getMeasuredWidth() > maxWidth)) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                x += child.getMeasuredWidth() + spacing;
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(maxWidth, y + lineHeight);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int maxWidth = r - l;
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                // Must use the same wrap rule as onMeasure, or children would land outside the
                // measured height.
                if (x > 0 && (vertical || x + width > maxWidth)) {
                    x = 0;
                    y += lineHeight + spacing;
                    lineHeight = 0;
                }
                child.layout(x, y, x + width, y + height);
                x += width + spacing;
                lineHeight = Math.max(lineHeight, height);
            }
        }
    }
}
