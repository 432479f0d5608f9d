/*
 * Shows a paged list of mock-exam records for one subject tab, fetched from the server into a
 * RecyclerView with pull-to-refresh and load-more. The tab argument given to newInstance is mapped
 * in onLazyLoad to a request type of 1, 2 or 3. That type is then reused by refreshFunction and
 * the load-more listener through getdata. The fields page and tagType are the shared paging state:
 * refresh resets page to 1, load-more pre-increments it, and a failed load-more rolls it back. Row
 * buttons open the result screen, ask to retake the exam through doAgain after a warning dialog,
 * or open the exam instructions.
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
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.MockRecordBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.MockInstructionActivity;
import com.rentarex.www.gre.ui.activity.OnlineMockActivity;
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity;
import com.rentarex.www.gre.ui.adapter.MockRecordAdapter;
import com.rentarex.www.gre.ui.dialog.WarningDialog;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MockRecordFragment extends BaseFragment {
    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    MockRecordAdapter mockRecordAdapter;
    /**
     * Holds the string resource id passed under "PINT"; onLazyLoad matches only three values of
     * it.
     */
    int item_type;
    /**
     * Request type sent to mock_record. It defaults to 1, so if the argument matches no case, no
     * first load happens, but refresh and load-more still ask for type 1.
     */
    int tagType = 1;
    /**
     * One-based number of the last page requested; refresh, load-more and the error rollback all
     * change it.
     */
    int page = 1;

    public MockRecordFragment() {
    }

    /**
     * Stores the tab's string resource id under "PINT" in the fragment arguments, where onLazyLoad
     * reads it back.
     */
    public static MockRecordFragment newInstance(int param) {
        MockRecordFragment fragment = new MockRecordFragment();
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
    public void refreshFunction() {
        // With page reset to 1, the response replaces the adapter's data through setNewData
        // instead of appending to it.
        page = 1;
        getdata(tagType, page);
    }

    @Override
    public void onLazyLoad() {
        // Arguments exist only when the fragment is built through newInstance; a fragment created
        // another way would get null here.
        item_type = getArguments().getInt("PINT");
        // The adapter is created before the first request because onNext writes straight into it.
        mockRecordAdapter = new MockRecordAdapter(getContext());

        // Maps the tab's string resource to a request type; for example, R.string.mock_math gives
        // tagType 2 and a first call getdata(2, 1).
        switch (item_type) {
            case R.string.mock_chinese:
                tagType = 1;
                getdata(1, page);
                break;
            case R.string.mock_math:
                tagType = 2;
                getdata(2, page);
                break;
            case R.string.mock_all:
                tagType = 3;
                getdata(3, page);
                break;
        }
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSingle.setAdapter(mockRecordAdapter);
        mockRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's record is read from the adapter's current data list at the
                // given position.
                final MockRecordBean mockRecordBean = (MockRecordBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_check_result:
                        {
                            OnlineMockSubjectRequestBean request = new OnlineMockSubjectRequestBean();
                            // The exam id is held as a string, and Integer.parseInt throws on null
                            // or non-numeric text.
                            request.setMockExamId(Integer.parseInt(mockRecordBean.getMockExamId()));
                            // Only the exam id and the direction "result" are set before the
                            // request object is handed whole to AdaptiveMockResultActivity.
                            request.setDirection("result");
                            AdaptiveMockResultActivity.Companion.show(getActivity(), request, false);
                        }
                        break;
                    case R.id.tv_reply_mock:
                        // The retake request is sent only from the dialog's confirm callback;
                        // dismissing the dialog sends nothing.
                        new WarningDialog().setConfirmListener(new WarningDialog.ConfirmListener() {
                            @Override
                            public void confirm() {
                                doAgain(StringUtil.string2int(mockRecordBean.getMockExamId()));
                            }
                        }).showDialog(getActivity().getSupportFragmentManager());
                        break;
                    case R.id.tv_goin:
                        // Builds a minimal MocksBean holding only the record's name and id, and
                        // passes the current tagType along as the subject.
                        MockExamBean.MocksBean mockBean = new MockExamBean.MocksBean();
                        mockBean.setName(mockRecordBean.getMockName());
                        mockBean.setId(mockRecordBean.getMockExamId());
                        MockInstructionActivity.start(getActivity(), mockBean, tagType);
                        break;
                }
            }
        });
        mockRecordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment stores the new page before the request; onError moves it back
                // if that request fails.
                getdata(tagType, ++page);
            }
        }, recycleSingle);
    }

    /**
     * The parameter page shadows the field, and the callbacks compare the two to tell which
     * request is answering.
     */
    private void getdata(int type, final int page) {
        HttpUtils.getRestApi().mock_record(type, page)
                .compose(RxHttpReponseCompat.<List<MockRecordBean>>compatResult())
                .subscribe(new ProgressDialogSubcriber<List<MockRecordBean>>(getActivity(), swipeRefreshLayout) {
                    @Override
                    public void onNext(List<MockRecordBean> bean) {
                        // Page 1, from the first load or a refresh, replaces the list; later pages
                        // are appended.
                        if (page == 1)
                            mockRecordAdapter.setNewData(bean);
                        else
                            mockRecordAdapter.addData(bean);
                        mockRecordAdapter.loadMoreComplete();
                        // A page with fewer than 10 records is treated as the last one; for
                        // example, 7 records on page 3 calls loadMoreEnd. A last page of exactly
                        // 10 ends only when the next request returns fewer. A null list skips this
                        // check.
                        if (bean != null && bean.size() < 10) {
                            mockRecordAdapter.loadMoreEnd();
                        }
                        // The empty view is set after every response and is shown by the adapter
                        // only while its data list is empty.
                        mockRecordAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only a failed load-more whose page still matches the field.
                        // For example, if the field is 3 and the request for page 3 fails, the
                        // field becomes 2, so the next load-more asks for 3 again. If a refresh
                        // has already reset the field to 1, the stale failure leaves it alone.
                        if (page > 1 && MockRecordFragment.this.page == page)
                            MockRecordFragment.this.page--;
                        mockRecordAdapter.loadMoreComplete();
                        mockRecordAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });

    }

    /**
     * Asks the server to reset the exam for a retake. On success it opens OnlineMockActivity with
     * a MocksBean holding only the id, then finishes the host activity. A response without success
     * does nothing here.
     */
    public void doAgain(final int mockExamId) {
        HttpUtils.getRestApi().mockdoAgain(
                mockExamId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            MockExamBean.MocksBean mockBean = new MockExamBean.MocksBean();
                            mockBean.setId("" + mockExamId);
                            OnlineMockActivity.start(getActivity(), mockBean, false);
                            getActivity().finish();
                        }
                    }
                });
    }
}
