/* Stand-in for the unserved ChipsLayoutManager library (com.beloo.widget.chipslayoutmanager, only the members this app calls). */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in rows from left to right, starting a new row when the next item does not
 * fit, the row holds the maximum number of views, or the row breaker asks for it. The child gravity
 * places an item vertically within its row. All items are laid out at once (the lists here are
 * short); with scrolling enabled the rows scroll vertically. Only the horizontal orientation
 * (rows) is made; the row strategy and last-row setting are taken but change nothing.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 1;

    private int childGravity = Gravity.TOP;
    private boolean scrollingEnabled = true;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IRowBreaker rowBreaker;
    private int contentHeight;
    private int scrollOffset;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is bound and laid out on each pass, whether on screen or not, where the real
        // ChipsLayoutManager lays out and recycles only the views in sight.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        List<Integer> rowX = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            boolean breakRow = i > 0 && rowBreaker != null && rowBreaker.isItemBreakRow(i - 1);
            if (!row.isEmpty() && (x + width > right || row.size() >= maxViewsInRow || breakRow)) {
                layoutRow(row, rowX, y, rowHeight);
                y += rowHeight;
                x = left;
                rowHeight = 0;
                row.clear();
                rowX.clear();
            }
            row.add(child);
            rowX.add(x);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
        layoutRow(row, rowX, y, rowHeight);
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollOffset);
    }

    private void layoutRow(List<View> row, List<Integer> rowX, int top, int rowHeight) {
        for (int i = 0; i < row.size(); i++) {
            View child = row.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int offset;
            switch (childGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    offset = (rowHeight - height) / 2;
                    break;
                case Gravity.BOTTOM:
                    offset = rowHeight - height;
                    break;
                default:
                    offset = 0;
                    break;
            }
            int childLeft = rowX.get(i) + lp.leftMargin;
            int childTop = top + offset + lp.topMargin;
            layoutDecorated(child, childLeft, childTop,
                    childLeft + getDecoratedMeasuredWidth(child), childTop + getDecoratedMeasuredHeight(child));
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollOffset + dy, contentHeight - getHeight()));
        int scrolled = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    public class Builder {

        private Builder() {
        }

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean isScrollingEnabled) {
            scrollingEnabled = isScrollingEnabled;
            return this;
        }

        public Builder setMaxViewsInRow(int maxViewsCount) {
            maxViewsInRow = maxViewsCount;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            rowBreaker = breaker;
            return this;
        }

        /**
         * The argument is ignored, so columns (vertical orientation) are never made, unlike the
         * library.
         */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * Ignored: items stay packed from the left of each row, where the library's strategies can
         * spread or centre them.
         */
        public Builder setRowStrategy(int rowStrategy) {
            return this;
        }

        /**
         * Ignored here; in the library it decides whether the row strategy also applies to the
         * last row.
         */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
