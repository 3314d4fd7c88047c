/*
 * Callback receiving the picked date and a tag that may be null.
 */
package com.hs.common.date;

import java.util.Date;

public interface OnDateSelectListener {
    void onSelect(Date date, String tag);
}
