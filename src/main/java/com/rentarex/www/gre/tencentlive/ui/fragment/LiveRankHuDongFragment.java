/*
 * Shows the interaction ranking from a live report as a vertical list. The host passes the rows in
 * through setData after initWidget has created the adapter.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.ui.adapter.RankHudongAdapter;

import java.util.List;

public class LiveRankHuDongFragment extends BaseLiveFragment {
    private RecyclerView rvRankCorrect;
    private RankHudongAdapter hudongAdapter;

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        rvRankCorrect = rootView.findViewById(R.id.rvRankCorrect);
        intRecycler();
    }

    private void intRecycler() {
        rvRankCorrect.setLayoutManager(new LinearLayoutManager(getContext()));
        hudongAdapter = new RankHudongAdapter();
        rvRankCorrect.setAdapter(hudongAdapter);
        // With nested scrolling off, the list scrolls along with its parent container rather than
        // on its own.
        rvRankCorrect.setNestedScrollingEnabled(false);
    }

    /**
     * Ignored while the adapter is null, before initWidget has run, so rows passed that early are
     * dropped.
     */
    public void setData(List<LiveReportData.RankingListBean.InteractionBean> interaction) {
        if(hudongAdapter!=null){
            hudongAdapter.setNewData(interaction);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rank_hudong;
    }
}
