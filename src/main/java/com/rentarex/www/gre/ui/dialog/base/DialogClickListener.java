/*
 * Reports a dialog's result: ProtocolDialog calls clickTrue after submit and clickFalse after
 * cancel.
 */
package com.rentarex.www.gre.ui.dialog.base;

public interface DialogClickListener {
    void clickTrue();

    void clickFalse();
}
