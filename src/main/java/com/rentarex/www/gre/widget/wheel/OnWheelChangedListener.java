/*
 * Callback that receives the wheel plus its old and new values whenever it changes.
 */
package com.rentarex.www.gre.widget.wheel;

public interface OnWheelChangedListener {
	 void onChanged(WheelView wheel, int oldValue, int newValue);
}
