/*
 * Shows the questions of one mock section, fetched from the server, and lets the user pick one
 * answered question to go back to. init reads the section id from the intent, sets up the list and
 * its adapter, and starts the request. The response is kept in reviewMockBean and passed to the
 * adapter. Clicking a row checks only that question, stores its id and enables the go-to button.
 * The go-to button posts a request bean on the default EventBus and finishes both
 * SectionEndActivity and this screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.ReviewMockBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.ReviewMockAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReviewMockActivity extends BaseActivity {
    ReviewMockAdapter reviewAdapter;
    @BindView(R.id.recycle_review)
    RecyclerView recycleReview;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.tv_gotoquestion)
    TextView tvGotoquestion;
    /**
     * questionid holds the id of the last row the user picked; it only means something once a
     * click has enabled tvGotoquestion.
     */
    int sectionId, questionid;
    /**
     * Set only when the review request succeeds; the go-to handler reads the mock exam id and
     * section id from it.
     */
    ReviewMockBean reviewMockBean;

    /**
     * Launch helper: the section id travels under the "PINT" extra, which init reads back with -1
     * as the default.
     */
    public static void start(Context context, int sectionId) {
        Intent intent = new Intent(context, ReviewMockActivity.class);
        intent.putExtra("PINT", sectionId);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTv_title(R.string.review);
        setmToolbarColor(R.color.black);
        tvRemind.setText(R.string.review_mock);
        // Becomes -1 when the extra is missing, and that value is still passed to mockReview.
        sectionId = getIntent().getIntExtra("PINT", -1);
        recycleReview.setLayoutManager(new LinearLayoutManager(this));
        recycleReview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        reviewAdapter = new ReviewMockAdapter(this);
        recycleReview.setAdapter(reviewAdapter);
        // Starts the fetch; the adapter has to be attached first because showData writes into it
        // when the result arrives.
        getdata();
        reviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ReviewMockBean.QuestionBean> data = adapter.getData();
                // Rows whose status is "0" ignore clicks, so the current selection, questionid and
                // the button state all stay unchanged.
                if (TextUtils.equals(data.get(position).getStatus(), "0")) {//如果题目的状态为未做题，无法选择
                    return;
                }
                // Single selection: every row is cleared and only the clicked one is checked. For
                // example, clicking position 2 after position 0 unchecks 0 and checks 2.
                for (int i = 0; i < data.size(); i++) {
                    ReviewMockBean.QuestionBean questionBean = data.get(i);
                    if (i == position) {
                        questionBean.setIscheck(true);
                    } else {
                        questionBean.setIscheck(false);
                    }
                }
                questionid = data.get(position).getQuestionId();
                // A full refresh is needed so the row that was checked before is redrawn unchecked
                // too.
                reviewAdapter.notifyDataSetChanged();
                tvGotoquestion.setEnabled(true);
            }
        });
        // Starts disabled, so the go-to handler runs only after an answered row has set
        // questionid.
        tvGotoquestion.setEnabled(false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_review;
    }

    @OnClick({R.id.tv_gotoquestion, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Reads reviewMockBean, so it depends on the fetch having succeeded. It posts the
            // exam, section and chosen question on the default EventBus, then finishes any
            // SectionEndActivity and this screen.
            case R.id.tv_gotoquestion:
                OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
                onlineMockSubjectRequestBean.setMockExamId(reviewMockBean.getMockExamId());
                onlineMockSubjectRequestBean.setQuestionId(questionid);
                onlineMockSubjectRequestBean.setSectionId(reviewMockBean.getSectionId());
                EventBus.getDefault().post(onlineMockSubjectRequestBean);
                ActivityUtils.finishActivity(SectionEndActivity.class);
                this.finish();
                break;
        }
    }

    /**
     * The mockReview result goes through compatResult before onNext receives it; the subscriber is
     * built with this activity.
     */
    public void getdata() {
        HttpUtils.getRestApi().mockReview(sectionId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<ReviewMockBean>(this) {
                    @Override
                    public void onNext(ReviewMockBean mockBean) {
                        reviewMockBean = mockBean;
                        showData(mockBean.getQuestion());
                    }
                });
    }

    /**
     * setNewData replaces the adapter's whole list, so fetching again does not append rows.
     */
    public void showData(List<ReviewMockBean.QuestionBean> questionBean) {
        reviewAdapter.setNewData(questionBean);
    }
}
