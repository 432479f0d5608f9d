/*
 * Shows the 雷豆 (Leidou) points ranking from a live report as a vertical list. The host passes rows
 * in through setData once initWidget has created the adapter.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.ui.adapter.RankLeidouAdapter;

import java.util.List;

public class LiveRankLeidouFragment extends BaseLiveFragment {
    private RecyclerView rvRankCorrect;
    private RankLeidouAdapter hudongAdapter;

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        rvRankCorrect = rootView.findViewById(R.id.rvRankCorrect);
        intRecycler();
    }

    private void intRecycler() {
        rvRankCorrect.setLayoutManager(new LinearLayoutManager(getContext()));
        hudongAdapter = new RankLeidouAdapter();
        rvRankCorrect.setAdapter(hudongAdapter);
        // With nested scrolling off, the list scrolls along with its parent container rather than
        // on its own.
        rvRankCorrect.setNestedScrollingEnabled(false);
    }

    /**
     * Ignored while the adapter is null, before initWidget has run, so rows passed that early are
     * dropped.
     */
    public void setData(List<LiveReportData.RankingListBean.IntegralBean> integral) {
        if(hudongAdapter!=null){
            hudongAdapter.setNewData(integral);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rank_leidou;
    }
}
