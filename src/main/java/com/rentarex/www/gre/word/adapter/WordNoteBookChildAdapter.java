/*
 * Renders the second-level word rows of the word notebook and lets the user tick words. Each row
 * shows the word and its UK phonetic, and sets its selection icon from the bean's select flag.
 * Tapping the icon flips that flag in the bean, rebinds the whole list and then tells the
 * registered listener, so a parent can refresh or recount after every change.
 */
package com.rentarex.www.gre.word.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.word.WordsBean;

/**
 * 单词本二级列表数据适配器
 *
 */
public class WordNoteBookChildAdapter extends BaseQuickAdapter<WordsBean, BaseViewHolder> {

    public WordNoteBookChildAdapter() {
        super(R.layout.item_word_note_list_level_2);
    }

    /**
     * Optional listener; while it is null, notifyDataChanged only refreshes the list. It is set
     * through setOnDataChangeListener.
     */
    WordNoteBookAdapter.OnDataChangeListener onDataChangeListener;

    @Override
    protected void convert(final BaseViewHolder helper, final WordsBean item) {
        final ImageView iv_detail_select = helper.getView(R.id.iv_detail_select);
        helper.setText(R.id.tv_item_word, item.getWord());
        helper.setText(R.id.tv_pronounce, item.getPhonetic_uk());
        String chinese = "";
        if (!TextUtils.isEmpty(item.getTranslate())) {
            //解释换行符转换为";"英文分号
            chinese = item.getTranslate().replaceAll("\n", ";");
        } else {
            //直接展示原字符串
            chinese = item.getTranslate();
        }
        iv_detail_select.setSelected(item.isSelect());
        iv_detail_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's state was set from item.isSelect() at bind time, so negating it
                // toggles the bean. The icon shows the new state only after the rebind that
                // follows.
                item.setSelect(!iv_detail_select.isSelected());
                notifyDataChanged();

            }
        });


    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
        if (onDataChangeListener != null) {
            onDataChangeListener.onDataChanged();
        }
    }


    public void setOnDataChangeListener(WordNoteBookAdapter.OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }
}
