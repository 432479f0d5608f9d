/*
 * Loads the knowledge-hall groups from the REST API, shows them in a vertical list, and opens a
 * list screen for a tapped group. bindData builds the request, passes the response through the
 * shared compat transformer, and maps the resulting KnowledgeData to its list of groups. Paging is
 * turned off, so one request fills the whole list.
 */
package com.rentarex.www.gre.ui.community.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.responsebean.KnowledgeData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.community.LectureHallListActivity;
import com.rentarex.www.gre.ui.community.adapter.LectureHallAdapter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class LectureHallFragment extends CommonListFragment<KonwledgeHallBean, BasePresenter> {

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new LectureHallAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<KonwledgeHallBean>> bindData(int page) {
        return HttpUtils.getRestApi()
                .getKnowledgehall()
                .compose(RxHttpReponseCompat.compatOldResult())
                .map(new Function<KnowledgeData, List<KonwledgeHallBean>>() {
                    @Override
                    public List<KonwledgeHallBean> apply(KnowledgeData knowledgeData) throws Exception {
                        // Under RxJava 2, a null return from map becomes an error on the stream,
                        // not an empty list.
                        return knowledgeData.getKnows();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);

        // The cast relies on the adapter holding the KonwledgeHallBean list that bindData
        // produced.
        KonwledgeHallBean data = (KonwledgeHallBean) adapter.getData().get(position);
        LectureHallListActivity.start(getContext(), data);
    }

    @Override
    protected Boolean isLoadMore() {
        return false;
    }
}
