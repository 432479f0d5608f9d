/*
 * Shows a list of recommended articles that comes from a REST call, moves its first and last
 * items, and puts it into the adapter. Pull-to-refresh runs the same load again. initBefore finds
 * the views and sets up the listeners, and init then attaches the adapter to the RecyclerView, so
 * init needs the views that initBefore found. A floating button opens LiuXueInfoActivity, a close
 * icon hides that button's container, and tapping a row opens ArticleDetailActivity with that
 * item's id.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RecommendFunBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.adapter.GREEncyclopediaAdapter;
import com.rentarex.www.gre.ui.other.LiuXueInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class GREEncyclopediaFragment extends BaseFragment{
    private GREEncyclopediaAdapter recommendFunAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ConstraintLayout layoutFba;
    private ImageView fba;
    private ImageView closeFba;


    @Override
    public int setLayout() {
        return R.layout.fragment_gre_baike;
    }

    /**
     * Must run before init, because initIcom uses mRecyclerView, which is assigned here; onSuccess
     * also needs swipeRefreshLayout from here.
     */
    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        mRecyclerView = view.findViewById(R.id.gre_list);
        swipeRefreshLayout = view.findViewById(R.id.gre_srl);
        fba = view.findViewById(R.id.gre_fab);
        closeFba = view.findViewById(R.id.close);
        layoutFba = view.findViewById(R.id.layout_fab);
        // Refresh calls onLazyLoad, so pull-down and the first load share one request path; the
        // spinner is only cleared in onSuccess.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onLazyLoad();
            }
        });
        fba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiuXueInfoActivity.show(requireActivity(), LiuXueInfoActivity.class);
            }
        });
        // Hides the whole layoutFba container, not just the button, and nothing in this class
        // shows it again.
        closeFba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutFba.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The arguments are an empty Bundle; this class reads no arguments.
     */
    public static GREEncyclopediaFragment newInstance() {
        Bundle args = new Bundle();
        GREEncyclopediaFragment fragment = new GREEncyclopediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        initIcom();
    }

    private void initIcom(){
        recommendFunAdapter = new GREEncyclopediaAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mRecyclerView.setAdapter(recommendFunAdapter);
        recommendFunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this class fills the adapter only with the
                // RecommendFunBean list passed to replaceData in onLazyLoad.
                RecommendFunBean bean = (RecommendFunBean) adapter.getData().get(position);
                ArticleDetailActivity.show(getContext(),bean.getId() );

            }
        });
    }

    @Override
    public boolean useRefresh() {
        return false;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        //推荐
        HttpUtils.getNewRestApi().getRecommendFunInfo()
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new BaseObserver<List<RecommendFunBean>>(){
                    @Override
                    protected void onSuccess(List<RecommendFunBean> data) {
                        // 首尾两项互换位置
                        List<RecommendFunBean> result = new ArrayList<>();
                        // Swaps the first and last items and keeps the rest in place: [A,B,C,D]
                        // becomes [D,B,C,A]. With one item, i=0 adds data.get(0), so the list is
                        // unchanged; an empty list stays empty.
                        for(int i=0; i<data.size(); i++){
                            if(i == 0){
                                result.add(data.get(data.size()-1));
                            }else if (i == data.size()-1){
                                result.add(data.get(0));
                            }else{
                                result.add(data.get(i));
                            }
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // replaceData swaps in the whole list, so a repeated refresh does not
                        // append duplicate items.
                        recommendFunAdapter.replaceData(result);
                    }
                });

    }
}
