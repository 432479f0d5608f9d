/*
 * Binds a two-level word notebook list: each outer row shows a day, its word count and a select
 * toggle, and hosts a nested list of that day's words run by a child adapter. Selection flows both
 * ways: tapping the row toggle sets every word's flag and asks the child list to refresh, while a
 * child change recomputes whether all words are selected and updates the row. Each child change is
 * then passed on to this adapter's own listener. The first row is expanded once, and expanding any
 * row smooth-scrolls the outer list to it.
 */
package com.rentarex.www.gre.word.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.word.WordNoteBookData;
import com.rentarex.www.gre.bean.word.WordsBean;
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 单词本列表
 *
 */
public class WordNoteBookAdapter extends QuikRecyclerAdapter<WordNoteBookData> {
    /**
     * Called after a child change in any row and after notifyDataChanged; it may be null, so every
     * call site checks it first.
     */
    OnDataChangeListener onDataChangeListener;

    public WordNoteBookAdapter() {
        super(R.layout.item_word_note_book_view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final WordNoteBookData item) {
        LinearLayout ll_time_item = helper.getView(R.id.ll_time_item);
        final ImageView select = helper.getView(R.id.iv_time_total_select);
        TextView tv_day = helper.getView(R.id.tv_day);
        TextView tv_word_num = helper.getView(R.id.tv_word_num);
        final ExpandableLayout expandableLayout = helper.getView(R.id.expandable_layout);
        RecyclerView recycler_content = helper.getView(R.id.recycler_content);
        select.setSelected(item.isSelect());
        tv_day.setText((item.getDay()));
        tv_word_num.setText("(" + item.getTotal() + "个单词)");
        // A new child adapter is built on every bind, so selection state lives in the item's word
        // list rather than in the adapter; the listener below captures this item and this row's
        // toggle.
        final WordNoteBookChildAdapter childAdapter = new WordNoteBookChildAdapter();
        recycler_content.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_content.setAdapter(childAdapter);
        childAdapter.replaceData(item.getWords());

        /**
         * 设置二级列表选中状态改变
         * 以及二级列表数据状态改变，监听回调，一级数据也要改变
         */
        childAdapter.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onDataChanged() {

                // A null or empty word list leaves the row toggle as it is, but the outer listener
                // still fires. Example: with three words and only the second unselected, the loop
                // stops at index 1 and the row becomes unselected.
                if (childAdapter.getData() != null && childAdapter.getData().size() != 0) {
                    boolean isTotalSelect = true;
                    for (int i = 0; i < childAdapter.getData().size(); i++) {
                        if (!childAdapter.getData().get(i).isSelect()) {
                            isTotalSelect = false;
                            break;
                        }
                    }
                    if (isTotalSelect) {
                        select.setSelected(true);
                    } else {
                        select.setSelected(false);
                    }
                    // Stores the row state with setSelectNoSetData, unlike the click path, which
                    // calls setSelect and then sets each word itself.
                    item.setSelectNoSetData(isTotalSelect);
                }
                if (onDataChangeListener != null) {
                    onDataChangeListener.onDataChanged();
                }
            }
        });

        helper.addOnClickListener(R.id.iv_time_total_select);
        /**
         * 设置一级数据状态切换
         * 此处调用adapter中的监听,内部会处理二级数据状态
         */
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is flipped first and its new state read back, so the row item and every
                // word receive the same value.
                select.setSelected(!select.isSelected());
                item.setSelect(select.isSelected());
                List<WordsBean> list = item.getWords();
                if (list != null) {
                    for (WordsBean wordsBean : list) {
                        wordsBean.setSelect(select.isSelected());
                    }
                    childAdapter.notifyDataChanged();
                }
            }
        });

        //第一项默认展开,
        if (helper.getAdapterPosition() == 0 && isFirst) {
            expandableLayout.expand();
            isFirst = false;
        }

        //展开收起状态变化,item滚动到相对屏幕第一条位置
        expandableLayout.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {
                // Only the expanding state scrolls, so collapsing leaves the list where it is; the
                // position is read when the callback runs, not at bind time.
                if (state == ExpandableLayout.State.EXPANDING) {
                    getRecyclerView().smoothScrollToPosition(helper.getAdapterPosition());
                }
            }
        });

        //一级item点击
        ll_time_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableLayout.toggle();
            }
        });

    }

    /**
     * One-shot flag for the first-row auto-expand; nothing shown sets it back to true.
     */
    private boolean isFirst = true;


    /**
     * Redraws every row, then tells the listener, so anything outside the list can refresh as
     * well.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }

    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    /**
     * 二级Item改变后
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }
}
