/*
 * Shows one tab of a paged discussion list inside a parent TopicDiscussFragment. The tab's string
 * resource ID, passed in as an argument, is mapped to a tag code in onLazyLoad. getdata then
 * fetches pages for that tag, merges them into the adapter, and pushes counts and tip text up to
 * the parent. Item clicks open details or call the presenter to like or follow. The presenter's
 * success callbacks then change the row remembered in position_choose. Pull-to-refresh, EventBus
 * messages and the tab becoming visible each trigger another fetch.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.GossipListBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerDiscussListComponent;
import com.rentarex.www.gre.dragger.module.DisscusListModule;
import com.rentarex.www.gre.mvp.presenter.DiscussListPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.DiscussDetailActivity;
import com.rentarex.www.gre.ui.adapter.DiscussListAdapter;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussListFragment extends BaseFragment<DiscussListPresenter> implements DiscussListContact.DiscussListview {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;

    private DiscussListAdapter discussListAdapter;
    private int pageSize = 10;
    /**
     * String resource ID read from the "PINT" argument in init; onLazyLoad compares it against
     * R.string.hot, all and focus_on.
     */
    int item_type;
    /**
     * Parent fragment that receives the hot and follow counts and the tip text; getdata
     * dereferences it, so this fragment must be nested in a TopicDiscussFragment.
     */
    private TopicDiscussFragment topicDiscussFragment;
    private List<GossipListBean.DataBean> dataBeans;
    private List<String> ids;


    /**
     * Tag code sent to the server: 1 hot, 2 all, 3 focus, -1 for any other tab.
     */
    int tagType = 2;
    /**
     * Last page requested; load-more increments it before requesting, and a failed load-more rolls
     * it back.
     */
    int page = 1;
    /**
     * Row index of the last child-view click, which noticeSuccess and likeSuccess read; it stays
     * -1 until a row is clicked.
     */
    int position_choose = -1;

    public static DiscussListFragment newInstance(int str) {
        DiscussListFragment fragment = new DiscussListFragment();
        Bundle args = new Bundle();
        args.putInt("PINT", str);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerDiscussListComponent.builder().appComponent(appComponent)
                .disscusListModule(new DisscusListModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        topicDiscussFragment = (TopicDiscussFragment) getParentFragment();
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        discussListAdapter = new DiscussListAdapter(getActivity());
        recycleSingle.setAdapter(discussListAdapter);
        item_type = getArguments().getInt("PINT");

    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        // Resets paging so that the next load-more asks for page 2.
        page = 1;
        getdata(tagType, 1);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    /**
     * Becomes true in setNum, which both the success and error paths call, so it marks that at
     * least one response has arrived.
     */
    private Boolean Load = false;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Only the three known tabs fetch here; any other tab only sets tagType to -1 and waits
        // for a refresh or visibility change to load.
        switch (item_type) {
            case R.string.hot:
                tagType = 1;
                getdata(tagType, page);
                break;
            case R.string.all:
                tagType = 2;
                getdata(tagType, page);
                break;
            case R.string.focus_on:
                tagType = 3;
                getdata(tagType, page);
                break;
            default:
                tagType = -1;
        }
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSingle.setAdapter(discussListAdapter);
        discussListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: with page at 1, this requests page 2 and leaves page at 2.
                getdata(tagType, ++page);
            }
        }, recycleSingle);

        discussListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before the presenter call so that the later success callback updates
                // the same row.
                position_choose = position;
                GossipListBean.DataBean dataBean = (GossipListBean.DataBean) adapter.getData().get(position);
                LogUtil.logI("onItemChildClick", "POS = " + position_choose + "  ID = " + dataBean.getId());
                switch (view.getId()) {
                    case R.id.tv_comment:
                        DiscussDetailActivity.start(getActivity(), dataBean.getId());
                        break;
                    case R.id.tv_give_like:
                        mPresenter.add_like(dataBean.getId());
                        break;
                    case R.id.tv_notice:
                        mPresenter.notice(dataBean.getUid());
                        break;
                }

            }
        });
        discussListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GossipListBean.DataBean dataBean = (GossipListBean.DataBean) adapter.getData().get(position);
                DiscussDetailActivity.start(getActivity(), dataBean.getId());
            }
        });
    }

    public void getdata(int tag, int pageNo) {
        // Only a first-page load shows the swipe spinner; load-more relies on the adapter's footer
        // instead.
        if (pageNo == 1) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // For tag -1 the tab's own string text is sent as the last argument, otherwise an empty
        // string is sent.
        HttpUtils.getRestApi().gossip_list("https://bbs.studyhub.example/cn/app-api/app-gossip-list", pageNo, tag, Account.getUid(), "gre", tag == -1 ? getContext().getResources().getString(item_type) : "")
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<GossipListBean>(getActivity(), swipeRefreshLayout) {
                    @Override
                    public void onNext(GossipListBean gossipListBean) {
                        if (pageNo == 1) swipeRefreshLayout.setRefreshing(false);
                        ids = new ArrayList<>();
                        // Rows returned by the adapter; incoming rows are merged into this list by
                        // id.
                        dataBeans = discussListAdapter.getData();
                        for (GossipListBean.DataBean bean : discussListAdapter.getData()) {
                            ids.add(bean.getId());
                        }
                        // merge: items already shown are replaced in place, new ones are appended
                        for (GossipListBean.DataBean data : gossipListBean.getData()) {
                            // Example: if the shown ids are A and B and the response holds B and
                            // C, B replaces the old B at its index and C is appended.
                            if (ids.contains(data.getId())) {
                                for (int i = 0; i < dataBeans.size(); i++) {
                                    if (TextUtils.equals(data.getId(), dataBeans.get(i).getId())) {
                                        dataBeans.set(i, data);
                                        break;
                                    }
                                }
                            } else {
                                dataBeans.add(data);
                            }
                        }
                        discussListAdapter.notifyDataSetChanged();
                        // A first-page response then replaces the whole list with just the new
                        // rows, so a refresh discards what load-more had added.
                        if (pageNo == 1) discussListAdapter.setNewData(gossipListBean.getData());
                        discussListAdapter.loadMoreComplete();
                        // A page shorter than pageSize means no more pages, e.g. 7 of 10 rows ends
                        // load-more, while exactly 10 keeps it open; a null list skips the check.
                        if (gossipListBean.getData() != null && gossipListBean.getData().size() < pageSize) {
                            discussListAdapter.loadMoreEnd();
                        }
                        discussListAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                        setNum(gossipListBean.getHotNum(), gossipListBean.getFollowNum());
                        topicDiscussFragment.setTvNotice(gossipListBean.getTips().getNickname(), gossipListBean.getTips().getLeidou());
                        topicDiscussFragment.setRewardId(gossipListBean.getTips().getRewardId());
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Undoes the pre-increment from load-more so the next attempt asks for the
                        // same page, e.g. page 3 fails, page returns to 2, and the next load-more
                        // requests 3 again; the page == pageNo check skips this if another request
                        // has already moved page.
                        if (pageNo > 1 && page == pageNo) page = pageNo - 1;
                        if (pageNo == 1) swipeRefreshLayout.setRefreshing(false);
                        // Resets the parent's counts and tip text to blank values on failure.
                        setNum("0", "0");
                        topicDiscussFragment.setTvNotice("", "");
                        discussListAdapter.loadMoreComplete();
                        discussListAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }

    @Override
    public void noticeSuccess(Boolean info) {
        // Flips the follow flag between 1 and 0 on the row last clicked, without refetching.
        GossipListBean.DataBean dataBean = discussListAdapter.getData().get(position_choose);
        dataBean.setCheckFollow(dataBean.getCheckFollow() == 1 ? 0 : 1);
        discussListAdapter.notifyItemChanged(position_choose);
    }

    @Override
    public void likeSuccess(Boolean info) {
        GossipListBean.DataBean dataBean = discussListAdapter.getData().get(position_choose);
        LogUtil.logI("likeSuccess", "POS 1 = " + position_choose + "  ID = " + dataBean.getId());
        // Example: likeNum "5" with the row not yet liked becomes liked and shows "6"; a second
        // success shows "5" again.
        int likeNum = StringUtil.string2int(dataBean.getLikeNum());
        dataBean.setLikeId(!dataBean.isLikeId());
        if (dataBean.isLikeId()) likeNum++;
        else likeNum--;
        dataBean.setLikeNum(likeNum+"");
        discussListAdapter.notifyItemChanged(position_choose);
    }

    public void setNum(String hotNum, String followNum) {
        topicDiscussFragment.sethotNum(hotNum);
        topicDiscussFragment.setNoticeNum(followNum);
        Load = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches page 1 each time the tab becomes visible, but only after a first response has
        // arrived, so the first showing is left to onLazyLoad.
        if (isVisibleToUser & Load) {
            getdata(tagType, 1);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString message) {
        switch (message.getWhat()) {
            case Constant.SEND_SUBJECT_DISCUSS_REFRESH:
                // Always reloads page 1 of tag 2 (all), whichever tab this fragment shows.
                getdata(2, 1);
                break;
            case Constant.SUBJECT_DISCUSS_REFRESH:
                // Reloads the current tag at the current page number, so rows already shown are
                // replaced in place rather than reset.
                getdata(tagType, page);
                break;
        }
    }
}
