/*
 * Shows the questions found for one source id and category as a paged, tappable list, loading each
 * page from SearchQuestionDataHelper on an IO thread and handling the result on the main thread.
 * show starts the screen with the ids and title as intent extras. initView reads those extras,
 * wires the adapter and loads page 0; after that, the adapter's load-more callback advances the
 * page field and requests the next page. getData either replaces or appends the rows and tells the
 * adapter whether paging should continue.
 */
package com.rentarex.www.gre.ui.search;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.search.TiKuCatBean;
import com.rentarex.www.gre.db.SearchQuestionDataHelper;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.search.adpater.SearchQuestionCatAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchQuestionCatActivity extends BaseActivityV2 {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private int sourceId;
    private int catId;
    private String title;
    /**
     * initView sets this to 0 before the first load, so the first load-more request asks for page
     * 1.
     */
    private int page = 1;
    private SearchQuestionCatAdapter searchQuestionCatAdapter;


    private static final String EXTRA_CATID = "catId";
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    public static void show(Context context, int id, int catId, String title) {
        Intent intent = new Intent(context, SearchQuestionCatActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_CATID, catId);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        // If the extras are missing, both ids fall back to 0.
        sourceId = getIntent().getIntExtra(EXTRA_ID, 0);
        catId = getIntent().getIntExtra(EXTRA_CATID, 0);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        tv_title.setText(title);
        setTopLeftButton();

        searchQuestionCatAdapter = new SearchQuestionCatAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(searchQuestionCatAdapter);
        // Resetting to 0 keeps the field in step with the getData(0) call below, because the
        // load-more callback increments it before each request.
        page = 0;
        getData(0);


        searchQuestionCatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TiKuCatBean bean = (TiKuCatBean) adapter.getData().get(position);
                // Library and question ids are passed as strings, and the detail screen opens in
                // its offline mode.
                SubjectDetailActivity.start(SearchQuestionCatActivity.this, bean.getLibId() + "", bean.getQuestionId() + "", SubjectDetailActivity.OFFLINE);
            }
        });


        searchQuestionCatAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(page);
            }
        }, recycler);
    }

    /**
     * The parameter shadows the field, so each callback uses the page it requested even if the
     * field moves on. Page 0 counts as the first load.
     */
    private void getData(final int page) {
        showLoading();
        SearchQuestionDataHelper.getSearchTiKuData(sourceId, catId, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TiKuCatBean>>() {
                    @Override
                    public void accept(List<TiKuCatBean> beans) throws Exception {
                        dismissLoading();
                        Log.i("测试搜索",beans.size()+"");
                        // The first page replaces the adapter's data and leaves the load-more
                        // state unchanged.
                        if (page == 0) {
                            searchQuestionCatAdapter.setNewData(beans);
                        } else {
                            searchQuestionCatAdapter.addData(beans);
                            // A short page ends paging. For example, 12 rows ends it, while
                            // exactly 20 rows keeps load-more active.
                            if (beans.size() < 20) {
                                searchQuestionCatAdapter.loadMoreEnd();
                            } else {
                                searchQuestionCatAdapter.loadMoreComplete();
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoading();
                        // A failed first load only hides the loading indicator, while a failed
                        // later page puts the adapter into its load-more-failed state.
                        if (page != 0) {
                            searchQuestionCatAdapter.loadMoreFail();
                        }
                    }
                });
    }


    @Override
    protected BaseContract.Presenter initPresenter() {
        // The screen uses no presenter.
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.recycler_view;
    }
}
