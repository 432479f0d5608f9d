/*
 * Binds note rows. Each row shows the category, source and question id on one line, the creation
 * time, the question details rendered from HTML, and the note text.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.NoteData;

public class MyNoteAdapter extends BaseQuickAdapter<NoteData.NotesBean, BaseViewHolder> {

    private Context context;

    public MyNoteAdapter(Context context) {
        super(R.layout.item_mynote);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteData.NotesBean item) {
        // Category "Verbal", source "Set A" and question id 12 give "Verbal  Set A-12".
        helper.setText(R.id.tv_type, item.getCatName() + "  " + item.getSourceName() + "-" + item.getQuestionId());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The HTML in the details is converted to styled text, so its tags are not shown as raw
        // markup.
        helper.setText(R.id.tv_detail, Html.fromHtml(item.getDetails()));
        helper.setText(R.id.tv_note, item.getNoteContent());
    }
}
