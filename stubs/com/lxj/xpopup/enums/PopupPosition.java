/*
 * Replaces com.lxj.xpopup.enums.PopupPosition of XPopup 2.2-2.4 (not served by any registry): which side of
 * the anchor view an attached popup opens on.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
