package com.rentarex.www.gre.util.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.rentarex.www.gre.R;

public class AnimationHelper {

    /**
     * 切换 fragment 时沿 Y 轴翻转
     */
    public static void setUpRotate3dAnimation(FragmentTransaction ft) {
        ft.setCustomAnimations(R.animator.rotate_y_in, R.animator.rotate_y_out);
    }

    /**
     * 高度收起到 0 后隐藏
     */
    public static void viewDismissAnimation(final View view, int height) {
        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
