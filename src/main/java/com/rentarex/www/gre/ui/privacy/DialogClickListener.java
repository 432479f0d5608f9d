/*
 * Three no-argument callbacks an implementer supplies to receive a click choice.
 */
package com.rentarex.www.gre.ui.privacy;

public interface DialogClickListener {

    void clickTrue();

    void clickFalse();

    void clickBrowser();
}
