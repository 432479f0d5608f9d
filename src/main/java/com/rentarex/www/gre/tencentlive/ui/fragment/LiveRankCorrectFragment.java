/*
 * Shows the accuracy ranking from a live report as a vertical list. The host passes the rows in
 * through setData once initWidget has created the adapter.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.ui.adapter.RankCorrectAdapter;

import java.util.List;

public class LiveRankCorrectFragment extends BaseLiveFragment {
    private RecyclerView rvRankCorrect;
    private RankCorrectAdapter correctAdapter;

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);

        rvRankCorrect = rootView.findViewById(R.id.rvRankCorrect);
        intRecycler();
    }

    private void intRecycler() {
        rvRankCorrect.setLayoutManager(new LinearLayoutManager(getContext()));
        // The fixed-size hint lets the list skip re-measuring itself when items change, and with
        // nested scrolling off it scrolls along with its parent container.
        rvRankCorrect.setHasFixedSize(true);
        correctAdapter = new RankCorrectAdapter();
        rvRankCorrect.setAdapter(correctAdapter);
        rvRankCorrect.setNestedScrollingEnabled(false);
    }

    /**
     * Ignored while the adapter is null, that is before initWidget has run, so rows passed that
     * early are dropped.
     */
    public void setData(List<LiveReportData.RankingListBean.AccuracyBean> accuracy) {
        if(correctAdapter!=null){
            correctAdapter.setNewData(accuracy);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_rank;
    }
}
