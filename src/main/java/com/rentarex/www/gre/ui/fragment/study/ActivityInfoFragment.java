/*
 * Shows activity entries as a paged vertical list, loading each page from the REST API and opening
 * the article detail screen when an entry is tapped. CommonListFragment supplies the list
 * machinery, and this class plugs in the adapter, the layout manager, the per-page request and the
 * tap handler.
 */
package com.rentarex.www.gre.ui.fragment.study;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.responsebean.AcitvityInfoData;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.adapter.ActivityInfoAdapter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class ActivityInfoFragment extends CommonListFragment<ActivityBean, BasePresenter> {

    private int page = 1;

    /**
     * Fixed page size sent with every request, so each call asks for at most 20 entries.
     */
    private int pageSize = 20;

    /**
     * Arguments are an empty Bundle, so the fragment needs no parameters to be created.
     */
    public static ActivityInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        ActivityInfoFragment fragment = new ActivityInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new ActivityInfoAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<ActivityBean>> bindData(int page) {
        // The page number passed in and the page size are sent as strings, for example page 3 with
        // size 20 becomes "3" and "20".
        return HttpUtils.getNewRestApi()
                .getAcitivityInfo("" + page, "" + pageSize)
                .compose(RxHttpReponseCompat.compatOldResult())
                .map(new Function<AcitvityInfoData, List<ActivityBean>>() {
                    @Override
                    public List<ActivityBean> apply(AcitvityInfoData data) throws Exception {
                        return data.getData();
                    }
                });
    }


    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The tapped row's item supplies the id that picks which article the detail screen opens.
        ActivityBean item = (ActivityBean) adapter.getItem(position);
        ArticleDetailActivity.show(getContext(), item.getId());
    }
}
