/*
 * Lets the user write an analysis for one question and manage their own earlier analyses of it.
 * init reads the question id from the launching intent, wires the submit button and loads the
 * user's record list into AnalysisRecordAdapter. Submitting posts the text and then reloads that
 * list, and a delete tap removes a row once the server confirms it. All three requests run on an
 * IO thread, deliver to the main thread through ProgressDialogSubcriber, and read the shared
 * questionId field.
 */
package com.rentarex.www.gre.ui.activity.analysis;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.AnalysisRecordBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.widget.AnalysisRewardPop;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddAnalysisActivity extends BaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private String questionId;
    private AnalysisRecordAdapter recordAdapter;

    /**
     * Starts the screen for one question; the id travels under the "id" extra, which init reads
     * back into questionId.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, AddAnalysisActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_analysis;
    }

    @Override
    public void init() {
        tv_title.setText("解析");
        tv_right.setText("提交");
        setTopLeftButton();
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects empty input first, then anything under 20 characters: 19 characters
                // shows the length warning and 20 goes on to sub(). Length counts the UTF-16 chars
                // of the raw text, whitespace included.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    LGWToastUtils.showShort("不能提交空解析哦！");
                } else if(etContent.getText().toString().length() < 20) {
                    LGWToastUtils.showShort("解析字数不能小于20字哦");
                } else {
                    sub();
                }
            }
        });

        // The adapter must exist before the record callback calls setNewData on it, and questionId
        // must be read before the request is built, hence this order.
        initRv();
        questionId = getIntent().getStringExtra("id");
        getAnalysisRecord();
    }

    private void initRv() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        recordAdapter = new AnalysisRecordAdapter();
        recycler.setAdapter(recordAdapter);
        // AnalysisRecordAdapter registers a child click only for the delete view, so any child
        // click here is handled as a delete of that row.
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AnalysisRecordBean.AnalysisBean bean = (AnalysisRecordBean.AnalysisBean) adapter.getData().get(position);
                delete(position, bean.getId());
            }
        });
    }

    /**
     * Asks the server to delete the analysis with this id. The row at the position captured at tap
     * time is removed only when the response reports success; the server message is shown either
     * way.
     */
    private void delete(int position, String id) {
        HttpUtils.getRestApi().getDeleteMyAnalysis(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        LGWToastUtils.showShort(baseBean.getMessage());
                        if(baseBean.success()) {
                            recordAdapter.remove(position);
                        }
                    }
                });
    }

    /**
     * Loads the user's analyses for questionId and replaces the whole adapter list, with the
     * progress dialog turned off for this request.
     */
    private void getAnalysisRecord() {
        HttpUtils.getRestApi().getMyAnalysisRecord(questionId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<AnalysisRecordBean>(this) {
                    @Override
                    public void onNext(AnalysisRecordBean analysisRecordBean) {
                        recordAdapter.setNewData(analysisRecordBean.getAnalysis());
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }
                });
    }

    /**
     * Posts the current text with questionId. The record list is reloaded on every response,
     * success or not. On success the input is cleared and a reward popup shows the returned
     * integral as text; its callbacks do nothing.
     */
    private void sub() {
        HttpUtils.getRestApi().addAnalysis("https://gre.example/app/question/add-analysis", etContent.getText().toString(), questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        getAnalysisRecord();
                        LGWToastUtils.showShort(baseBean.getMessage());
                        if(baseBean.success()) {
                            etContent.setText("");
                            AnalysisRewardPop pop = new AnalysisRewardPop();
                            pop.setTvLeiDou("" + baseBean.getIntegral(), false);
                            pop.setOnAnalysisClick(new AnalysisRewardPop.OnAnalysisClick() {
                                @Override
                                public void onAnalysis(String id) {

                                }

                                @Override
                                public void onDismissCallBack() {

                                }
                            });
                            pop.showPop(getSupportFragmentManager());
                        }
                    }
                });
    }
}
