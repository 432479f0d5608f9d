/*
 * Binds PersonFunBean items into list cells, each showing the item's name and icon, with the icon
 * sized 30dp when the constructor flag is true and 50dp otherwise. When an item asks for a tip or
 * carries tip text, a red top-end badge is attached to the icon after its next layout pass, so it
 * is placed against laid-out bounds.
 */
package com.rentarex.www.gre.ui.personcenter.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.center.PersonFunBean;

public class FunListAdapter extends BaseQuickAdapter<PersonFunBean, BaseViewHolder> {
    private int dp;
    private boolean isService = false;

    /**
     * Passing null here throws a NullPointerException when it is unboxed into the field.
     */
    public FunListAdapter(Boolean service) {
        super(R.layout.item_personal_fun_icon);
        isService = service;
    }
    @Override
    protected void convert(BaseViewHolder helper, final PersonFunBean item) {
        TextView tvIconText = helper.getView(R.id.tvIconText);
        tvIconText.setText(item.getName());
        ImageView ivIcon = helper.getView(R.id.iv_image);
        ViewGroup.LayoutParams layoutParams = ivIcon.getLayoutParams();
        if (isService) {
            layoutParams.width = SizeUtils.dp2px(30);
            layoutParams.height = SizeUtils.dp2px(30);
        }else {
            layoutParams.width = SizeUtils.dp2px(50);
            layoutParams.height = SizeUtils.dp2px(50);
        }
        ivIcon.setImageResource(item.getIcon());
        ivIcon.setScaleX(0.9f);
        ivIcon.setScaleY(0.9f);
        // Cells are recycled, so this drops any badge left by an earlier item before deciding
        // whether this one needs a badge.
        ivIcon.getOverlay().clear();
        if (item.isShowTip() || !TextUtils.isEmpty(item.getTipContent())) {
            ivIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first means the badge is attached once per binding,
                    // not on every later layout.
                    ivIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ivIcon.getOverlay().clear();
                    BadgeDrawable badgeDrawable = BadgeDrawable.create(mContext);
                    badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
                    badgeDrawable.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red_F15C5C));
                    badgeDrawable.setVisible(true);
                    // The tip text must parse as an integer: "3" shows 3, and non-numeric text
                    // throws NumberFormatException. With only isShowTip set, the badge is a plain
                    // dot.
                    if (!TextUtils.isEmpty(item.getTipContent())) {
                        badgeDrawable.setNumber(Integer.parseInt(item.getTipContent()));
                    }
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, ivIcon);
                }
            });
        }
    }
}
