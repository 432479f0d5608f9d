/*
 * Shows a paged list of invited answers from the reward list service, with the unanswered count in
 * the title. Loading restarts at page 1 on each resume and on pull-to-refresh. The adapter's
 * load-more callback advances the shared page field and requests the next page. getdata replaces
 * the rows for page 1 and appends them for later pages, then ends paging once a page comes back
 * shorter than pageSize. Tapping a row opens the discussion detail for that row's gossip id.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerStatusBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.InvitedAnswerStatusAdapter;

public class InvitedAnswerStatusActivity extends BaseActivity {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    InvitedAnswerStatusAdapter invitedAnswerStatusAdapter;
    /**
     * Threshold for spotting the last page: a non-null page with fewer items than this stops
     * load-more.
     */
    private int pageSize = 10;
    /**
     * Current page number, shared by refresh, resume and load-more; it is reset to 1 before each
     * fresh load so the next load-more asks for page 2.
     */
    int page = 1;


    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        page = 1;
        getdata(1);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public void init() {
        // Shows a count of zero until the first response supplies the real unanswered number.
        setTv_title(String.format(getString(R.string.not_answer_num), "0"));
        setTopLeftButton();
        invitedAnswerStatusAdapter = new InvitedAnswerStatusAdapter(InvitedAnswerStatusActivity.this);
        recycleSingle.setLayoutManager(new LinearLayoutManager(InvitedAnswerStatusActivity.this));
        recycleSingle.setAdapter(invitedAnswerStatusAdapter);

        //加载更多
        invitedAnswerStatusAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter advances before the request, so after page 1 has loaded, scrolling
                // to the end requests page 2.
                page = page + 1;
                getdata(page);
            }
        }, recycleSingle);

        invitedAnswerStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                InvitedAnswerStatusBean.ListBean listBean = invitedAnswerStatusAdapter.getData().get(position);
                DiscussDetailActivity.start(InvitedAnswerStatusActivity.this, listBean.getGossipId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen is first shown, so this is the initial load; it
        // reloads from page 1 whenever the user returns, for example from the detail screen.
        page = 1;
        getdata(1);
    }

    /**
     * The parameter shadows the field, so the page == 1 check in onNext uses the page requested
     * here, not the counter's value when the response arrives.
     */
    private void getdata(int page) {
        HttpUtils.getRestApi().reward_list("https://bbs.app.example/cn/app-api/my-reward-list", page)
                .compose(RxHttpReponseCompat.<InvitedAnswerStatusBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<InvitedAnswerStatusBean>(this, refresh) {
                    @Override
                    public void onNext(InvitedAnswerStatusBean result) {
                        setTv_title(String.format(getString(R.string.not_answer_num), result.getUnansweredNum()));
                        if (page == 1) {
                            invitedAnswerStatusAdapter.setNewData(result.getList());
                        } else {
                            invitedAnswerStatusAdapter.addData(result.getList());
                        }
                        invitedAnswerStatusAdapter.loadMoreComplete();
                        // With pageSize 10, a page of 10 items leaves load-more open and a page of
                        // 7 calls loadMoreEnd; a null list also leaves paging open.
                        if (result.getList() == null || result.getList().size() >= pageSize) {

                        } else {
                            invitedAnswerStatusAdapter.loadMoreEnd();
                        }
                        // The empty view is set after the data, so the adapter shows it only when
                        // it ends up with no rows.
                        invitedAnswerStatusAdapter.setEmptyView(LayoutInflater.from(InvitedAnswerStatusActivity.this).inflate(R.layout.layout_view_empty, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the load-more footer from spinning when the request fails.
                        invitedAnswerStatusAdapter.loadMoreComplete();
                        invitedAnswerStatusAdapter.setEmptyView(LayoutInflater.from(InvitedAnswerStatusActivity.this).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }


}
