/*
 * Replaces com.bigkoo.pickerview.configure.PickerOptions of Android-PickerView 4 (contrarywind, not served
 * by any registry): the settings an OptionsPickerBuilder hands to the OptionsPickerView it builds.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
}
