/*
 * Text view whose size follows a user font setting stored with SPUtils under "FONTSIZE", default
 * 2. At construction it records the size from XML or style and sets it to that size in sp plus the
 * stored value; while attached it listens on the default EventBus and reapplies the same formula
 * when a Message with arg1 equal to Constant.FONT arrives. setFontSize() instead sets an absolute
 * size from a level 0 to 4.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.common.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ControlTextView extends AppCompatTextView {

    /**
     * Lets initFontSize() run its body once, so originFontSize keeps the size before any offset.
     */
    private boolean isinit = true;
    /**
     * In pixels, as getTextSize() returns it.
     */
    private float originFontSize;

    public ControlTextView(Context context) {
        super(context);
        initFontSize();
    }

    public ControlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFontSize();
    }

    public ControlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFontSize();
    }

    private void initFontSize() {
        if(isinit){
            originFontSize = getTextSize();
            int mFont = SPUtils.getInstance().getInt("FONTSIZE",2);
            // Example: 14sp at scaledDensity 3 is 42px, px2sp gives back 14, and with the default
            // 2 the view becomes 16sp.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, px2sp(originFontSize)+mFont);
            isinit = false;
        }
    }

    /**
     * Levels outside 0 to 4 leave the size unchanged; this path ignores originFontSize and the
     * stored setting.
     */
    public void setFontSize(int mFont){
        switch (mFont){
            case 0:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                break;
            case 1:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                break;
            case 2:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                break;
            case 3:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                break;
            case 4:
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public int px2sp(float pxValue) {
        Context context = getContext();
        Resources resources = (context == null ? Resources.getSystem() : context.getResources());
        final float fontScale = resources.getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest whole sp, so fractional sizes are
        // lost.
        return (int) (pxValue / fontScale + 0.5f);
    }

    // Reapplies the stored font size offset when a message with arg1 == Constant.FONT is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fontSize(Message message){
       if(message.arg1 == Constant.FONT){
           int mFont = SPUtils.getInstance().getInt("FONTSIZE",2);
           // Starting from originFontSize rather than the current size keeps offsets from stacking
           // across repeated events.
           setTextSize(TypedValue.COMPLEX_UNIT_SP, px2sp(originFontSize)+mFont);
       }
    }
}
