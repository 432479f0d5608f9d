/*
 * Screen shown between mock sections. It shows which section just ended, explains the review,
 * return and continue choices, and moves the user on. init fills the views from three intent
 * extras. The back icon iv_back acts as continue and steps through stages held in position: stage
 * 1 shows an extra prompt, stage 2 requests the next section and starts a countdown based on time,
 * and stage 3 jumps to the next section. next_mock needs nextSectionBeanLocal, which next_section
 * fills; the countdown's completion also calls next_mock. A negative time skips stage 1 at once.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.NextSectionBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.dialog.ExitMockDialog;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 模块结束的
 */
public class SectionEndActivity extends BaseActivity {
    @BindView(R.id.tv_section_position)
    TextView tvSectionPosition;
    @BindView(com.privetix.video.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    OnlineMockSubjectBean onlineMockSubjectBean;
    private MockExamBean.MocksBean mocksBean;
    /**
     * Minutes taken from "PINT"; a negative value means go straight to the countdown stage, using
     * its magnitude as the minutes. After gettime runs it holds the total seconds minus one.
     */
    int time;
    /**
     * Stage of the continue flow: starts at 1 and goes up by one on every iv_back click.
     */
    int position = 1;
    NextSectionBean nextSectionBeanLocal;//下一个模块的bean

    /**
     * init reads these extras back by the same keys: time from "PINT", and the two beans from
     * "Serializable" and "Serializable1", cast from getSerializableExtra.
     */
    public static void start(Context context, MockExamBean.MocksBean mocksBean, OnlineMockSubjectBean onlineMockSubjectBean, int time) {
        Intent intent = new Intent(context, SectionEndActivity.class);
        intent.putExtra("Serializable", mocksBean);
        intent.putExtra("PINT", time);
        intent.putExtra("Serializable1", onlineMockSubjectBean);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_section_end;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setmToolbarColor(R.color.black);
        setTopLeftButton(R.drawable.vector_drawable_quite, new OnClickListener() {
            @Override
            public void onClick() {
                exit();
            }
        });
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setText(R.string.review);
        tv_right.setTextSize(16);
        tv_right.setPadding(0, 0, 0, 0);
        // Becomes -1 when the extra is missing, and like any negative value that triggers the skip
        // further down.
        time = getIntent().getIntExtra("PINT", -1);
        Drawable drawable = getResources().getDrawable(R.drawable.vector_drawable_mock_review_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);
        mocksBean = (MockExamBean.MocksBean) getIntent().getSerializableExtra("Serializable");
        setTv_title(mocksBean.getName());
        tv_title.setTextSize(16);
        onlineMockSubjectBean = (OnlineMockSubjectBean) getIntent().getSerializableExtra("Serializable1");
        // The section's site and total count, as strings, fill the section_num format.
        tvSectionPosition.setText(String.format(getResources().getString(R.string.section_num), onlineMockSubjectBean.getSectionMsg().getSite() + "", onlineMockSubjectBean.getSectionMsg().getTotalCount() + ""));
        tvContent.setText(getString(R.string.section1));
        // Each setForegroundColor and setBold applies to the span appended just before it, so only
        // the three option words are dark and bold.
        tvExplain.setText(new SpanUtils()
                .append(getString(R.string.select) + "  ")
                .append(getString(R.string.review) + "  ")
                .setForegroundColor(getResources().getColor(R.color.font_black)).setBold()
                .append(getString(R.string.section2))
                .append(getString(R.string.select) + "  ")
                .append(getString(R.string.return_s) + "  ")
                .setForegroundColor(getResources().getColor(R.color.font_black)).setBold()
                .append(getString(R.string.section3))
                .append(getString(R.string.select)).append("  " + getString(R.string.Continue) + "  ")
                .setForegroundColor(getResources().getColor(R.color.font_black)).setBold()
                .append(getString(R.string.section4))
                .create());//new一个SpanUtils构造对象来构造字符串
        // With a negative time, position jumps to 2 and the continue branch runs without a click.
        // It requests the next section and starts the timer, leaving position at 3.
        if (time < 0) {
            position = 2;
            onViewClicked(findViewById(R.id.iv_back));
        }
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The review button opens ReviewMockActivity for the section that just ended.
                ReviewMockActivity.start(SectionEndActivity.this, onlineMockSubjectBean.getSectionId());
            }
        });
    }


    @OnClick({R.id.tv_return, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts MOCK_BACK on the default EventBus before finishing.
            case R.id.tv_return://意思是返回
                MessageString messageString = new MessageString(Constant.MOCK_BACK);
                EventBus.getDefault().post(messageString);
                this.finish();
                break;
            case R.id.iv_back://意思是点了继续之后出现的提示
                tvExplain.setVisibility(View.GONE);
                // Each click runs the branch for the current stage and then increments position.
                // Once past 3, clicks match no case and only increment it.
                switch (position) {
                    case 1:
                        tvReturn.setVisibility(View.GONE);
                        tvContent.setText(new SpanUtils().
                                append(getString(R.string.section5)).
                                append(getString(R.string.select) + "  ").
                                append(getString(R.string.Continue) + "  ").setBold().
                                append(getString(R.string.section6)).create());
                        break;
                    case 2:
                        tvReturn.setVisibility(View.GONE);
                        next_section();
                        // A magnitude above 1 picks the section9 text and otherwise section7; for
                        // example, time 1 or -1 gives section7.
                        if (Math.abs(time) > 1) {
                            tvContent.setText(new SpanUtils().
                                    append(getString(R.string.section9)).
                                    append("  " + getString(R.string.Continue) + "  ").setBold().
                                    append(getString(R.string.section8)).create());
                        } else {
                            tvContent.setText(new SpanUtils().
                                    append(getString(R.string.section7)).
                                    append("  " + getString(R.string.Continue) + "  ").setBold().
                                    append(getString(R.string.section8)).create());
                        }
                        // Removes the review icon; from here tv_right shows the countdown text
                        // instead.
                        tv_right.setCompoundDrawables(null, null, null, null);//右上角要清空
                        gettime();
                        break;
                    case 3:
                        next_mock();
                        break;
                }
                position++;
                break;
        }
    }

    public void gettime() {
        // A negative value is treated as its magnitude, so -2 and 2 both mean two minutes.
        if (time < 0) {
            time = -time;
        }
        // Example: time 2 becomes 119, so take(119) lets values 0 through 118 through, and the
        // remaining seconds shown run from 119 down to 1 before onComplete.
        time = time * 60 - 1;
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setDisposable(disposable);
                    }
                })
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long value) {
                        // Remaining seconds are time minus value, split into minutes and seconds:
                        // 119 shows "1min59s" and 45 shows "45s", because the minutes part is left
                        // out when it is zero.
                        int minutue = (int) ((time - value) / 60);
                        long second = (time - value) % 60;
                        String sb = second + "s";
                        if (minutue > 0) {
                            sb = minutue + "min" + sb;
                        }
                        tv_right.setText(sb);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the countdown ends it moves on by itself, subject to the same
                        // nextSectionBeanLocal check as a click.
                        next_mock();
                    }
                });
    }


    /**
     * 获取进入下一个Section的所有的信息
     */
    public void next_section() {
        // Stores the response for next_mock; until it arrives, nextSectionBeanLocal stays null.
        HttpUtils.getRestApi().getNextSection(onlineMockSubjectBean.getSectionId())
                .compose(RxHttpReponseCompat.<NextSectionBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<NextSectionBean>(this) {
                    @Override
                    public void onNext(NextSectionBean nextSectionBean) {
                        nextSectionBeanLocal = nextSectionBean;
                    }
                });
    }

    /**
     * 跳到下一个模块
     */
    public void next_mock() {
        // Without the next-section data it shows a short toast and the screen stays open.
        if (nextSectionBeanLocal == null) {
            LGWToastUtils.showShort("速度太快了！");
            return;
        }
        // next_sectionId becomes the section id of the request; the bean is posted on the default
        // EventBus before this screen finishes.
        OnlineMockSubjectRequestBean onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
        onlineMockSubjectRequestBean.setMockExamId(nextSectionBeanLocal.getMockExamId());
        onlineMockSubjectRequestBean.setQuestionId(nextSectionBeanLocal.getQuestionId());
        onlineMockSubjectRequestBean.setSectionId(nextSectionBeanLocal.getNext_sectionId());
        EventBus.getDefault().post(onlineMockSubjectRequestBean);
        finish();
    }

    /**
     * Both dialog choices finish this screen and open ExitSectionActivity, differing only in the
     * mode passed: ExitSection or Quit.
     */
    public void exit() {
        new ExitMockDialog(this)
                .setConfirmListener(new ExitMockDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        SectionEndActivity.this.finish();
                        ExitSectionActivity.start(SectionEndActivity.this, mocksBean, onlineMockSubjectBean, ExitSectionActivity.ExitSection);
                    }
                })
                .setConfirmQuiteListener(new ExitMockDialog.ConfirmListenerQuite() {
                    @Override
                    public void confirmQuite() {
                        SectionEndActivity.this.finish();
                        ExitSectionActivity.start(SectionEndActivity.this, mocksBean, onlineMockSubjectBean, ExitSectionActivity.Quit);
                    }
                }).show();
    }

    /**
     * Back presses open the same exit dialog instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        exit();
    }
}
