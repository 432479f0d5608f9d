/*
 * Renders one card per question category in the smart-test result list, showing the category name
 * and suggestion text above a nested five-column grid of that category's questions. Each bind
 * builds a fresh SmartTestResultCatAdapter over the category's quids list. A tap on a grid cell is
 * mapped back to the matching QuidsBean and passed to the OnIndexSelect callback that the host
 * registers with setOnIndexSelect.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.SmartTestBean;

public class SmartTestResultAdapter extends BaseQuickAdapter<SmartTestBean.QuestionBean, BaseViewHolder> {
    private OnIndexSelect onIndexSelect;

    public SmartTestResultAdapter() {
        super(R.layout.item_smart_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartTestBean.QuestionBean item) {
        helper.setText(R.id.tvCatName, item.getCatName());
        helper.setText(R.id.tvSugg, item.getText());
        RecyclerView recyclerView = helper.getView(R.id.rvRecycler);
        // Five columns per row, so a category with 12 questions lays out as rows of 5, 5 and 2
        // cells.
        GridLayoutManager manager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(manager);
        SmartTestResultCatAdapter adapter = new SmartTestResultCatAdapter();
        adapter.setNewData(item.getQuids());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner adapter was given this same quids list, so the clicked position
                // indexes it directly; position 7 is the eighth question of this category.
                SmartTestBean.QuestionBean.QuidsBean quidsBean = item.getQuids().get(position);
                // The listener field is read when the tap happens, not when the row is bound, so
                // setOnIndexSelect may be called after setNewData and still reach every row.
                if (onIndexSelect != null) {
                    onIndexSelect.onIndex(quidsBean);
                }
            }
        });
    }

    public void setOnIndexSelect(OnIndexSelect onIndexSelect) {
        this.onIndexSelect = onIndexSelect;
    }

    public interface OnIndexSelect {
        void onIndex(SmartTestBean.QuestionBean.QuidsBean bean);
    }
}
