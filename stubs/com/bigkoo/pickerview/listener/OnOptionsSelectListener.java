/*
 * Replaces com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView 4 (contrarywind, not
 * served by any registry): the positions chosen in the three wheels when the picker is confirmed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
