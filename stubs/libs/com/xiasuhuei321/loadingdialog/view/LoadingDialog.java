/* Stand-in for the unserved library LoadingDialog (only the members this app calls: none, it is a field type). */
package com.xiasuhuei321.loadingdialog.view;

public class LoadingDialog {
}
