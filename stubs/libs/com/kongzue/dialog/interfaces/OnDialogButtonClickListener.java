/* Stand-in for the unserved library Kongzue DialogV3 (only the members this app calls). */
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {

    /**
     * @return true keeps the dialog open, false lets it close
     */
    boolean onClick(BaseDialog baseDialog, View v);
}
