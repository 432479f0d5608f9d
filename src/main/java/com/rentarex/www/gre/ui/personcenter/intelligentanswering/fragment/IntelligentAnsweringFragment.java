/*
 * Shows a paged list of question rooms for one section and decides, per tap, whether to open a
 * room at once or ask the user to pay first. It supplies CommonListFragment with an adapter, a
 * linear layout manager and a page loader that reads the section stored by newInstance and keeps
 * only the question list from the home-page response. A tap on an item whose integral is zero
 * opens the room. Any other cost first fetches the user's balance, then shows NeedPayPop, whose
 * right button either opens the charge screen or pays and opens the room.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentBaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.ChargeLeiDouActivity;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentRoomActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.AnswerItemAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.NeedPayPop;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Description  智能问答列表
 */

public class IntelligentAnsweringFragment extends CommonListFragment<IntelligentRoomListBean, BasePresenter> {

    /**
     * Bundle key that newInstance writes the section under and bindData reads it back from, so
     * both must use this same key.
     */
    private static String arg_key = "type";
    private String section;

    private AnswerItemAdapter mAdapter;

    /**
     * The section travels in the fragment arguments rather than a field, so it is still available
     * if the system recreates the fragment.
     */
    public static IntelligentAnsweringFragment newInstance(String section) {
        Bundle bundle = new Bundle();
        IntelligentAnsweringFragment fragment = new IntelligentAnsweringFragment();
        bundle.putString(arg_key, section);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        // The adapter is also kept in mAdapter so setFreshData can replace its rows; the field
        // stays null until the base class asks for an adapter.
        return mAdapter = new AnswerItemAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected Observable<List<IntelligentRoomListBean>> bindData(int pager) {
        // The section is read again on every page load, so the field always matches the arguments
        // at request time.
        section = getArguments().getString(arg_key);
        // Requests page pager with a page size of 15, sent as the string "15", for the current
        // user and section.
        return HttpUtils.getRestApi().aiHomePage("https://question.demo.example/cn/app-api/home-page", Account.getUid(), section, 1, pager, "15")
                .compose(RxHttpReponseCompat.<IntelligentBaseBean>compatOldResult())
                .map(new Function<IntelligentBaseBean, List<IntelligentRoomListBean>>() {
                    @Override
                    public List<IntelligentRoomListBean> apply(IntelligentBaseBean intelligentBaseBean) throws Exception {
                        // Only the question list is kept; the rest of the response body is dropped
                        // here.
                        return intelligentBaseBean.getQuestion();
                    }
                });
    }


    @Override
    protected void setOnListItemClickListener(final BaseQuickAdapter adapter, View view, final int position) {
        super.setOnListItemClickListener(adapter, view, position);

        final IntelligentRoomListBean bean = (IntelligentRoomListBean) adapter.getData().get(position);
        // The cost is stored as a string, so it is parsed before comparing; for example "0" opens
        // the room without any network call.
        if (StringUtil.string2int(bean.getIntegral()) == 0) {
            toDetailActivity(bean.getId());
        } else {
            // The balance is fetched before the popup is shown, because the popup needs it both
            // for its text and for the pay-or-charge decision.
            HttpUtils.getRestApi().integralRecord(1, "").compose(RxHttpReponseCompat.<LeiDouRecordBean>compatOldResult())
                    .subscribe(new ProgressDialogSubcriber<LeiDouRecordBean>(getContext()) {
                        @Override
                        public void onNext(LeiDouRecordBean leiDouRecordBean) {
                            showPayPop(bean.getIntegral(), StringUtil.string2int(leiDouRecordBean.getIntegral()), bean.getId());
                            // The item is set to cost "0" and its row redrawn as soon as the popup
                            // appears, before any payment, so a later tap on the same item opens
                            // the room directly.
                            bean.setIntegral("0");
                            adapter.notifyItemChanged(position);
                        }

                        @Override
                        protected boolean isShowProgressDialog() {
                            // The balance lookup runs without a progress dialog.
                            return false;
                        }
                    });
        }
    }

    /**
     * One popup is created lazily and reused; each showPayPop call resets its tip text and its
     * right-button listener.
     */
    NeedPayPop needPayPop;

    private void showPayPop(final String integral, final int allLeidou, final String id) {
        if (needPayPop == null) {
            needPayPop = new NeedPayPop(getActivity());
        }
        needPayPop.setLoginTip(allLeidou, StringUtil.string2int(integral)).setOnRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: integral "20" with a balance of 15 gives 20 > 15, so the charge screen
                // opens with "15". When the cost equals the balance, the payment request is sent.
                if (StringUtil.string2int(integral) > allLeidou) {
                    ChargeLeiDouActivity.start(getContext(), "" + allLeidou);
                } else {
                    // Runs on the io scheduler and delivers on the main thread, so the toast and
                    // the activity start happen on the UI thread.
                    HttpUtils.getRestApi().giveIntegral("https://question.demo.example/cn/app-api/give-integral", Account.getUid(), id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ProgressDialogSubcriber<BaseBean>(getContext()) {
                                @Override
                                public void onNext(BaseBean o) {
                                    // Only code 1 counts as a successful payment; any other code
                                    // shows the server message and stays on the list.
                                    if (o.getCode() == 1) {
                                        toDetailActivity(id);
                                    } else {
                                        LGWToastUtils.showShort(o.getMessage());
                                    }
                                }
                            });
                }
            }
        }).showPop();
    }

    private void toDetailActivity(String id) {
        IntelligentRoomActivity.show(getActivity(), id);
    }

    /**
     * Replaces all rows with the given list; if no adapter has been created yet, the call does
     * nothing.
     */
    public void setFreshData(List<IntelligentRoomListBean> questionBeanList) {

        if (mAdapter != null) {
            mAdapter.setNewData(questionBeanList);
        }
    }
}
