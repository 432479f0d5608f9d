/*
 * Shows a fixed list of knowledge-hall category items that is handed in when the fragment is made,
 * with no network request and no paging. newInstance turns the list into JSON and stores it in the
 * argument bundle. initBefore parses it back into the data field. bindData then wraps whatever was
 * restored in an Observable for the base list fragment, and tapping a row opens the content screen
 * for that item.
 */
package com.rentarex.www.gre.ui.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallCatBean;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.KnowledgeContentActivity;
import com.rentarex.www.gre.ui.community.adapter.LectureHallChildAdapter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;
import com.rentarex.www.gre.util.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class LectureHallChildFragment extends CommonListFragment<KonwledgeHallCatBean, BasePresenter> {

    /**
     * Bundle key under which the item list travels as one JSON string.
     */
    private static String arg_key = "type";
    /**
     * Filled only by initBefore; if it stays null, bindData emits an error instead of a list.
     */
    private List<KonwledgeHallCatBean> data;

    /**
     * Goes through JSON instead of a live list so the data fits in a Bundle and comes back after
     * the fragment is recreated.
     */
    public static LectureHallChildFragment newInstance(List<KonwledgeHallCatBean> data) {
        Bundle args = new Bundle();
        LectureHallChildFragment fragment = new LectureHallChildFragment();
        args.putString(arg_key, JsonUtil.toJson(data));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Expects the fragment to have been built by newInstance; otherwise getArguments() returns
        // null and this line throws.
        data = JsonUtil.jsonToList(getArguments().getString(arg_key), KonwledgeHallCatBean.class);
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new LectureHallChildAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<KonwledgeHallCatBean>> bindData(int page) {
        return Observable.create(new ObservableOnSubscribe<List<KonwledgeHallCatBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<KonwledgeHallCatBean>> emitter) throws Exception {
                if (data != null) {
                    emitter.onNext(data);
                } else {
                    emitter.onError(new Throwable("没有数据"));
                }
            }
        });
    }

    @Override
    protected Boolean isLoadMore() {
        // Every item arrives in the single emission from bindData, so the list never asks for more
        // pages.
        return false;
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The position indexes the adapter's current data, so the cast holds only while the
        // adapter is filled from bindData's list.
        KonwledgeHallCatBean item = (KonwledgeHallCatBean) adapter.getData().get(position);
        KnowledgeContentActivity.start(getContext(), item);
    }
}
