package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.ResearchRequestBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.pop.EditScoreTargetChooseDatePop;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.helper.OnNormalCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 备考调研：考试次数、是否已报名、目标分数、考试日期；首页自动弹出时可跳过
 */
public class ResearchActivity extends BaseActivity {

    private RadioGroup radiogroupTimes;
    private RadioGroup radiogroupWhether;
    private RadioGroup radiogroupScore;
    private TextView tvTime;

    public static void start(Context context, boolean canSkip) {
        Intent intent = new Intent(context, ResearchActivity.class);
        intent.putExtra("canSkip", canSkip);
        context.startActivity(intent);
    }

    public static void start(Context context, String from) {
        start(context, false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_research;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("备考调研");
        if (getIntent().getBooleanExtra("canSkip", false)) {
            setTopRightButton("跳过", new OnClickListener() {
                @Override
                public void onClick() {
                    SharedPreferencesUtils.setSkipResearch(true);
                    finish();
                }
            });
        }
        radiogroupTimes = findViewById(R.id.radiogroupTimes);
        radiogroupWhether = findViewById(R.id.radiogroupWhether);
        radiogroupScore = findViewById(R.id.radiogroupScore);
        tvTime = findViewById(R.id.tv_time);
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditScoreTargetChooseDatePop(ResearchActivity.this, tvTime.getText().toString(), new OnNormalCallBack() {
                    @Override
                    public void onSuccess(Object time) {
                        tvTime.setText((String) time);
                    }

                    @Override
                    public void onFailed() {

                    }
                }).showPop();
            }
        });
        findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    private void commit() {
        String time = tvTime.getText().toString();
        if (radiogroupTimes.getCheckedRadioButtonId() == View.NO_ID || radiogroupWhether.getCheckedRadioButtonId() == View.NO_ID
                || radiogroupScore.getCheckedRadioButtonId() == View.NO_ID || TextUtils.isEmpty(time)) {
            LGWToastUtils.showShort("请完成所有选项");
            return;
        }
        long examTime = TimeUtils.string2Millis(time, "yyyy-M-d");
        if (examTime <= TimeUtils.getNowMills()) {
            LGWToastUtils.showShort("请选择之后的时间");
            return;
        }
        String testTimes = radiogroupTimes.getCheckedRadioButtonId() == R.id.rbTimesFirst ? "1"
                : radiogroupTimes.getCheckedRadioButtonId() == R.id.rbTimesSecond ? "2" : "3";
        String whether = radiogroupWhether.getCheckedRadioButtonId() == R.id.rbWhetherYes ? "1" : "0";
        String targetScore = getString(radiogroupScore.getCheckedRadioButtonId() == R.id.bt_score ? R.string.score
                : radiogroupScore.getCheckedRadioButtonId() == R.id.bt_score1 ? R.string.score1 : R.string.score2);
        final ResearchRequestBean researchBean = new ResearchRequestBean(testTimes, whether, examTime / 1000, targetScore);
        if (!Account.isLogin()) {
            //未登录先保存在本地
            SharedPreferencesUtils.setResearchBean(this, researchBean);
            EventBus.getDefault().post(new MessageString(0, Constant.RESEARCH_NO_LOGIN));
            finish();
            return;
        }
        HttpUtils.getRestApi().subSurvey(MapUtils.objectToMap(researchBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.success()) {
                            LGWToastUtils.showShort(baseBean.getMessage());
                            return;
                        }
                        researchBean.setISSURVERY(true);
                        SharedPreferencesUtils.setResearchBean(ResearchActivity.this, researchBean);
                        LGWToastUtils.showShort(R.string.up_success);
                        EventBus.getDefault().post(new MessageString(Constant.REFRESH_PerSonData));
                        finish();
                    }
                });
    }
}
