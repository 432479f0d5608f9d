/*
 * Item spacing for a RecyclerView laid out by a GridLayoutManager, so that gaps between items and
 * at the edges are equal. getItemOffsets reads each item's span group, span index and span size to
 * set its insets. A horizontal layout uses the same scheme with the roles of the two spacings
 * swapped.
 */
package com.rentarex.www.gre.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyDividerItem extends RecyclerView.ItemDecoration {

    /**
     * Gap across spans in a vertical grid, and between columns in a horizontal one.
     */
    private int leftRight;
    private int topBottom;

    /**
     *  初始化左右、上下间距分别为leftRight topBottom 的分割线
     * @param leftRight
     * @param topBottom
     */
    public MyDividerItem(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // Both casts throw ClassCastException unless the list uses a GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = ((GridLayoutManager.LayoutParams) view.getLayoutParams());
        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        int orientation = layoutManager.getOrientation();

        if (orientation == GridLayoutManager.VERTICAL) {

            //纵向排列
            /*
             * 对应的 group index >是第几行
             * 对应的 span count > 总列数
             * 对应的 span index > 所在列坐标
             */
            //第一行的item,设置顶部间距
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                // Only the first row gets a top inset; because every item has a bottom inset, each
                // gap between rows is one topBottom.
                outRect.top = topBottom;
            }
            outRect.bottom = topBottom;

            //单独一行，则左右间距均为leftRight
            if (params.getSpanSize() == spanCount) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {

                //按列坐标分摊左右间距
                outRect.left = (int) ((spanCount - params.getSpanIndex()) / (float) spanCount
                        * leftRight);
                outRect.right = (int) ((float) leftRight * (spanCount + 1) / (float) spanCount
                        - outRect.left);
            }
        } else {
            //横向排列
            if (layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                // Same as the vertical case: only the first column gets a leading inset, and
                // topBottom is split across the rows.
                outRect.left = leftRight;
            }
            outRect.right = leftRight;

            //单独一列，则上下间距均为topBottom
            if (params.getSpanSize() == spanCount) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {

                //按行坐标分摊上下间距
                outRect.top = (int) ((spanCount - params.getSpanIndex()) / (float) spanCount
                        * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / (float) spanCount
                        - outRect.top);
            }

        }
    }
}
