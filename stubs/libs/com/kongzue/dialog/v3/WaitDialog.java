/* Stand-in for the unserved library Kongzue DialogV3 (only the members this app calls). */
package com.kongzue.dialog.v3;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/**
 * Modal "please wait" dialog: a spinner and a message. One is shown at a time; the static
 * {@link #dismiss()} closes it.
 */
public class WaitDialog extends BaseDialog {

    private static WaitDialog waitDialog;

    public static WaitDialog show(AppCompatActivity context, String message) {
        dismiss();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.addView(new ProgressBar(context));
        TextView tvMessage = new TextView(context);
        tvMessage.setPadding(padding, 0, 0, 0);
        tvMessage.setText(message);
        content.addView(tvMessage);
        waitDialog = new WaitDialog();
        waitDialog.dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setCancelable(false)
                .show();
        return waitDialog;
    }

    public static void dismiss() {
        if (waitDialog != null) {
            waitDialog.dialog.dismiss();
            waitDialog = null;
        }
    }
}
