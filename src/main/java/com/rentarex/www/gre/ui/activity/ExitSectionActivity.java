/*
 * Shows a confirmation screen during an online mock test that either ends the current section
 * early (type ExitSection, 0) or quits the whole test (type Quit, 1). start packs the subject
 * bean, mock bean and type into the intent, and init reads them back to fill the title, question
 * position and message text. Tapping the exit text posts a refresh event, builds a request from
 * the current subject and calls the API that matches the type. It then opens the next screen and
 * finishes, while the back icon just finishes.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ExitSectionActivity extends BaseActivity {

    @BindView(com.privetix.video.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_section_position)
    TextView tvSectionPosition;
    OnlineMockSubjectBean onlineMockSubjectBean;
    MockExamBean.MocksBean mocksBean;
    /**
     * The switches in init and onViewClicked test the literals 0 and 1, so these two values have
     * to stay ExitSection 0 and Quit 1.
     */
    public static int Quit = 1, ExitSection = 0;
    int type;

    /**
     * The extra keys written here must match the ones read in init, and both beans travel as
     * Serializable extras.
     */
    public static void start(Context context, MockExamBean.MocksBean mocksBean, OnlineMockSubjectBean onlineMockSubjectBean, int type) {
        context.startActivity(new Intent(context, ExitSectionActivity.class).putExtra("Serializable", onlineMockSubjectBean).putExtra("Serializable1", mocksBean).putExtra("PINT", type));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_exit_section;
    }

    @Override
    public void init() {
        setmToolbarColor(R.color.black);
        onlineMockSubjectBean = (OnlineMockSubjectBean) getIntent().getSerializableExtra("Serializable");
        mocksBean = (MockExamBean.MocksBean) getIntent().getSerializableExtra("Serializable1");
        // A missing type extra falls back to ExitSection, the early-submit path.
        type = getIntent().getIntExtra("PINT", ExitSection);
        if (onlineMockSubjectBean.getSectionMsg() != null) {
            // The ints are turned into strings before formatting, so for site 2 of totalCount 3
            // the format receives "2" and "3". The title is left untouched when there is no
            // section message.
            setTv_title(String.format(getResources().getString(R.string.section_num), onlineMockSubjectBean.getSectionMsg().getSite() + "", onlineMockSubjectBean.getSectionMsg().getTotalCount() + ""));
        }

        // getTimu() is dereferenced without a check, so the subject bean must carry it.
        tvSectionPosition.setText(String.format(getResources().getString(R.string.question_num), onlineMockSubjectBean.getTimu().getSite() + "", onlineMockSubjectBean.getTimu().getTotalCount() + ""));
        switch (type) {
            case 0:
                // SpanUtils applies setBold to the preceding append, so only exit_section is bold,
                // between exit_section1 plus a space and exit_section2.
                tvContent.setText(new SpanUtils().append(getString(R.string.exit_section1) + " ").append(getString(R.string.exit_section)).setBold().append(getString(R.string.exit_section2)).create());
                break;
            case 1:
                // Only the quit case relabels the button; the early-submit case keeps the layout's
                // text.
                tvExit.setText(R.string.quit_test);
                tvContent.setText(getString(R.string.exit_section3));
                break;
        }
    }


    @OnClick({R.id.tv_exit, R.id.iv_btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // The refresh event goes out before the request is sent, so subscribers refresh
                // whether or not the call succeeds.
                EventBus.getDefault().post(new MessageString(Constant.Disposable_REFRESH));
                // This request names the section, question and mock exam, and is reused below with
                // a direction set before it is passed to the result screen.
                OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
                onlineMockSubjectRequestBean.setSectionId(onlineMockSubjectBean.getSectionId());
                onlineMockSubjectRequestBean.setQuestionId(onlineMockSubjectBean.getQuestion().getId());
                onlineMockSubjectRequestBean.setMockExamId(onlineMockSubjectBean.getMockExamId());
                switch (type) {
                    //提前交卷
                    case 0:
                        HttpUtils.getRestApi().mockTimeOut(MapUtils.objectToMap(onlineMockSubjectRequestBean))
                                .compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressDialogSubcriber<NextMockBean>(ExitSectionActivity.this) {
                            @Override
                            public void onNext(NextMockBean bean) {
                                // Over 0 means more sections remain: SectionEndActivity gets the
                                // negated minute (5 becomes -5). Over 1 shows the result with
                                // direction "result". Any other value leaves this screen open.
                                switch (bean.getOver()) {
                                    case 0:
                                        SectionEndActivity.start(ExitSectionActivity.this, mocksBean, onlineMockSubjectBean, -bean.getMinute());
                                        finish();
                                        break;
                                    case 1:
                                        onlineMockSubjectRequestBean.setDirection("result");
                                        AdaptiveMockResultActivity.Companion.show(ExitSectionActivity.this, onlineMockSubjectRequestBean, false);
                                        finish();
                                        break;
                                }
                            }
                        });
                        break;
                    //退出测试
                    case 1:
                        // The call runs on the io scheduler and onNext on the main thread, where
                        // starting an activity and finish must happen.
                        HttpUtils.getRestApi().quitMock(MapUtils.objectToMap(onlineMockSubjectRequestBean)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                                .subscribe(new ProgressDialogSubcriber<BaseBean>(ExitSectionActivity.this) {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        // A response that is not successful does nothing, so the
                                        // screen stays open.
                                        if (bean.success()) {
                                            onlineMockSubjectRequestBean.setDirection("help");
                                            AdaptiveMockResultActivity.Companion.show(ExitSectionActivity.this, onlineMockSubjectRequestBean, false);
                                            finish();
                                        }
                                    }
                                });
                        break;

                }
                break;
            case R.id.iv_btn_left:
                finish();
                break;
        }
    }

    /**
     * Nothing is injected, because this screen uses no presenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
