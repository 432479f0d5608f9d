/*
 * Replaces com.lxj.xpopup.core.BasePopupView of XPopup 2.2-2.4 (not served by any registry): a popup laid
 * over the whole activity (added to its decor view) that shows the content inflated from getPopupLayoutId() /
 * getImplLayoutId() on a plain light panel over a dimmed background, dismisses on back and on touches outside
 * the content (as the PopupInfo allows), and calls its own lifecycle methods and the XPopupCallback.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private final ContentFrame contentFrame;
    private final Paint shadowPaint = new Paint();
    private int shadowTop;
    private boolean created;
    private boolean shown;
    private final List<Runnable> afterDismiss = new ArrayList<>();
    private OnBackPressedCallback backPressedCallback;
    private final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        shadowPaint.setColor(0x7F000000);
        contentFrame = new ContentFrame(context);
        addView(contentFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's frame, inflated first (none by default). */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Layout of the popup's own content. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** Called after the content is inflated, on the first show. */
    protected void initPopupContent() {
    }

    /** Called once the content exists, on the first show. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Runs on every show: creates the content the first time. */
    protected void init() {
        if (created) {
            return;
        }
        created = true;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getPopupLayoutId() != 0) {
            inflater.inflate(getPopupLayoutId(), contentFrame, true);
        }
        if (getImplLayoutId() != 0) {
            inflater.inflate(getImplLayoutId(), contentFrame, true);
        }
        initPopupContent();
        onCreate();
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.onCreated(this);
        }
    }

    public BasePopupView show() {
        if (shown) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (activity.isFinishing()) {
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = true;
        init();

        LayoutParams params = (LayoutParams) contentFrame.getLayoutParams();
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        params.gravity = android.view.Gravity.CENTER;
        params.setMargins(0, 0, 0, 0);
        shadowTop = 0;
        placeContent(params, decor);
        // the content sits on a plain light panel, as the library's popups show it; a full-screen popup is its own page
        contentFrame.setBackgroundColor(params.height == LayoutParams.MATCH_PARENT ? Color.TRANSPARENT : Color.WHITE);
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        contentFrame.maxWidth = getMaxWidth();
        contentFrame.maxHeight = getMaxHeight();
        contentFrame.setLayoutParams(params);
        invalidate();

        XPopupCallback callback = callback();
        beforeShow();
        if (callback != null) {
            callback.beforeShow(this);
        }
        requestFocus();
        if (popupInfo.autoFocusEditText) {
            EditText editText = findEditText(contentFrame);
            if (editText != null) {
                editText.requestFocus();
                if (popupInfo.autoOpenSoftInput) {
                    KeyboardUtils.showSoftInput(editText);
                }
            }
        }
        if (activity instanceof ComponentActivity) {
            backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedWhileShown();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
        }
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /**
     * Places the content frame inside the popup; the popup type decides for plain popups, the Center, Bottom,
     * Attach and full screen kinds override it.
     */
    protected void placeContent(LayoutParams params, ViewGroup parent) {
        if (popupInfo.popupType == PopupType.Bottom) {
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = android.view.Gravity.BOTTOM;
        }
    }

    /** Below the anchor (or above it, by PopupPosition or when the anchor is in the lower half of the screen). */
    protected final void placeAtView(LayoutParams params, ViewGroup parent, boolean fullWidthWithShadowBelow) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        int left = anchorLocation[0] - parentLocation[0];
        int top = anchorLocation[1] - parentLocation[1];
        int bottom = top + anchor.getHeight();
        int parentWidth = parent.getWidth() > 0 ? parent.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int parentHeight = parent.getHeight() > 0 ? parent.getHeight() : getResources().getDisplayMetrics().heightPixels;
        if (fullWidthWithShadowBelow) {
            params.width = LayoutParams.MATCH_PARENT;
            params.gravity = android.view.Gravity.TOP;
            params.topMargin = bottom;
            shadowTop = bottom;
            return;
        }
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition == null && top + anchor.getHeight() / 2 > parentHeight / 2);
        int horizontal;
        if (left + anchor.getWidth() / 2 > parentWidth / 2) {
            horizontal = android.view.Gravity.END;
            params.rightMargin = Math.max(0, parentWidth - left - anchor.getWidth());
        } else {
            horizontal = android.view.Gravity.START;
            params.leftMargin = Math.max(0, left);
        }
        if (above) {
            params.gravity = android.view.Gravity.BOTTOM | horizontal;
            params.bottomMargin = Math.max(0, parentHeight - top);
        } else {
            params.gravity = android.view.Gravity.TOP | horizontal;
            params.topMargin = bottom;
        }
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        XPopupCallback callback = callback();
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        removeCallbacks(dismissTask);
        KeyboardUtils.hideSoftInput(this);
        if (backPressedCallback != null) {
            backPressedCallback.remove();
            backPressedCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        shown = false;
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        List<Runnable> tasks = new ArrayList<>(afterDismiss);
        afterDismiss.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            contentFrame.removeAllViews();
            created = false;
        }
    }

    public void dismissWith(Runnable afterDismissTask) {
        if (afterDismissTask != null) {
            afterDismiss.add(afterDismissTask);
        }
        dismiss();
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, Math.max(0, delay));
    }

    public boolean isShow() {
        return shown;
    }

    private void onBackPressedWhileShown() {
        XPopupCallback callback = callback();
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (shown && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackPressedWhileShown();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Touches the content doesn't take end here: outside the content they dismiss, if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            contentFrame.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY()) && popupInfo != null
                    && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo != null && popupInfo.hasShadowBg) {
            canvas.drawRect(0, shadowTop, getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }

    private XPopupCallback callback() {
        return popupInfo == null ? null : popupInfo.xPopupCallback;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Holds the inflated content; keeps it within the popup's max width and height. */
    private static final class ContentFrame extends FrameLayout {
        int maxWidth;
        int maxHeight;

        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int measureSpec, int max) {
            if (max <= 0) {
                return measureSpec;
            }
            int mode = MeasureSpec.getMode(measureSpec);
            int size = MeasureSpec.getSize(measureSpec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
