/*
 * Replaces com.lxj.xpopup.enums.PopupType of XPopup 2.2-2.4 (not served by any registry): where a popup
 * that is not a Center/Bottom/Attach kind sits on the screen.
 */
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom
}
