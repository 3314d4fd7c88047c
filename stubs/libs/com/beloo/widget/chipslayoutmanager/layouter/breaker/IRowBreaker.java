/* Stand-in for the unserved ChipsLayoutManager library (com.beloo.widget.chipslayoutmanager, only the members this app calls). */
package com.beloo.widget.chipslayoutmanager.layouter.breaker;

/**
 * Says whether a new row starts after the item at this position.
 */
public interface IRowBreaker {
    boolean isItemBreakRow(int position);
}
