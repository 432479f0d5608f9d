package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerPraticeResultComponent;
import com.rentarex.www.gre.dragger.module.PracticeResultModule;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.mvp.presenter.PraticeResultPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

/**
 * 练习结果：一套题的正确率、用时、节奏与排名；查看解析、重做
 */
public class PracticeResultActivity extends BaseActivity<PraticeResultPresenter> implements PracticeResultContact.PracticeResultview {

    private TextView tvRate;
    private ProgressBar pbRate;
    private TextView tvRateDetail;
    private TextView tvAllTime;
    private TextView tvAverage;
    private TextView tvPace;
    private ProgressBar pbPace;
    private TextView tvPaceDetail;
    private TextView tvCompetitionRate;
    private ProgressBar pbCompetition;
    private TextView tvCompetitionDetail;
    private ImageView ivAd;
    private String libId;

    public static void start(Context context, String libId) {
        Intent intent = new Intent(context, PracticeResultActivity.class);
        intent.putExtra("STRINGTYPE", libId);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_practice_result;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPraticeResultComponent.builder()
                .appComponent(appComponent)
                .practiceResultModule(new PracticeResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title(R.string.results_subject);
        setTopLeftButton();
        libId = getIntent().getStringExtra("STRINGTYPE");
        tvRate = findViewById(R.id.tv_rate);
        pbRate = findViewById(R.id.pb_rate);
        tvRateDetail = findViewById(R.id.tv_rate_detail);
        tvAllTime = findViewById(R.id.tv_all_time);
        tvAverage = findViewById(R.id.tv_average);
        tvPace = findViewById(R.id.tv_pace);
        pbPace = findViewById(R.id.pb_pace);
        tvPaceDetail = findViewById(R.id.tv_pace_detail);
        tvCompetitionRate = findViewById(R.id.tv_competition_rate);
        pbCompetition = findViewById(R.id.pb_competition);
        tvCompetitionDetail = findViewById(R.id.tv_competition_detail);
        ivAd = findViewById(R.id.iv_ad);
        findViewById(R.id.tv_check_analysis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjectDetailActivity.start(PracticeResultActivity.this, libId, "", SubjectDetailActivity.OFFLINE);
            }
        });
        findViewById(R.id.tv_reply_subject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.replySubject(libId);
            }
        });
        mPresenter.getResult(libId);
        mPresenter.getAd();
    }

    @Override
    public void showRateProgress(int accuracy) {
        pbRate.setProgress(accuracy);
    }

    @Override
    public void showRate(String accuracy) {
        tvRate.setText(accuracy + "%");
    }

    @Override
    public void showRateDetail(String accuracy, String num, String userNum) {
        tvRateDetail.setText("共" + accuracy + "题，答对" + num + "题，正确率" + userNum + "%");
    }

    @Override
    public void showalltime(String usedTime) {
        tvAllTime.setText("总用时：" + usedTime + "s");
    }

    @Override
    public void showPace(String paceReport) {
        tvPace.setText(paceReport);
    }

    @Override
    public void showPaceProgrss(int percentage) {
        pbPace.setProgress(percentage);
    }

    @Override
    public void showPaceDetail(String pace) {
        tvPaceDetail.setText(pace);
    }

    @Override
    public void showAverage(String averageScoreRank) {
        tvAverage.setText("平均每题：" + averageScoreRank + "s");
    }

    @Override
    public void showCompetitionRate(String competitionRate) {
        tvCompetitionRate.setText(competitionRate);
    }

    @Override
    public void showCompetitionprogress(int endScore) {
        pbCompetition.setProgress(endScore);
    }

    @Override
    public void showCompetitiondetail(String predictTaid, String predictScore) {
        tvCompetitionDetail.setText("共" + predictTaid + "人做过本套题，你超过了" + predictScore + "人");
    }

    /**
     * 重做：本套题的作答标为删除，进度清零（下次同步时一并上传），再从第一题开始
     */
    @Override
    public void reply() {
        int lib = StringUtil.string2int(libId);
        int uid = SharedPreferencesUtils.getUid();
        for (X2_user_answer answer : SQLite.select().from(X2_user_answer.class)
                .where(X2_user_answer_Table.uid.eq(uid), X2_user_answer_Table.libId.eq(lib)).queryList()) {
            answer.setIs_change(2);
            answer.setIsup(0);
            answer.update();
        }
        X2_questions_statistics statistics = SQLite.select().from(X2_questions_statistics.class)
                .where(X2_questions_statistics_Table.uid.eq(uid), X2_questions_statistics_Table.libraryId.eq(lib)).querySingle();
        if (statistics != null) {
            statistics.setDoNum(0);
            statistics.setState(0);
            statistics.setCorrectRate(0);
            statistics.setTotalTime(0);
            statistics.setIsup(0);
            statistics.update();
        }
        SubjectTypeActivity.start(this, libId, null);
        finish();
    }

    @Override
    public void showAdData(final ExericseHomeBean.JumpBean jump) {
        ivAd.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(jump.getImage(), ivAd);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerClickHelp.jump(PracticeResultActivity.this, jump.getType() + "", jump.getContent());
            }
        });
    }
}
