/*
 * Shows a paged list in a RecyclerView with pull-to-refresh and load-more, leaving the adapter,
 * the layout manager and the data source to subclasses. init builds the adapter once, attaches the
 * empty view and the listeners, then calls refresh. refresh and loadMore both go through getData,
 * which subscribes to the subclass's bindData(page) and hands each result to setUi. setUi either
 * replaces the list or appends to it. For appends it compares the size of the new page with the
 * size of page 1 to decide whether more pages remain.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class CommonListActivity<T, P extends BasePresenter> extends BaseActivity<P> {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created on the first init only; the null check in init keeps later init calls from building
     * a second adapter.
     */
    private BaseQuickAdapter baseQuickAdapter;
    /**
     * Number of the last page requested: refresh resets it to 1 and loadMore increments it before
     * asking for the next page.
     */
    private int page;
    /**
     * Size of the first page, used as the full-page threshold when appending; for example, a first
     * page of 15 items sets it to 15.
     */
    private int pageSize;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_common_list;
    }


    @Override
    public void init() {
        // Runs before any setup so subclasses can read arguments or set titles that the adapter
        // and bindData depend on.
        initBefore();
        if (baseQuickAdapter == null) {
            // If a subclass returns no layout manager, init stops here, so no adapter, listeners
            // or first load are set up.
            if (getLayoutManager() == null) return;

            // getLayoutManager is called a second time here; the instance checked above is
            // discarded and this new one is installed.
            rvList.setLayoutManager(getLayoutManager());
            baseQuickAdapter = getBaseAdapter();

            // The empty view is inflated without a parent and shown by the adapter whenever its
            // data list is empty.
            View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
            baseQuickAdapter.setEmptyView(view);

            rvList.setAdapter(baseQuickAdapter);

            // isLoadMore and isRefresh are read only once, on the first init; returning false
            // leaves that gesture without a listener.
            if (isLoadMore()) {
                baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        loadMore();
                    }
                }, rvList);
            }
            if (isRefresh()) {
                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refresh();
                    }
                });
            }
        }
        // Click listeners are reattached on every init call and forward to overridable hooks, so
        // subclasses never touch the adapter's listener API.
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

        // Every init ends with a page-1 load, which replaces whatever the adapter already shows.
        refresh();
    }


    private void loadMore() {
        // The counter moves before the request, so the page number sent is always one past the
        // last one loaded.
        page += 1;
        getData(page, false);
    }

    /**
     * 子类初始化执行在此
     */
    protected void initBefore() {
    }

    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemLongClickListener(BaseQuickAdapter adapter, View view, int position) {

    }

    protected void setOnListItemChildClickListener(BaseQuickAdapter adapter, View view, int position) {

    }


    private void refresh() {
        page = 1;
        // Resets the page so the next loadMore asks for page 2, and marks the result as a
        // replacement rather than an append.
        boolean isRefresh = true;
        getData(1, isRefresh);
    }

    private void getData(final int page, final boolean isRefresh) {
        bindData(page).subscribe(new Observer<List<T>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<T> ts) {
                // Only the page-1 response sets the threshold, so later short pages can be
                // recognised as the last one.
                if (page == 1) {
                    pageSize = ts.size();
                }
                setUi(ts, isRefresh);
            }

            @Override
            public void onError(Throwable e) {
                // A failed refresh only stops the spinner, while a failed append tells the adapter
                // that load-more failed.
                if (isRefresh) {
                    swipeRefresh.setRefreshing(false);
                } else {
                    baseQuickAdapter.loadMoreFail();
                }

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 配置适配器
     */
    protected abstract BaseQuickAdapter getBaseAdapter();

    /**
     * 配置RecyclerView
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 绑定数据
     */
    protected abstract Observable<List<T>> bindData(int page);

    private void setUi(List<T> t, boolean isRefresh) {
        if (isRefresh) {
            swipeRefresh.setRefreshing(false);
            baseQuickAdapter.setNewData(t);
        } else {
            if (t == null) {
                baseQuickAdapter.loadMoreEnd();
            } else if (t.size() < pageSize) {
                baseQuickAdapter.loadMoreEnd();
            } else {
                baseQuickAdapter.loadMoreComplete();
            }
            baseQuickAdapter.addData(t);
        }
    }


    protected Boolean isLoadMore() {
        return true;
    }

    protected Boolean isRefresh() {
        return true;
    }

    /**
     * Lets other code force a reload from page 1 without going through init.
     */
    public void setBaseListRefresh() {
        refresh();
    }
}
