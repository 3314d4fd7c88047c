/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview, only the members this app calls). */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date; v is the confirm button when it was clicked, else null.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
