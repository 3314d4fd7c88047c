/* Stand-in for the unserved library Kongzue DialogV3 (only the members this app calls). */
package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the dialogs: holds the window dialog that is on screen.
 */
public abstract class BaseDialog {

    protected AlertDialog dialog;
}
