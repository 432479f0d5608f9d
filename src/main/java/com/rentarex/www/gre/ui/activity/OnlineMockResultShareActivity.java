/*
 * Builds a one-page summary of a finished mock test from a result object passed in the launching
 * intent, saves a snapshot of it to an image file and closes itself. init fills the views: which
 * section is shown depends on the test type, the pace grade comes from the average time, and
 * competitiveness comes from the beat rate. Once the window gains focus the layout has been
 * measured, so onWindowFocusChanged draws the full scroll content into a bitmap with
 * shotScrollView, savePic writes it as PNG to Constant.SHARE_IMAGE, and the activity finishes with
 * no user input.
 */
package com.rentarex.www.gre.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.FullScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class OnlineMockResultShareActivity extends BaseActivity {

    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @BindView(R.id.progress_score)
    ProgressBar progressScore;
    @BindView(R.id.tv_chinese)
    TextView tvChinese;
    @BindView(R.id.tv_chinese_score)
    TextView tvChineseScore;
    @BindView(R.id.tv_math)
    TextView tvMath;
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
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_mock_title)
    TextView tvMockTitle;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.linear_chinese)
    LinearLayout linearChinese;
    @BindView(R.id.linear_math)
    LinearLayout linearMath;
    @BindView(R.id.scroollView)
    ScrollView scroollView;

    /**
     * Result passed by the caller under the extra key "Serializable"; set in init and read only
     * there.
     */
    NewMockResultBean mockResultBean;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void init() {
        // The toolbar is hidden and the base layout's refresh view is stretched to fill the window
        // with no margins, so the summary takes the whole screen.
        mToolbar.setVisibility(View.GONE);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        p.setMargins(0, 0, 0, 0);
        refresh.setLayoutParams(p);
        FullScreenUtils.fullScreen(this);
        // If the extra is missing this is null and the next line throws, so callers must always
        // supply the result.
        mockResultBean = (NewMockResultBean) getIntent().getSerializableExtra("Serializable");
        tvMockTitle.setText(mockResultBean.getMockName());
        NewMockResultBean.CorrectMsgBean correctMsgBean = mockResultBean.getCorrectMsg();
        String total = "";
        // Concatenating with "" lets parseInt take the type whatever its declared form; a
        // non-numeric value throws NumberFormatException.
        int type = Integer.parseInt("" + mockResultBean.getType());
        // Type 1 shows verbal totals out of 170 and hides the math block, and type 2 shows quant
        // totals out of 170 and hides the verbal block. Type 3 keeps both blocks and scores out of
        // 340, while any other value clears the detail text and leaves total empty.
        switch (type) {
            case 1:
                total = "170";
                tvScoreDetail.setText(String.format(getString(R.string.mock_detail), "" + correctMsgBean.getVerbal().getTotal(),
                        "" + correctMsgBean.getVerbal().getCorrect(), correctMsgBean.getVerbal().getCorrectRate() + "%"));
                setVisibleType(false);
                break;
            case 2:
                total = "170";
                tvScoreDetail.setText(String.format(getString(R.string.mock_detail), "" + correctMsgBean.getQuant().getTotal(),
                        "" + correctMsgBean.getQuant().getCorrect(), correctMsgBean.getQuant().getCorrectRate() + "%"));
                setVisibleType(true);
                break;
            case 3:
                total = "340";
                tvScoreDetail.setText(String.format(getString(R.string.mock_detail), "" + correctMsgBean.getAll().getTotal(),
                        "" + correctMsgBean.getAll().getCorrect(), correctMsgBean.getAll().getCorrectRate() + "%"));
                break;
            default:
                tvScoreDetail.setText("");
                break;
        }
        // An empty score is shown as "0". The formatted maximum follows in 12sp, so a score of 320
        // on type 3 reads 320 and then the all_score text filled with 340.
        tvScore.setText(new SpanUtils().append(TextUtils.isEmpty(mockResultBean.getData().getScore()) ? "0" : mockResultBean.getData().getScore())
                .append(String.format(getString(R.string.all_score), total))
                .setFontSize(SizeUtils.sp2px(12.0f))
                .create());

        //进度条设置进度
        progressScore.setProgress(Integer.parseInt(mockResultBean.getData().getCorrectRate()));//总进度条
        tvChinese.setText(getString(R.string.chinese_score) + "\n" + mockResultBean.getData().getVerbalScore());

        // The verbal breakdown is written only when reading stats exist. It then also reads the
        // fill-in stats, each shown as the correct count followed by the do_score text with total,
        // attempted and rate.
        if (correctMsgBean.getRead() != null) {
            tvChineseScore.setText(new SpanUtils().append(getString(R.string.read))
                    .append("" + correctMsgBean.getRead().getCorrect())
                    .append(String.format(getString(R.string.do_score), "" + correctMsgBean.getRead().getTotal(),
                            "" + correctMsgBean.getRead().getDoX(), correctMsgBean.getRead().getCorrectRate() + "%\n"))
                    .append(getString(R.string.fill))
                    .append("" + correctMsgBean.getBlank().getCorrect())
                    .append(String.format(getString(R.string.do_score), "" + correctMsgBean.getBlank().getTotal(),
                            "" + correctMsgBean.getBlank().getDoX(), correctMsgBean.getBlank().getCorrectRate() + "%"))
                    .create()
            );
        }

        tvMath.setText(getString(R.string.math_score) + "\n" + mockResultBean.getData().getQuantScore());//数学评分
        // The math breakdown is likewise written only when quant stats are present.
        if (correctMsgBean.getQuant() != null) {
            tvMathScore.setText(new SpanUtils().append(getString(R.string.math_num))
                    .append("" + correctMsgBean.getQuant().getCorrect())
                    .append(String.format(getString(R.string.do_score), "" + correctMsgBean.getQuant().getTotal(),
                            "" + correctMsgBean.getQuant().getDoX(), correctMsgBean.getQuant().getCorrectRate() + "%") + "\n")
                    .create());
        }

        // The last character of the average-time text is dropped and the rest is parsed as a
        // float; a remainder that is empty or not numeric throws.
        float aTime = Float.parseFloat(mockResultBean.getData().getAverTime().
                substring(0, mockResultBean.getData().getAverTime().length() - 1));

        // Bounds are tested in ascending order, so the first match wins. Under 40 gets D (57), 40
        // to under 90 gets A (100), then B, C, E and F below 210, and G (14) for 210 or more. For
        // example, 95 fails the first two tests and lands on B with progress 85.
        if (aTime < 40) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  D");
            progressPace.setProgress(57);
            tvPace.setText("小心哦，你做题的时间太快啦，即使做过的题目也最好在看一下，不要蒙哦~");
        } else if (aTime < 90) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  A");
            progressPace.setProgress(100);
            tvPace.setText("非常棒，做题速度已经赶上330+的节奏啦~");
        } else if (aTime < 120) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  B");
            progressPace.setProgress(85);
            tvPace.setText("不错哟，再稍稍加快点节奏预见想象中的330+");
        } else if (aTime < 150) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  C");
            progressPace.setProgress(71);
            tvPace.setText("不稳定噢，革命尚未成功，同志需更加努力呀~");
        } else if (aTime < 180) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  E");
            progressPace.setProgress(42);
            tvPace.setText("有点难过，亲，做题要集中精力,遇到难题要学会快速决策哦~");
        } else if (aTime < 210) {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  F");
            progressPace.setProgress(28);
            tvPace.setText("伤心过度，亲,你离330+分还有一万五千公里，呼哧呼哧~");
        } else {
            tvPaceRate.setText(getString(R.string.pace_diagnosis) + "  G");
            progressPace.setProgress(14);
            tvPace.setText("不想活啦，亲,你一定是边做题边在睡大觉~");
        }

        // Both times are shown as received; only the pace grading parses the average.
        allTime.setText(String.format("总用时：%s", mockResultBean.getData().getUseTime()));
        tvAverageTime.setText(String.format("评价用时：%s", mockResultBean.getData().getAverTime()));

        tvCompetitivenessRate.setText(new SpanUtils()
                .append(getString(R.string.competitiveness)).setBold()
                .append("  " + mockResultBean.getBeatRate() + "% ")
                .create());
        // The cast drops any fraction, so a beat rate of 87.6 gives progress 87.
        progressCompetitiveness.setProgress((int) mockResultBean.getBeatRate());

        tvCompetitiveness.setText(String.format(getString(R.string.competitiveness_detail),
                mockResultBean.getTotalCount(), mockResultBean.getBeatRate() + "%"));

        // The footer has three lines, and the last one is painted on the primary color background.
        tvDown.setText(new SpanUtils()
                .append(getString(R.string.leige_app) + "\n").setBold()
                .append(getString(R.string.free_mock) + "\n")
                .append(getString(R.string.identify)).setBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .create());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Capture waits for focus because views have real sizes by then; before layout the summed
        // height would be zero, and createBitmap rejects a zero height. The save is followed by
        // finish, so the activity closes right after the first capture.
        if (hasFocus) {
            savePic(shotScrollView(scroollView), Constant.SHARE_IMAGE);
            finish();
        }
    }

    /**
     * Left empty: this screen takes nothing from the app component.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_online_mock_share;
    }

    /**
     * true hides the verbal block and false hides the math block, so each call hides exactly one
     * of them; a null argument throws on unboxing.
     */
    public void setVisibleType(Boolean type) {
        if (type)
            linearChinese.setVisibility(View.GONE);
        else
            linearMath.setVisibility(View.GONE);
    }

    /**
     * Any existing file at the path is deleted first, then the bitmap is written as PNG. Failures
     * are only printed, so the caller gets no signal, and the stream is closed in finally either
     * way.
     */
    private static void savePic(Bitmap b, String strFileName) {
        if (new File(strFileName).exists()) {
            FileUtils.delete(strFileName);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(strFileName);
            b.compress(Bitmap.CompressFormat.PNG, 70, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The height is the sum of the children's heights rather than the scroll view's own height, so
     * the bitmap covers the whole scrollable content and not only the visible part. RGB_565 has no
     * alpha and uses two bytes per pixel.
     */
    public static Bitmap shotScrollView(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

}
