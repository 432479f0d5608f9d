/*
 * Replaces com.contrarywind.interfaces.IPickerViewData of Android-PickerView 4 (contrarywind, not served by
 * any registry): an option that gives the text a WheelView shows for it (others show toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
