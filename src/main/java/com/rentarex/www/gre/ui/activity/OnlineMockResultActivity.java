/*
 * Shows the result of an online mock exam. start passes an exam id and an order string as extras;
 * init reads them, asks the presenter for the result and a banner, and the presenter pushes
 * formatted values back through the view methods, which only copy them into bound views. The
 * presenter also hands over the section list and the whole result bean, kept in fields for the
 * detail dialog and the share screen. Sharing opens a share screen, and its return triggers a
 * share dialog. A retry goes through a warning dialog and the presenter, whose doAgain callback
 * reopens the exam screen and finishes this one.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.ShareBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerOnlineMockResultComponent;
import com.rentarex.www.gre.dragger.module.OnlineMockResultModule;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.mvp.presenter.OnlineMockResultPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.dialog.MockResultDialog;
import com.rentarex.www.gre.ui.dialog.WarningDialog;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.share.ShareUtil;

import java.util.List;

public class OnlineMockResultActivity extends BaseActivity<OnlineMockResultPresenter> implements OnlineMockResultContact.OnlineMockResultView {

    /**
     * Request code for the share screen; onActivityResult checks only this code and ignores the
     * result code.
     */
    private static final int REQUESTCODE = 1;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @BindView(R.id.progress_score)
    ProgressBar progressScore;
    @BindView(R.id.tv_chinese_score)
    TextView tvChineseScore;
    @BindView(R.id.tv_math_score)
    TextView tvMathScore;
    @BindView(R.id.tv_pace_rate)
    TextView tvPaceRate;
    @BindView(R.id.progress_pace)
    ProgressBar progressPace;
    @BindView(R.id.all_time)
    TextView allTime;
    @BindView(R.id.tv_average_time)
    TextView tvAverageTime;
    @BindView(R.id.tv_pace)
    TextView tvPace;
    @BindView(R.id.tv_competitiveness_rate)
    TextView tvCompetitivenessRate;
    @BindView(R.id.progress_competitiveness)
    ProgressBar progressCompetitiveness;
    @BindView(R.id.tv_competitiveness)
    TextView tvCompetitiveness;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    /**
     * Read from the PINT extra in init, -1 when the extra is missing, and passed on unchanged to
     * the presenter and the detail and retry screens.
     */
    int mockExamId;
    @BindView(R.id.ivBannerAd)
    ImageView ivBannerAd;
    public static String result = "result";
    public static String help = "help";
    /**
     * Null until the presenter calls setSectionData; a detail tap before then does nothing.
     */
    List<OnlineMockResultBean.Section> sections;
    /**
     * Null until setOnlineMockResultBean runs; the share button passes whatever is held, even
     * null, as the Serializable extra.
     */
    OnlineMockResultBean onlineMockResultBean;

    /**
     * The PINT and STRINGTYPE keys must match the ones init reads.
     */
    public static void start(Context context, int mockExamId, String order) {
        Intent intent = new Intent(context, OnlineMockResultActivity.class);
        intent.putExtra("PINT", mockExamId);
        intent.putExtra("STRINGTYPE", order);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects mPresenter, which init needs already set.
        DaggerOnlineMockResultComponent.builder().appComponent(appComponent).onlineMockResultModule(new OnlineMockResultModule(this))
                .build().inject(this);

    }

    @Override
    public void init() {
        setTv_title(R.string.mock_result);
        setTopLeftButton();
        mockExamId = getIntent().getIntExtra("PINT", -1);
        // Only starts loading; the setters below are called back by the presenter when the data
        // arrives.
        mPresenter.getMockResult(mockExamId, getIntent().getStringExtra("STRINGTYPE"));
        setTopRightButton(null, R.mipmap.ic_share, new OnClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(OnlineMockResultActivity.this, OnlineMockResultShareActivity.class);
                intent.putExtra("Serializable", onlineMockResultBean);
                startActivityForResult(intent, REQUESTCODE);
            }
        });
        // Finishes any OnlineMockActivity still open, so pressing back from the result does not
        // return to the exam.
        ActivityUtils.finishActivity(OnlineMockActivity.class);
        mPresenter.getBanner();

    }

    @OnClick({R.id.tv_detail, R.id.tv_again})
    public void onViewClicked(View view) {
        // Both views reach here through the binding's listeners and are told apart by id.
        switch (view.getId()) {
            case R.id.tv_detail:
                // Section data arrives asynchronously, so a tap that comes before it is ignored.
                if (sections==null){
                    return;
                }
                MockResultDialog mockResultDialog = new MockResultDialog();
                mockResultDialog.setRecycle(this, sections).setConfirmListener(new MockResultDialog.ConfirmListener() {
                    @Override
                    public void confirm(String type) {
                        // The section type picked in the dialog opens the subject details for this
                        // exam, with the id turned into a string.
                        SubjectDetailActivity.start(OnlineMockResultActivity.this, mockExamId + "", type, "", SubjectDetailActivity.MOCK);
                    }
                }).showDialog(getSupportFragmentManager());
                break;
            case R.id.tv_again:
                WarningDialog warningDialog = new WarningDialog();
                warningDialog.setConfirmListener(new WarningDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        // The presenter starts a retry only after the user confirms, and the
                        // outcome comes back through doAgain.
                        mPresenter.doAgain(mockExamId);
                    }
                }).showDialog(getSupportFragmentManager());

                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_online_mock_result;
    }

    @Override
    public void setAllScore(SpannableStringBuilder spannableStringBuilder) {
        tvScore.setText(spannableStringBuilder);

    }

    @Override
    public void setAllScoreDetail(String baocunnumber) {
        tvScoreDetail.setText(baocunnumber);
    }

    @Override
    public void setAllScoreRate(int rate) {
        progressScore.setProgress(rate);
    }

    @Override
    public void setChineseScore(SpannableStringBuilder spannableStringBuilder) {
        tvChineseScore.setText(spannableStringBuilder);
    }

    @Override
    public void setMathScore(SpannableStringBuilder spannableStringBuilder) {
        tvMathScore.setText(spannableStringBuilder);
    }

    @Override
    public void setPace(SpannableStringBuilder spannableStringBuilder) {
        tvPaceRate.setText(spannableStringBuilder);
    }

    @Override
    public void showPaceProgrss(int paceProgrss) {
        progressPace.setProgress(paceProgrss);
    }

    @Override
    public void showalltime(String alltime) {
        allTime.setText(alltime);
    }

    @Override
    public void showAverage(String Average) {
        tvAverageTime.setText(Average);
    }

    @Override
    public void setAdvice(String pace) {
        tvPace.setText(pace);
    }

    @Override
    public void showCompetitionRate(SpannableStringBuilder competitiveness) {
        tvCompetitivenessRate.setText(competitiveness);
    }

    @Override
    public void showCompetitionprogress(int competitionprogress) {
        progressCompetitiveness.setProgress(competitionprogress);
    }

    @Override
    public void showCompetitiondetail(String competitiondetail) {
        tvCompetitiveness.setText(competitiondetail);
    }

    /**
     * true hides the Chinese score and false hides the math score, leaving the other visible; a
     * null Boolean throws on unboxing.
     */
    @Override
    public void setVisible(Boolean english) {

        if (english) {
            tvChineseScore.setVisibility(View.GONE);
        } else {
            tvMathScore.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSectionData(List<OnlineMockResultBean.Section> section) {
        sections = section;
    }

    @Override
    public void setOnlineMockResultBean(OnlineMockResultBean onlineMockResultBean) {
        this.onlineMockResultBean = onlineMockResultBean;
    }

    @Override
    public void doAgain(int mock_exam) {
        // A new MocksBean carrying only the id is enough to reopen the exam screen; finishing
        // afterwards keeps the old result off the back stack.
        MockExamBean.MocksBean mocksBean = new MockExamBean.MocksBean();
        mocksBean.setId(mock_exam + "");
        OnlineMockActivity.start(this, mocksBean, false);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the share screen, a cancel included, opens the share dialog.
        if (requestCode == REQUESTCODE) {
            ShareBean shareBean = new ShareBean();
            shareBean.setShareType(1);
            // The dialog shares the file at the fixed SHARE_IMAGE path, not anything carried in
            // data.
            shareBean.setImagePath(Constant.SHARE_IMAGE);
            ShareUtil.getShareUitls(this).showDialog(shareBean);
        }
    }

    /**
     * Set only when a non-null banner arrives; the banner click does nothing while it is null.
     */
    private ExericseHomeBean.JumpBean jumpLocalBean;

    @Override
    public void showBannr(ExericseHomeBean.JumpBean jumpBean) {
        // A null banner hides the image view; otherwise the image path is appended to a fixed base
        // URL and loaded into it.
        if (jumpBean == null) {
            ivBannerAd.setVisibility(View.GONE);
        } else {
            jumpLocalBean = jumpBean;
            GlideUtils.loadImage("https://images.example/" + jumpBean.getImage(), ivBannerAd);
        }

    }

    @OnClick(R.id.ivBannerAd)
    public void onViewClicked() {
        if (jumpLocalBean != null) {
            // The numeric banner type is converted to a string for BannerClickHelp, together with
            // the banner content.
            BannerClickHelp.jump(this, jumpLocalBean.getType() + "", jumpLocalBean.getContent());
        }
    }
}
