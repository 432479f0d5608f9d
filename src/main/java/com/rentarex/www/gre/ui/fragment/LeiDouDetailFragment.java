/*
 * Shows one paged list of LeiDou records inside MyLeiDouActivity, filtered to all, income or
 * spending by a string resource id passed to newInstance. init reads that id and creates the
 * adapter. onLazyLoad maps the id to a tag type, fetches page 1 and installs load-more. getdata
 * replaces the list on page 1, appends on later pages, and pushes the point total to the host
 * activity. Pull-to-refresh and a CHARGE_LD_REFRESH event both restart from page 1.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.MyLeiDouActivity;
import com.rentarex.www.gre.ui.adapter.LeiDouDetailAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeiDouDetailFragment extends BaseFragment {
    LeiDouDetailAdapter leiDouDetailAdapter;
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;

    private MyLeiDouActivity myLeiDouActivity;
    /**
     * Filter sent with every request: "" for all, "1" for income, "2" for spending; it is kept for
     * load-more and refresh.
     */
    private String tagType = "1";
    /**
     * Last page requested; it is raised before each load-more request and lowered again if that
     * request fails.
     */
    int page = 1;

    int item_type;

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    /**
     * The position is compared against string resource ids in onLazyLoad, so callers must pass one
     * of the three leidou ids.
     */
    public static LeiDouDetailFragment newInstance(int position) {
        Bundle args = new Bundle();
        LeiDouDetailFragment leiDouDetailFragment = new LeiDouDetailFragment();

        args.putInt("PINT", position);

        leiDouDetailFragment.setArguments(args);
        return leiDouDetailFragment;
    }


    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void init() {
        item_type = getArguments().getInt("PINT");
        // The cast requires the host to be MyLeiDouActivity; any other host throws
        // ClassCastException here.
        myLeiDouActivity = (MyLeiDouActivity) getActivity();
        leiDouDetailAdapter = new LeiDouDetailAdapter(getContext());
    }

    @Override
    public void onLazyLoad() {
        // An id outside the three cases sends no first request, and later loads use the default
        // tag "1".
        switch (item_type){
            case R.string.leidou_detail:
                tagType = "";
                getdata(tagType, page);
                break;
            case R.string.leidou_income:
                tagType = "1";
                getdata(tagType, page);
                break;
            case R.string.leidou_spending:
                tagType = "2";
                getdata(tagType, page);
                break;
        }


        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        leiDouDetailAdapter.disableLoadMoreIfNotFullPage(recycleSingle);
        recycleSingle.setAdapter(leiDouDetailAdapter);
        leiDouDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment asks for the next page, so from page 1 the request is for page 2.
                getdata(tagType, ++page);
            }
        }, recycleSingle);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void refreshFunction() {
        // The reset makes the next load-more ask for page 2 again.
        page = 1;
        getdata(tagType, 1);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * The parameter shadows the field, so each response is handled by the page it asked for, not
     * by whatever the field holds when it returns.
     */
    private void getdata(String tagType, final int page) {
        HttpUtils.getRestApi()
                .integralRecord(page, tagType)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<LeiDouRecordBean>(getActivity(), swipeRefreshLayout) {
                    @Override
                    public void onNext(LeiDouRecordBean leiDouRecordBean) {
                        myLeiDouActivity.setTvLeidou(leiDouRecordBean.getIntegral());
                        if (page == 1) {
                            leiDouDetailAdapter.setNewData(leiDouRecordBean.getDetails());
                        } else {
                            leiDouDetailAdapter.addData(leiDouRecordBean.getDetails());
                        }
                        leiDouDetailAdapter.loadMoreComplete();
                        // Fewer than 10 records is taken as the last page; for example, 7 records
                        // stops further load-more.
                        if (leiDouDetailAdapter != null && leiDouRecordBean.getDetails().size() < 10) {
                            leiDouDetailAdapter.loadMoreEnd();
                        }
                        // The empty view shows only while the adapter holds no records.
                        leiDouDetailAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only if no newer load-more has moved the field, so a retry
                        // asks for the same page; if page 3 fails, the field returns to 2 and the
                        // next load-more asks for 3. A failed page 1 is never rolled back.
                        if (page > 1 && LeiDouDetailFragment.this.page == page)
                            LeiDouDetailFragment.this.page--;
                        // A failed load shows a total of "0" in the host activity.
                        myLeiDouActivity.setTvLeidou("0");
                        leiDouDetailAdapter.loadMoreComplete();
                        leiDouDetailAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString msg) {
        // Other message codes are ignored; this one reloads page 1 under the current filter.
        if (msg.getWhat() == Constant.CHARGE_LD_REFRESH) {
            page = 1;
            getdata(tagType, 1);
        }
    }
}
