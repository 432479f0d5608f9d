/*
 * A FrameLayout that hosts a video view and can be dragged around inside its parent. It keeps a
 * list of TXCloudVideoView objects matched by user id and creates one when a lookup finds none.
 * Callers add the returned view to the layout themselves, for example through showView. Touches
 * are consumed here: a move beyond 10 px shifts the view within the parent's bounds and stores the
 * position as margins. A press without a drag hands the first child to ChangeViewListener.
 */
package com.rentarex.www.gre.tencentlive.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class TICVideoRootView extends FrameLayout {

    private static final String TAG = "TICVideoRootView";

    /**
     * Created lazily by initTXCloudVideoView; holds every video view made so far, including ones
     * no longer shown.
     */
    public List<TXCloudVideoView> mCloudVideoViewList;
    private Context mContext;
    private ChangeViewListener changeViewListener;


    public TICVideoRootView(Context context) {
        super(context);
        initView(context);
    }

    public TICVideoRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TICVideoRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
    }

    /**
     * Drops any current child and shows the given view at its own size.
     */
    public void showView(View view) {
        removeAllViews();
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(view);
    }


    /**
     * Builds a black, non-clickable video view with tag 0 and records it in the list; it is not
     * added to this layout.
     */
    public TXCloudVideoView initTXCloudVideoView() {

        TXCloudVideoView txCloudVideoView = new TXCloudVideoView(mContext);
        txCloudVideoView.setClickable(false);
        txCloudVideoView.setTag(0);
        txCloudVideoView.setBackgroundColor(Color.BLACK);

        if (mCloudVideoViewList == null) {
            mCloudVideoViewList = new ArrayList<>();
        }
        mCloudVideoViewList.add(txCloudVideoView);
        return txCloudVideoView;
    }

    /**
     * Returns the first listed view whose user id equals userId (TextUtils.equals, so null matches
     * null). If none matches, or the list does not exist yet, a new view is created and listed.
     * Either way the user id is set on the returned view.
     */
    public TXCloudVideoView getVideoView(String userId) {

        TXCloudVideoView txVideView = null;

        if(mCloudVideoViewList!=null){

            for (TXCloudVideoView v : mCloudVideoViewList){
                if (TextUtils.equals(v.getUserId(),userId)) {
                    txVideView = v;
                    break;
                }
            }

        }else {
            txVideView = initTXCloudVideoView();
            txVideView.setUserId(userId);
        }

        if (txVideView == null) {
            txVideView = initTXCloudVideoView();
        }
        txVideView.setUserId(userId);
        return txVideView;
    }


    /***
     * 用户进入房间
     */
    public TXCloudVideoView onMemberEnter(String userId) {
        Log.d(TAG, "onMemberEnter: userId = " + userId);
        return getVideoView(userId);
    }


    //拖动处理
    private int screenWidth;
    private int screenHeight;
    /**
     * Measured size of this view, set in onMeasure and used as the fixed size while dragging.
     */
    private int width = 0;
    private int height = 0;
    private float downX;
    private float downY;
    int left;
    int right;
    int top;
    int bottom;
    private boolean isDrag = false;



    /**
     * The parameters here are measure specs, not sizes; the fields take the measured size. Drag
     * bounds come from the parent's current size, which is 0 until the parent has been laid out.
     */
    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();


        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            screenWidth = parent.getWidth();
            screenHeight = parent.getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG, "onInterceptTouchEvent");
        return false;
    }

    /**
     * Always returns true without calling super, so this view consumes the whole gesture and its
     * children get no touch events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.d(TAG, "dispatchTouchEvent");
        switch (event.getAction()) {
            // Coordinates are relative to this view. Each move shifts the view, so the offset from
            // this fixed down point follows the finger.
            case MotionEvent.ACTION_DOWN:
                Log.d("kid", "ACTION_DOWN");
                //记录按下是的坐标
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("kid", "ACTION_MOVE");
                float x = event.getX() - downX;
                float y = event.getY() - downY;
                // Moves of 10 px or less on both axes count as jitter, so a plain tap stays a tap.
                if (Math.abs(x) > 10 || Math.abs(y) > 10) {
                    isDrag = true;
                    Log.d("kid", "Drag");
                    // The new bounds are clamped to the parent. With a 1080 px parent, a 300 px
                    // wide view and left computed as 900, right would be 1200, so right becomes
                    // 1080 and left 780.
                    left = (int) (getLeft() + x);
                    right = left + width;
                    top = (int) (getTop() + y);
                    bottom = top + height;
                    //边界处理
                    if (left < 0) {
                        left = 0;
                        right = left + width;
                    } else if (right > screenWidth) {
                        right = screenWidth;
                        left = right - width;
                    }
                    if (top < 0) {
                        top = 0;
                        bottom = top + height;
                    } else if (bottom > screenHeight) {
                        bottom = screenHeight;
                        top = bottom - height;
                    }
                    // layout() moves the view at once; setLayout stores the same spot as margins
                    // so it survives the next layout pass.
                    layout(left, top, right, bottom);
                    setLayout(left, top);
                }

                break;
            case MotionEvent.ACTION_UP:
                Log.d("kid", "ACTION_UP");
                // With no drag between down and up, the gesture counts as a click and passes the
                // first child, if any, to the listener. After a drag the flag is cleared for the
                // next gesture.
                if (!isDrag) {
                    //是否设置了监听事件，设置即Click事件
                    if (changeViewListener != null && getChildAt(0) != null) {
                        changeViewListener.onChaneView(getChildAt(0));
                    }
                } else {
                    isDrag = !isDrag;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                Log.d("kid", "ACTION_CANCEL");
                break;
        }
        return true;
    }

    //=====================RelativeLayout布局处理==========================================
    private void setLayout(int left, int top) {
        // RelativeLayout params at the measured size, with the new left and top as margins.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        setLayoutParams(layoutParams);
    }


    public void setChangeViewListener(ChangeViewListener changeViewListener) {
        this.changeViewListener = changeViewListener;
    }


    public interface ChangeViewListener {
        void onChaneView(View bigVideoView);
    }


}
