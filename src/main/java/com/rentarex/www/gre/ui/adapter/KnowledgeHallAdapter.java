/*
 * Shows knowledge hall groups, each with a name, a count line and its own nested vertical list.
 * Tapping a nested entry opens KnowledgeHallListActivity with that bean and the constructor's
 * type.
 */
package com.rentarex.www.gre.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.ui.activity.KnowledgeHallListActivity;

public class KnowledgeHallAdapter extends BaseQuickAdapter<KonwledgeHallBean, BaseViewHolder> {

    /**
     * Passed unchanged to KnowledgeHallListActivity.show on every nested item click.
     */
    int type;

    public KnowledgeHallAdapter(int type) {
        super(R.layout.item_knowledge_hall, null);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, KonwledgeHallBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recycle_know_list_child);
        // A new child adapter and layout manager are set on each bind, replacing whatever a
        // recycled row held.
        KnowledgeHallChildAdapter adapter = new KnowledgeHallChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        helper.setText(R.id.tv_name, item.getName());
        // Fills both %s in order; for example, knowNum 12 and viewNum 300 give （共12个知识点，300人已学习）.
        helper.setText(R.id.tv_pref, String.format("（共%s个知识点，%s人已学习）", item.getKnowNum(), item.getViewNum()));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the nested adapter's own data at the tapped position, not
                // from the outer item.
                KonwledgeHallBean konwledgeHallBean = (KonwledgeHallBean) adapter.getData().get(position);
                KnowledgeHallListActivity.show(view.getContext(), konwledgeHallBean, type);
            }
        });
    }
}
