package com.rentarex.www.gre.ui.widget.multiimageView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.util.GlideUtils;

import java.util.List;

/**
 * 帖子图片九宫格：每行 3 张正方形圆角图，点击回调位置
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;

    private OnItemClickListener onItemClickListener;
    private final int spacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> list) {
        removeAllViews();
        if (list == null) {
            return;
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int size = (width - spacing * (COLUMNS - 1)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : spacing;
                addView(row, rowParams);
            }
            final int position = i;
            RoundImageView imageView = new RoundImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = i % COLUMNS == COLUMNS - 1 ? 0 : spacing;
            row.addView(imageView, params);
            String url = list.get(i).url;
            GlideUtils.loadImage(url != null && url.startsWith("http") ? url : NetworkUrl.BBS_BASE_PIC + url, imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
