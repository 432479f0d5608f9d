/*
 * Shows one of four message lists (question comments, question replies, article comments or
 * article replies), chosen by the integer passed to newInstance. onLazyLoad reads that kind,
 * requests the first page through getdata, and sets up the adapter for paging and item clicks,
 * while pull-to-refresh goes through refreshFunction. getdata picks the question or article
 * endpoint by kind and sends the page and tag, and its subscriber replaces or appends rows. The
 * page field is shared by refresh, load-more and error rollback.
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
import com.rentarex.www.gre.bean.responsebean.MyMessageSubjectBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.adapter.MyMessageSubjectAdapter;

import io.reactivex.Observable;

/**
 * 消息
 */


public class MyMessageListFragment extends BaseFragment {

    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    MyMessageSubjectAdapter myMessageSubjectAdapter;

    /**
     * Tag sent to the server: 1 for both comment kinds and 2 for both reply kinds. onLazyLoad sets
     * it, and refresh and load-more reuse it.
     */
    int tagType = 1;
    /**
     * Kinds passed to newInstance and kept under the "PINT" argument. The first two read question
     * comments and the last two read article comments.
     */
    public final static int SUBJECT_COMMENT = 1;
    public final static int SUBJECT_REPLY = 2;
    public final static int ATICLA_COMMENT = 3;
    public final static int ATICLA_REPLY = 4;


    public static MyMessageListFragment newInstance(int item_type) {
        MyMessageListFragment f = new MyMessageListFragment();
        Bundle b = new Bundle();
        // The kind travels in the arguments bundle and is read back in onLazyLoad.
        b.putInt("PINT", item_type);
        f.setArguments(b);
        return f;
    }

    @Override
    public void refreshFunction() {
        // Resets the shared page counter so that later load-more requests continue from page 2.
        page = 1;
        getdata(1,tagType);
    }

    int item_type;

    @Override
    public void init() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    /**
     * Expected number of rows per page. A shorter page is taken to mean there is no more data.
     */
    private int pageSize = 10;
    int page = 1;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // item_type must be set before getdata runs, since getdata chooses its endpoint from it.
        item_type = getArguments().getInt("PINT");
        // Example: ATICLA_REPLY (4) sets tagType to 2 and requests page 1 of article_comment with
        // tag 2.
        switch (item_type) {
            case SUBJECT_COMMENT:
                tagType = 1;
                getdata(page,1);
                break;
            case SUBJECT_REPLY:
                tagType = 2;
                getdata(page,2);
                break;
            case ATICLA_COMMENT:
                tagType = 1;
                getdata(page,1);
                break;
            case ATICLA_REPLY:
                tagType = 2;
                getdata(page,2);
                break;
        }

        myMessageSubjectAdapter = new MyMessageSubjectAdapter(getContext());

        recycleSingle.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleSingle.setAdapter(myMessageSubjectAdapter);
        myMessageSubjectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment advances the shared page before the request, so page 2 is
                // asked for after the first page.
                getdata(++page,tagType);
            }
        }, recycleSingle);

        myMessageSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The kind decides the destination. Question kinds open the question detail in
                // OFFLINE mode by question id, and article kinds open the article by content id.
                MyMessageSubjectBean.CommentsBean bean = myMessageSubjectAdapter.getData().get(position);
                switch (item_type) {
                    case SUBJECT_COMMENT:
                    case SUBJECT_REPLY:
                        SubjectDetailActivity.start(getActivity(), "", bean.getQuestionId(), SubjectDetailActivity.OFFLINE);
                        break;
                    case ATICLA_COMMENT:
                    case ATICLA_REPLY:
                        ArticleDetailActivity.show(getActivity(), bean.getContentId());
                        break;
                }

            }
        });
    }


    private void getdata(int page, int tagType) {
        // Starting value that each of the four known kinds replaces with an endpoint call.
        Observable ob = Observable.just(1);
        switch (item_type) {
            case SUBJECT_COMMENT:
            case SUBJECT_REPLY:
                ob = HttpUtils.getRestApi().question_comment(page, tagType);
                break;
            case ATICLA_COMMENT:
            case ATICLA_REPLY:
                ob = HttpUtils.getRestApi().article_comment(page, tagType);
                break;
        }
        ob.compose(RxHttpReponseCompat.<MyMessageSubjectBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<MyMessageSubjectBean>(getActivity(),swipeRefreshLayout) {
                    @Override
                    public void onNext(MyMessageSubjectBean o) {
                        // Page 1 replaces the list (first load or refresh), and later pages are
                        // appended.
                        if (page==1){
                            myMessageSubjectAdapter.setNewData(o.getComments());
                        }else
                        myMessageSubjectAdapter.addData(o.getComments());
                        myMessageSubjectAdapter.loadMoreComplete();
                        // Example: a page of 7 comments is below pageSize 10, so the adapter is
                        // told that all data is loaded.
                        if (myMessageSubjectAdapter != null && o.getComments().size() < pageSize) {
                            myMessageSubjectAdapter.loadMoreEnd();
                        }
                        myMessageSubjectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls the counter back only if no other request moved it meanwhile. For
                        // example, if page 3 fails while the field is 3, the field becomes 2 and
                        // the next load-more asks for page 3 again.
                        if (page > 1 && MyMessageListFragment.this.page == page)
                            MyMessageListFragment.this.page--;
                        myMessageSubjectAdapter.loadMoreComplete();
                        myMessageSubjectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
