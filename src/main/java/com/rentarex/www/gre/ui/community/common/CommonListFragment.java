/*
 * Sets up a RecyclerView list with an adapter, an empty view, pull-to-refresh and paged load-more,
 * then loads page one. Subclasses supply the layout manager, the adapter and an Observable for
 * each page number. A refresh replaces the list, and a load-more appends to it. The page counter
 * and the size of the first page are shared between requesting and handling results. A later page
 * shorter than the first page ends paging.
 */
package com.rentarex.www.gre.ui.community.common;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 通用列表，支持下拉刷新和分页加载
 */
public abstract class CommonListFragment<T, P extends BasePresenter> extends BaseFragment<P> {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created once and reused; while it is null, init still performs the one-time setup.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Last page requested; refresh resets it to 1, and load-more increments it before asking.
     */
    private int page;
    /**
     * Item count of the first page, treated as the size of a full page.
     */
    private int pageSize;

    @Override
    public void init() {
        initBefore();
        // Only the first init builds the list; later calls skip straight to the click listeners
        // and the refresh.
        if (baseQuickAdapter == null) {
            if (getLayoutManager() == null) {
                // Without a layout manager init stops here, so no adapter is attached and nothing
                // is loaded.
                return;
            }
            rvList.setLayoutManager(getLayoutManager());
            baseQuickAdapter = getBaseAdapter();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
            baseQuickAdapter.setEmptyView(view);

            rvList.setAdapter(baseQuickAdapter);

            if (this.isLoadMore()) {
                baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }, rvList);
            }
            if (this.isRefresh()) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
            }
        }

        // Set again on every init; they forward to hooks that do nothing unless overridden.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setOnListItemClickListener(adapter, view, position);
            }
        });

        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                setOnListItemChildClickListener(adapter, view, position);
            }
        });

        refresh();
    }

    private void loadMore() {
        // Pre-increment: with page at 2 this requests page 3, and page stays 3 unless that request
        // fails.
        getData(++page, false);
    }

    public void refresh() {
        page = 1;
        getData(1, true);
    }

    private void getData(int page, boolean isRefresh) {
        // Only onNext and onError act: each list goes to setUi, and an error clears the spinner or
        // marks load-more as failed.
        bindData(page).subscribe(new Observer<List<T>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<T> value) {
                // 以第一页的条数作为每页大小，用于判断是否还有更多
                if (page == 1) {
                    pageSize = value.size();
                }
                setUi(value, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // Drops the error once the views are unbound or if the list was never set up.
                if (swipeRefresh == null || baseQuickAdapter == null) {
                    return;
                }
                if (isRefresh) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    // Rolls back only if no newer request moved the counter, e.g. a failed page 3
                    // with page still 3 resets it to 2 so the next load-more retries page 3.
                    if (CommonListFragment.this.page == page) {
                        CommonListFragment.this.page = page - 1;
                    }
                    baseQuickAdapter.loadMoreFail();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setUi(List<T> data, boolean isRefresh) {
        if (swipeRefresh == null) {
            // After unbind the result is discarded.
            return;
        }
        if(isRefresh){
            swipeRefresh.setRefreshing(false);
            baseQuickAdapter.setNewData(data);
        }else{
            if (data == null) {
                baseQuickAdapter.loadMoreEnd();
            } else if (data.size() < pageSize) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.loadMoreComplete();
            }
            baseQuickAdapter.addData(data);
        }
    }

    /**
     * Hook that runs at the start of every init, before any setup.
     */
    protected void initBefore() {
    }

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract BaseQuickAdapter getBaseAdapter();

    /**
     * Called with 1 on refresh and with increasing numbers on load-more.
     */
    protected abstract Observable<List<T>> bindData(int page);

    @Override
    public int setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemLongClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Read only during first setup; returning false leaves load-more off.
     */
    protected Boolean isLoadMore() {
        return true;
    }

    protected Boolean isRefresh() {
        return true;
    }

    /**
     * Public way to reload from page one.
     */
    public void setBaseListRefresh() {
        refresh();
    }
}
