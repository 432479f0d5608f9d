/*
 * A bottom sheet of five share targets built on BaseDialog. getWH and onStart size it to the full
 * screen width and place it at the bottom centre of the screen. onViewCreated attaches a listener
 * to each target container. Each listener calls the matching OnShareCallback method if one is set,
 * then dismisses. The callback is set through the chainable setOnShareCallback and may be null.
 */
package com.rentarex.www.gre.ui.dialog;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;
import com.rentarex.www.gre.util.ScreenUtil;

public class ShareDialog extends BaseDialog {

    @BindView(R.id.wechar_friends_container)
    LinearLayout wechartContainer;
    @BindView(R.id.wechart_circle_container)
    LinearLayout circleContainer;
    @BindView(R.id.qq_container)
    LinearLayout qqContainer;
    @BindView(R.id.qzone_container)
    LinearLayout qzoneContainer;
    @BindView(R.id.sina_weibo_container)
    LinearLayout sinaContainer;

    private OnShareCallback onShareCallback;

    /**
     * Returns width and height: the screen width from ScreenUtil and the height already held in
     * the window's layout params. A 1080-pixel-wide screen gives 1080 and the current height.
     * getDialog must be non-null when this is called.
     */
    @Override
    protected int[] getWH() {
        Point sizePoint = ScreenUtil.getScreenSize(getActivity());
        int[] size = new int[2];
        size[0] = sizePoint.x;
        size[1] = getDialog().getWindow().getAttributes().height;
        return size;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips the step when the dialog has no window; the gravity pins the dialog to the bottom
        // edge, centred horizontally.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each target runs the callback only if one is set, but it always dismisses the dialog.
        wechartContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCallback != null) {
                    onShareCallback.onShareWXFriend();
                }
                dismiss();
            }
        });
        circleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCallback != null) {
                    onShareCallback.onShareWXCircle();
                }
                dismiss();
            }
        });
        qqContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCallback != null) {
                    onShareCallback.onShareWXQQ();
                }
                dismiss();
            }
        });
        qzoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCallback != null) {
                    onShareCallback.onShareWXQQSpace();
                }
                dismiss();
            }
        });
        sinaContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCallback != null) {
                    onShareCallback.onShareWXSina();
                }
                dismiss();
            }
        });
    }

    public ShareDialog setOnShareCallback(OnShareCallback onShareCallback) {
        this.onShareCallback = onShareCallback;
        return this;
    }

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_new_share;
    }

    /**
     * One method per share container, in the same order the containers are wired in onViewCreated.
     */
    public interface OnShareCallback {
        void onShareWXFriend();

        void onShareWXCircle();

        void onShareWXQQ();

        void onShareWXQQSpace();

        void onShareWXSina();
    }
}
