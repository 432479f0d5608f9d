/*
 * Lists the user's course orders for one tab (video class, live lesson or face teaching) with
 * pull-to-refresh and load-more, through my_order. onLazyLoad maps the tab to order type 2, 0 or 3
 * and sets up one adapter. Its row buttons enter a live classroom, pay, cancel the order, play a
 * recorded video, comment, or show order details. The fields page, tagType and pageSize hold
 * paging state shared by refresh, load-more and the response callbacks. Each response also stores
 * the user signature it carries into Account.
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
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderAllData;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.CourseCommentActivity;
import com.rentarex.www.gre.ui.activity.OrderDetailActivity;
import com.rentarex.www.gre.ui.activity.OrderPayActivity;
import com.rentarex.www.gre.ui.activity.RecordedVideoActivity;
import com.rentarex.www.gre.ui.adapter.MyCourseAdapter;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MyCourseFragment extends BaseFragment {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    MyCourseAdapter myCourseAdapter;
    int id = 1;

    /**
     * Starts at 10 but is overwritten with the length of page 1 on each first-page response, so
     * later pages are compared against that length.
     */
    private int pageSize = 10;
    int item_type;
    int page = 1;
    /**
     * Request type sent to my_order. It stays at its default of 1 only when the argument matches
     * none of the three cases.
     */
    int tagType = 1;

    public MyCourseFragment() {
    }

    public static MyCourseFragment newInstance(int param) {
        MyCourseFragment fragment = new MyCourseFragment();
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
        item_type = getArguments().getInt("PINT");
        myCourseAdapter = new MyCourseAdapter(getContext());

        // Maps the tab to an order type; for example, R.string.live_lesson gives tagType 0 and a
        // first call getdata(0, 1).
        switch (item_type) {
            case R.string.video_class:
                tagType = 2;
                getdata(2, page);
                break;
            case R.string.live_lesson:
                tagType = 0;
                getdata(0, page);
                break;
            case R.string.face_teach:
                tagType = 3;
                getdata(3, page);
                break;
        }
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSingle.setAdapter(myCourseAdapter);
        myCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                MyCourseOrderBean bean = (MyCourseOrderBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_in_class:
                        // Only orders whose live SDK type is "3" launch LiveRoomActivity, which
                        // receives the uid, username and nickname from Account plus the order's
                        // classroom. Other types do nothing on this button.
                        if(bean.getLivesdkid().getSdkType().equals("3"))
                        {
                            LiveRoomActivity.launcherLiveActivity(getContext(), Account.getUid() + "",
                                    Account.getLoginBean().getUsername(), Account.getLoginBean().getNickname(),
                                    bean.getLivesdkid().getClassroom(), "");
                        }
                        break;
                    case R.id.tv_immediate_pay:
                        OrderPayActivity.start(getActivity(), bean.getId());
                        break;
                    case R.id.tv_cancle_order:
                    {
                        // Cancels the order on the server using its numeric id and the stored uid.
                        // The row at the clicked position is removed only when the server reports
                        // success, and the server's message is shown as a toast either way. Errors
                        // go to an empty consumer.
                        HttpUtils.getRestApi().delete_order("https://order.course-shop.example/pay/api/app-delete-order",
                                StringUtil.string2int(bean.getId()), SharedPreferencesUtils.getUid())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseBean>() {
                                    @Override
                                    public void accept(BaseBean baseBean) throws Exception {
                                        if (baseBean.success())
                                            myCourseAdapter.remove(position);
                                        LGWToastUtils.showShort(baseBean.getMessage());
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                    }
                                });
                    }
                        break;
                    case R.id.tv_recorded_video:
                        // Passes the order's video field to the player screen; content id and
                        // order id are used by the next two cases.
                        RecordedVideoActivity.start(getActivity(), bean.getVideo());
                        break;
                    case R.id.tv_comment:
                        CourseCommentActivity.start(getActivity(), bean.getContentId());
                        break;
                    case R.id.tv_check_order:
                        OrderDetailActivity.start(getActivity(), StringUtil.string2int(bean.getId()));

                        break;
                }
            }
        });
        myCourseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment stores the new page before the request; onError moves it back
                // if that request fails.
                getdata(tagType, ++page);
            }
        }, recycleSingle);
    }

    @Override
    public void refreshFunction() {
        page = 1;
        getdata(tagType, page);
    }


    /**
     * Note the argument order of my_order: page first, then type. The request runs on the io
     * scheduler and the callbacks on the main thread.
     */
    public void getdata(int type, final int page) {
        HttpUtils.getRestApi().my_order(
                page, type
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<MyCourseOrderAllData>(getActivity(), swipeRefreshLayout) {
            @Override
            public void onNext(MyCourseOrderAllData bean) {
                // Every response overwrites the user signature kept in Account, including
                // load-more pages.
                Account.setUserSig(bean.getUser_sig());
                // Page 1 replaces the list and fixes pageSize at its length. For example, if page
                // 1 has 10 orders, page 2 also 10 and page 3 only 4, loadMoreEnd fires on page 3.
                if (page == 1) {
                    pageSize = bean.getData().size();
                    myCourseAdapter.setNewData(bean.getData());

                } else {
                    myCourseAdapter.addData(bean.getData());
                }
                myCourseAdapter.loadMoreComplete();
                // Because pageSize equals the length of page 1, page 1 itself never ends paging.
                // With 3 orders on page 1, load-more stays on until a later page has fewer than 3.
                if (bean != null && bean.getData().size() < pageSize) {
                    myCourseAdapter.loadMoreEnd();
                }
                myCourseAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls back only a failed load-more whose page still matches the field, so the
                // next load-more retries the same page; a stale failure after a refresh leaves
                // page at 1.
                if (page > 1 && MyCourseFragment.this.page == page)
                    MyCourseFragment.this.page--;
                myCourseAdapter.loadMoreComplete();
                myCourseAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
            }
        });
    }


}
