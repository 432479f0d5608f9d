package com.rentarex.www.gre.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在滚动布局里的 RecyclerView：按全部内容的高度测量，由外层滚动
 */
public class FABRecyclerView extends RecyclerView {

    public FABRecyclerView(Context context) {
        super(context);
    }

    public FABRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
