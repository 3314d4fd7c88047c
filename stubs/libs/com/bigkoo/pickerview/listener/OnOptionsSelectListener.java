/* Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview, only the members this app calls). */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each level; v is the confirm button when it was clicked, else null.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
