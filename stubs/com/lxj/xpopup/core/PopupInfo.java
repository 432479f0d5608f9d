/*
 * Replaces com.lxj.xpopup.core.PopupInfo of XPopup 2.2-2.4 (not served by any registry): the settings an
 * XPopup.Builder hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupType popupType;
    public View atView;
    public PopupPosition popupPosition;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean enableDrag = true;
    public boolean isDestroyOnDismiss = false;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
    public XPopupCallback xPopupCallback;
}
