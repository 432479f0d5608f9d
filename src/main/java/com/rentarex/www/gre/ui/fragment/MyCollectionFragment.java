/*
 * Shows the user's collected items for one of three tabs (activity info, real-test downloads,
 * machine downloads), each as a paged list. onLazyLoad maps the tab's string resource to a request
 * type of 1, 2 or 3, starts the first request and builds the matching adapter. getdata then routes
 * each response to that adapter by item_type. The fields page, tagType and pageCount carry paging
 * state between refresh, load-more and the response callbacks. Activity rows open
 * ArticleDetailActivity, and rows in the other two tabs open ArticleDetailBBSActivity.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.bean.responsebean.MyCollectionActiveBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.ArticleDetailBBSActivity;
import com.rentarex.www.gre.ui.adapter.CollectionActiviAdapter;
import com.rentarex.www.gre.ui.adapter.CollectionMachineAdapter;
import com.rentarex.www.gre.util.ListUtils;

public class MyCollectionFragment extends BaseFragment {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    CollectionActiviAdapter collectionActiviAdapter;
    CollectionMachineAdapter machineDownAdapter;
    int item_type;


    /**
     * Request type codes sent to getMycollection, one for each tab.
     */
    int typeActive = 1;
    int typeSubject = 2;
    int typemachine = 3;

    /**
     * pageSize is the length a full page is compared against in onNext.
     */
    private int pageSize = 10;
    /**
     * Size of the most recent page received. It starts at 10 so that the first load-more is
     * allowed to make a request.
     */
    private int pageCount = 10;
    int page = 1;
    int tagType = 1;

    public MyCollectionFragment() {
    }

    public static MyCollectionFragment newInstance(int param) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle args = new Bundle();
        args.putInt("PINT", param);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void init() {
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void onLazyLoad() {
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        item_type = getArguments().getInt("PINT");
        // For example, R.string.string_machine_download gives tagType 3 and the machine adapter;
        // the real-test tab uses the same adapter class with type 2.
        switch (item_type) {
            case R.string.string_activity_info:
                tagType = typeActive;
                getdata(tagType, page);
                initActiveAdapter();
                recycleSingle.setAdapter(collectionActiviAdapter);
                break;
            case R.string.string_real_test_download:
                tagType = typeSubject;
                getdata(tagType, page);
                initMachineAdapter();
                recycleSingle.setAdapter(machineDownAdapter);
                break;
            case R.string.string_machine_download:
                tagType = typemachine;
                getdata(tagType, page);
                initMachineAdapter();
                recycleSingle.setAdapter(machineDownAdapter);
                break;
        }
    }


    /**
     * Builds the activity-tab adapter. Tapping a row opens the article by its id. Load-more first
     * checks pageCount: if the last page had fewer than 10 items, say 4, paging ends with no
     * request; otherwise the next page is fetched.
     */
    public void initActiveAdapter() {
        collectionActiviAdapter = new CollectionActiviAdapter();
        collectionActiviAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityBean part = (ActivityBean) adapter.getItem(position);
                ArticleDetailActivity.show(getContext(), part.getId());

            }
        });
        collectionActiviAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (pageCount < 10) {
                    collectionActiviAdapter.loadMoreEnd();
                } else {
                    getdata(tagType, ++page);
                }
            }
        }, recycleSingle);
        collectionActiviAdapter.disableLoadMoreIfNotFullPage();
    }

    /**
     * Builds the adapter shared by both download tabs. Its items are ActivityBean too, read
     * through the typed getItem without a cast, and they open in ArticleDetailBBSActivity.
     * Load-more follows the same pageCount rule as the activity adapter.
     */
    public void initMachineAdapter() {
        machineDownAdapter = new CollectionMachineAdapter();
        machineDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ActivityBean part = machineDownAdapter.getItem(position);
                ArticleDetailBBSActivity.show(getActivity(), part.getId());

            }
        });
        machineDownAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (pageCount < 10) {
                    machineDownAdapter.loadMoreEnd();
                } else {
                    getdata(tagType, ++page);
                }
            }
        }, recycleSingle);
        machineDownAdapter.disableLoadMoreIfNotFullPage();

    }


    @Override
    public void refreshFunction() {
        // With page reset to 1, onNext replaces the list instead of appending to it.
        page = 1;
        getdata(tagType, page);
    }

    public void getdata(int type, final int page) {
        HttpUtils.getRestApi().getMycollection(type, page)
                .compose(RxHttpReponseCompat.<MyCollectionActiveBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<MyCollectionActiveBean>(getContext(), swipeRefreshLayout) {
                    @Override
                    public void onNext(MyCollectionActiveBean bean) {
                        // Records the size of this page for the load-more listeners, which use it
                        // to decide whether to ask for more.
                        pageCount = bean.getContents().size();
                        // Only one adapter exists per tab, so the response is routed by item_type;
                        // both download tabs fall into the same branch.
                        switch (item_type) {
                            case R.string.string_activity_info:
                                if (page == 1)
                                    collectionActiviAdapter.setNewData(bean.getContents());
                                else
                                    collectionActiviAdapter.addData(bean.getContents());
                                collectionActiviAdapter.loadMoreComplete();
                                // Ends paging when a page is non-empty but shorter than pageSize,
                                // for example 6 of 10. An empty page skips this check, and the
                                // next load-more is then stopped by the listeners' pageCount test
                                // instead.
                                if (ListUtils.isNotEmpty(bean.getContents()) && bean.getContents().size() < pageSize) {
                                    collectionActiviAdapter.loadMoreEnd();
                                }
                                break;
                            case R.string.string_real_test_download:
                            case R.string.string_machine_download:
                                if (page == 1)
                                    machineDownAdapter.setNewData(bean.getContents());
                                else
                                    machineDownAdapter.addData(bean.getContents());
                                machineDownAdapter.loadMoreComplete();
                                if (ListUtils.isNotEmpty(bean.getContents()) && bean.getContents().size() < pageSize) {
                                    machineDownAdapter.loadMoreEnd();
                                }
                                break;
                        }
                        setEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more moves page back to the page that failed, so a retry
                        // asks for it again, and marks load-more as failed. When both checks
                        // apply, the activity adapter is tried first. A failed first page only
                        // gets the empty view.
                        if (page > 1) {
                            MyCollectionFragment.this.page = page - 1;
                            if (collectionActiviAdapter != null)
                                collectionActiviAdapter.loadMoreFail();
                            else if (machineDownAdapter != null)
                                machineDownAdapter.loadMoreFail();
                        }
                        setEmptyView();
                    }
                });
    }

    /**
     * onLazyLoad builds only one of the two adapters, so the null checks pick whichever one this
     * tab uses.
     */
    public void setEmptyView() {
        if (collectionActiviAdapter != null)
            collectionActiviAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
        else if (machineDownAdapter != null)
            machineDownAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));

    }

}
