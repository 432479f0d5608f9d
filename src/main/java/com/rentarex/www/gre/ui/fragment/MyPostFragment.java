/*
 * Shows one of four lists of the signed-in user's forum activity in a single RecyclerView, chosen
 * by a string resource id passed through newInstance under the "PINT" argument. Own posts and
 * collected posts go through MyPostAdapter and getMypostData, while own comments and replies to
 * the user go through MyPostCommentAdapter and getMyCommentData. onLazyLoad reads the type, builds
 * the adapter and fetches the first page; refreshFunction and the load-more listeners then call
 * the same fetch methods. The page field is shared by all of these paths, and each successful
 * response also pushes a count to the host MyPostActivity.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyPostBean;
import com.rentarex.www.gre.bean.responsebean.MyPostCommentBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.DiscussDetailActivity;
import com.rentarex.www.gre.ui.activity.MyPostActivity;
import com.rentarex.www.gre.ui.adapter.MyPostAdapter;
import com.rentarex.www.gre.ui.adapter.MyPostCommentAdapter;

import io.reactivex.Observable;

public class MyPostFragment extends BaseFragment {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    MyPostCommentAdapter myPostCommentAdapter;
    MyPostAdapter myPostAdapter;
    /**
     * Holds a string resource id such as R.string.my_post, not a small enum value; it stays 0
     * until onLazyLoad reads the argument, so every switch on it matches nothing before then.
     */
    int item_type;
    /**
     * Next page to request, counted from 1; load-more increments it before fetching, and a failed
     * load-more rolls it back.
     */
    int page = 1;
    /**
     * Threshold for the last page: a response with fewer items than this ends load-more.
     */
    private int pageSize = 10;
    MyPostActivity myPostActivity;

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    /**
     * The type is stored under "PINT" and read back in onLazyLoad, so callers must pass
     * R.string.my_post, collection, my_comment or my_reply, or no adapter is created and nothing
     * is fetched.
     */
    public static MyPostFragment newInstance(int type) {
        MyPostFragment fragment = new MyPostFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PINT", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void refreshFunction() {
        // Resetting to 1 makes the response handler replace the adapter data instead of appending
        // to it.
        page = 1;
        switch (item_type) {
            case R.string.my_post:
            case R.string.collection:
                getMypostData(page);
                break;
            case R.string.my_comment:
            case R.string.my_reply:
                getMyCommentData(page);
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The cast throws ClassCastException unless the fragment is hosted by MyPostActivity,
        // which later receives the count from every response.
        myPostActivity = (MyPostActivity) getActivity();
        item_type = getArguments().getInt("PINT");
        recycleSingle.setLayoutManager(new LinearLayoutManager(getContext()));
        switch (item_type) {
            case R.string.my_post:
            case R.string.collection:
                myPostAdapter = new MyPostAdapter(getContext());
                recycleSingle.setAdapter(myPostAdapter);
                getMypostData(page);
                // Each scroll to the end advances the shared page field first, so a failure must
                // undo it in onError.
                myPostAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        getMypostData(page);
                    }
                }, recycleSingle);
                break;
            case R.string.my_comment:
                myPostCommentAdapter = new MyPostCommentAdapter(getContext(), R.string.my_comment);
                recycleSingle.setAdapter(myPostCommentAdapter);
                getMyCommentData(page);
                break;
            case R.string.my_reply:
                myPostCommentAdapter = new MyPostCommentAdapter(getContext(), R.string.my_reply);
                recycleSingle.setAdapter(myPostCommentAdapter);
                getMyCommentData(page);
                break;
        }
        // Both comment types share this load-more listener, so it is attached once after the
        // switch rather than in each case.
        if (myPostCommentAdapter != null) {
            myPostCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    getMyCommentData(page);
                }
            }, recycleSingle);
        }
        if (myPostCommentAdapter != null) {
            myPostCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Comment rows open the discussion by their gossip id, while post rows below
                    // use the item's own id.
                    MyPostCommentBean.DataBean bean = myPostCommentAdapter.getData().get(position);
                    DiscussDetailActivity.start(getActivity(),bean.getGossipId());
                }
            });
        }
        if (myPostAdapter != null) {
            myPostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MyPostBean.DataBean bean = myPostAdapter.getData().get(position);
                    DiscussDetailActivity.start(getActivity(),bean.getId());
                }
            });
        }
    }

    /**
     * Chooses the request from item_type, then subscribes with a handler that uses the page
     * argument, not the field, to decide between replacing and appending.
     */
    public void getMypostData(int page) {
        Observable observable = Observable.just(1);
        if (item_type == R.string.my_post){

            observable= HttpUtils.getRestApi().my_gossip("https://forum.example/cn/app-api/my-gossip",page,"5" , Account.getUid());

        }else if (item_type== R.string.collection){
            observable = HttpUtils.getRestApi().my_collection_gossip("https://forum.example/cn/app-api/my-collection-gossip",page,"5",Account.getUid());
        }
        observable.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<MyPostBean>(getContext(), swipeRefreshLayout) {
                    @Override
                    public void onNext(MyPostBean bean) {
                        myPostActivity.setTvReplyNum(bean.getLookNum());
                        // Example: a refresh sends page 1 and replaces the list; a load-more for
                        // page 2 appends to it.
                        if (page == 1) {
                            myPostAdapter.setNewData(bean.getData());
                        } else {
                            myPostAdapter.addData(bean.getData());
                        }
                        myPostAdapter.loadMoreComplete();
                        // A null list skips the end check, so load-more stays enabled; 7 items,
                        // say, is below pageSize 10 and ends it.
                        if (bean.getData() != null) {
                            if (bean.getData().size() < pageSize) {
                                myPostAdapter.loadMoreEnd();
                            }
                        }
                        myPostAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only a failed load-more whose page is still current: a field
                        // of 3 after requesting 3 drops to 2, but if a refresh has since set the
                        // field to 1, it is left alone.
                        if (page > 1 && MyPostFragment.this.page == page)
                            MyPostFragment.this.page--;
                        // Resets the load-more footer so that scrolling to the end can request
                        // again after the error.
                        myPostAdapter.loadMoreComplete();
                        myPostAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });

    }

    /**
     * Same flow as getMypostData for the two comment lists: my_comment calls my_reply_gossip and
     * my_reply calls reply_my_gossip, with results going to myPostCommentAdapter.
     */
    public void getMyCommentData(int page) {
        Observable observable = Observable.just(1);
        if (item_type == R.string.my_comment) {
            observable = HttpUtils.getRestApi().my_reply_gossip("https://forum.example/cn/app-api/my-reply", page, "5", Account.getUid());
        } else if (item_type == R.string.my_reply) {
            observable=HttpUtils.getRestApi().reply_my_gossip("https://forum.example/cn/app-api/reply-my",page,"5",Account.getUid());
        }
        observable.compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<MyPostCommentBean>(getContext(), swipeRefreshLayout) {
                    @Override
                    public void onNext(MyPostCommentBean bean) {
                        myPostActivity.setTvReplyNum(bean.getLookNum());
                        if (page == 1) {
                            myPostCommentAdapter.setNewData(bean.getData());
                        } else {
                            myPostCommentAdapter.addData(bean.getData());
                        }
                        myPostCommentAdapter.loadMoreComplete();
                        if (bean.getData() != null) {
                            if (bean.getData().size() < pageSize) {
                                myPostCommentAdapter.loadMoreEnd();
                            }
                        }
                        myPostCommentAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (page > 1 && MyPostFragment.this.page == page)
                            MyPostFragment.this.page--;
                        myPostCommentAdapter.loadMoreComplete();
                        myPostCommentAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }

    @Override
    public void init() {

    }

}
