/*
 * Wraps a focusable PopupWindow around an inflated layout, lets subclasses set up its views and
 * events, and places it on screen or relative to an anchor. The constructor inflates, creates the
 * window, then calls initWindow(), initView() and initEvent() in that order, so subclass overrides
 * run before the subclass's own field initializers and constructor body. showAsDropDown() dims the
 * host activity window to 0.9 alpha and the dismiss listener restores 1.0, which needs the context
 * to be an Activity. LayoutGravity packs one horizontal and one vertical placement flag into an
 * int and turns them into x and y offsets for showBashOfAnchor().
 */
package com.rentarex.www.gre.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.LogUtils;

public abstract class CommonPopupWindow {

    protected PopupWindow mInstance;
    protected View contentView;
    protected Context context;

    public CommonPopupWindow(Context context, int layoutId, int width, int height) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        // The final true makes the window focusable.
        mInstance = new PopupWindow(contentView, width, height, true);
        initWindow();
        initView();
        initEvent();
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return mInstance;
    }

    protected void initWindow() {
        mInstance.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);
        // Restores full opacity whenever the window closes, undoing the dim from showAsDropDown();
        // after the other show methods it just sets 1.0 again.
        mInstance.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                LogUtils.e("");
                setWindowBackgroundAlpha(1.0f);
            }
        });
    }

    protected abstract void initView();

    protected abstract void initEvent();

    /**
     * Adds the caller's offsets to those from the gravity; e.g. CENTER_HORI with anchor width 200
     * and popup width 120 gives x = (200 - 120) / 2 = 40, plus offsetX.
     */
    public void showBashOfAnchor(View anchor,LayoutGravity gravity,int offsetX,int offsetY) {
        int[] offsets = gravity.getOffset(anchor,mInstance);
        mInstance.showAsDropDown(anchor,offsetX+offsets[0],offsets[1]+offsetY);
    }

    public void showAsDropDown(View anchor, int offX, int offY) {
        mInstance.showAsDropDown(anchor, offX, offY);
        setWindowBackgroundAlpha(0.9f);
    }

    public void showAtLocation(View v, int gravity, int x, int y) {
        mInstance.showAtLocation(v, gravity, x, y);
    }

    public void setWindowBackgroundAlpha(float alpha) {
        // Alpha applies to the whole activity window, from 0 transparent to 1 opaque.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * Each flag is one bit: ALIGN_LEFT, ALIGN_RIGHT, TO_LEFT, TO_RIGHT and CENTER_HORI are
     * horizontal (1, 4, 16, 64, 256); ALIGN_ABOVE, ALIGN_BOTTOM, TO_ABOVE, TO_BOTTOM and
     * CENTER_VERT are vertical (2, 8, 32, 128, 512).
     */
    public static class LayoutGravity{
        /**
         * 对齐要PopupWindow的左边缘对齐或右边缘对齐。默认左对齐。
         * 参考系为anchorview，偏移量为PopupWindow宽度
         */
        public static final int ALIGN_LEFT=1;
        /**
         * 默认ALIGN_LEFT
         */
        public static final int ALIGN_RIGHT=1<<2;
        public static final int ALIGN_ABOVE=1<<1;
        /**
         * 参考系anchor Vieww
         */
        public static final int ALIGN_BOTTOM=1<<3;

        /**
         * 在Anchor View的左边
         */
        public static final int TO_LEFT=1<<4;

        public static final int TO_ABOVE=1<<5;
        public static final int TO_RIGHT=1<<6;
        public static final int TO_BOTTOM=1<<7;

        public static final int CENTER_HORI=1<<8;
        public static final int CENTER_VERT=1<<9;
        private int layoutGravity;
        public LayoutGravity(int layoutGravity){
            this.layoutGravity = layoutGravity;
        }

        public int getLayoutGravity() {
            return layoutGravity;
        }

        public void setLayoutGravity(int layoutGravity) {
            this.layoutGravity = layoutGravity;
        }
        public void setHoriGravity(int gravity){
            // The mask equals 682 = 2 + 8 + 32 + 128 + 512, the vertical bits, so any earlier
            // horizontal flag is cleared before the new one is ORed in.
            layoutGravity&= 0b0000_0010_1010_1010;
            layoutGravity|=gravity;
        }
        public void setVertGravity(int gravity){
            // The mask equals 341 = 1 + 4 + 16 + 64 + 256, the horizontal bits, so the vertical
            // choice is cleared before the new one is set.
            layoutGravity&=0b0000_0001_0101_0101;
            layoutGravity|=gravity;
        }

        /**
         * 是否含有某个参数
         */
        public boolean isParamFit(int param){
            return (param&layoutGravity)>0;
        }
        public int getHoriParam(){
            // Visits 1, 4, 16, 64 and 256 and returns the first horizontal flag set, so with
            // several set the lowest wins; none set falls back to ALIGN_LEFT.
            for(int i=1;i<=CENTER_HORI;i<<=2){
                if(isParamFit(i)){return i;}
            }
            return ALIGN_LEFT;
        }
        public int getVertParam(){
            // Visits 2, 8, 32, 128 and 512; none set falls back to TO_BOTTOM, directly under the
            // anchor with zero vertical offset.
            for(int i=2;i<=CENTER_VERT;i<<=2){
                if(isParamFit(i)){return i;}
            }
            return TO_BOTTOM;
        }
        public int[] getOffset(View anchor,PopupWindow popupWindow){
            int offsetX,offsetY;
            int anchorWidth = anchor.getWidth();
            int anchorHeight = anchor.getHeight();
            int popupWindowWidth = popupWindow.getWidth();
            int popupWindowHeight = popupWindow.getHeight();
            View contentView = popupWindow.getContentView();
            // A width of 0 or less, such as WRAP_CONTENT (-2), is not a pixel size, so the content
            // view's laid-out width is used, or an unconstrained measure if it has not been laid
            // out yet.
            if(popupWindowWidth <= 0){
                int width= contentView.getWidth();
                if(width == 0){
                    int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    contentView.measure(spec, spec);
                    width = contentView.getMeasuredWidth();
                }
                popupWindowWidth=width;
            }
            if(popupWindowHeight <= 0){
                int height = contentView.getHeight();
                if(height == 0){
                    int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    contentView.measure(spec, spec);
                    height = contentView.getMeasuredHeight();
                }
                popupWindowHeight=height;
            }
            switch (getHoriParam()){
                case ALIGN_LEFT:
                    offsetX= 0;
                    break;
                case ALIGN_RIGHT:
                    // Lines up the right edges: anchor 200 and popup 120 give 80.
                    offsetX= anchorWidth-popupWindowWidth;
                    break;
                case TO_RIGHT:
                    offsetX= anchorWidth;
                    break;
                case TO_LEFT:
                    offsetX= -popupWindowWidth;
                    break;
                case CENTER_HORI:
                    offsetX=(anchorWidth- popupWindowWidth)/2;
                    break;
                default:
                    offsetX=0;
            }
            // Offsets start from the anchor's bottom-left and negative y moves up: ALIGN_ABOVE
            // reaches the anchor's top, TO_ABOVE sits wholly above it, and CENTER_VERT with anchor
            // 100 and popup 60 gives -80, putting both centres 50 above the anchor's bottom.
            switch (getVertParam()){
                case ALIGN_ABOVE:
                    offsetY= -anchorHeight;
                    break;
                case ALIGN_BOTTOM:
                    offsetY= -popupWindowHeight;
                    break;
                case TO_BOTTOM:
                    offsetY=0;
                    break;
                case TO_ABOVE:
                    offsetY= -anchorHeight-popupWindowHeight;
                    break;
                case CENTER_VERT:
                    offsetY=(-popupWindowHeight- anchorHeight)/2;
                    break;
                default:
                    offsetY=0;
            }
            return new int[]{offsetX,offsetY};
        }
    }
}
