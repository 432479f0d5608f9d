/*
 * Declares a two-method callback, one for a dialog's confirm action and one for its dismissal.
 */
package com.rentarex.www.gre.ui.dialog;

public interface IDialogCallBack {
    void sure();
    void dismiss();
}
