/*
 * Shows a paged, pull-to-refresh list of posts fetched through getDownloadData with the fixed
 * argument "42", and opens a post's detail screen when an item is tapped. The first lazy load and
 * every pull-to-refresh fetch page 1 and replace the adapter's data; scrolling to the end fetches
 * the next page and appends it. The page field is shared across the listeners, setStatus and the
 * error callback, and it decides whether a response replaces or extends the list. init creates the
 * adapter that the callbacks use, so it must run before any response is handled.
 */
package com.rentarex.www.gre.ui.fragment.study;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.RealTestBean;
import com.rentarex.www.gre.bean.responsebean.TestDataDownData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.ArticleDetailBBSActivity;
import com.rentarex.www.gre.ui.adapter.MachineDownAdapter;

public class RealTestDownFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    public static RealTestDownFragment newInstance() {

        Bundle args = new Bundle();

        RealTestDownFragment fragment = new RealTestDownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Number of the page most recently asked for; load-more raises it, refresh resets it to 1, and
     * a failure on a later page lowers it again.
     */
    private int page = 1;

    /**
     * Items requested per page; a later page shorter than this tells setStatus that nothing
     * remains to load.
     */
    private int pageSize = 20;

    private MachineDownAdapter adapter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @Override
    public boolean useRefresh() {
        return false;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        getInfo(page, pageSize);
    }

    /**
     * The page parameter hides the field, so the error callback keeps the number of the page that
     * this request asked for.
     */
    private void getInfo(final int page, int pageSize) {
        HttpUtils.getRestApi().getDownloadData("https://bbs.sample.example/cn/api/post-list"
                , "42"
                , page, pageSize)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<TestDataDownData>(getContext()) {
                    @Override
                    public void onNext(TestDataDownData testDataDownData) {
                        setStatus(testDataDownData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Worked case: the field holds 4 after load-more, page 4 fails, and the
                        // field becomes 3, so the adapter's retry asks for page 4 again. A page 1
                        // failure is not rolled back and leaves the list untouched.
                        if (page > 1) {
                            RealTestDownFragment.this.page = page - 1;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    private void setStatus(TestDataDownData testDataDownData) {
        // The field, not the requested page, picks the branch, so a response is appended whenever
        // the field is above 1.
        if (this.page == 1) {
            adapter.setNewData(testDataDownData.getData());
            refresh.setRefreshing(false);
        } else {
            adapter.addData(testDataDownData.getData());
            adapter.loadMoreComplete();
            if (testDataDownData != null) {
                //小于每页个数，代表无更多数据
                if (testDataDownData.getData().size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void init() {
        adapter = new MachineDownAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.disableLoadMoreIfNotFullPage(recyclerView);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increment first so the field already names the page being fetched when its
                // response reaches setStatus.
                getInfo(++page, pageSize);
            }
        }, recyclerView);


        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the page back to 1 makes the next response replace the list rather than
                // add to it.
                page = 1;
                getInfo(page, pageSize);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each item is cast to RealTestBean, so the adapter must hold only that type; its
                // id opens the detail screen.
                RealTestBean bean = (RealTestBean) adapter.getItem(position);
                ArticleDetailBBSActivity.show(getContext(), bean.getId());
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_real_test_down;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }
}
