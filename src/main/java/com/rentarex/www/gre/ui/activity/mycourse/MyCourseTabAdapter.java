/*
 * Renders the tab labels for MyCourseActivity and marks only the row at selectIndex as selected.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;

public class MyCourseTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectIndex = 0;

    public MyCourseTabAdapter() {
        super(R.layout.item_course_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Compared against the layout position, so an index of 2 marks the third row.
        if (selectIndex == helper.getLayoutPosition()) {
            helper.getView(R.id.tvContent).setSelected(true);
        } else {
            helper.getView(R.id.tvContent).setSelected(false);
        }
        helper.setText(R.id.tvContent, item);
    }

    public void setSelectIndex(int i) {
        selectIndex = i;
        // A full refresh, so the previously selected row is also rebound and loses its selected
        // state.
        notifyDataSetChanged();
    }
}
