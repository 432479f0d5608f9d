/*
 * Shows a weekly report of three figures, fetched once from the server when the screen is created.
 * The views are bound with ButterKnife before the request so that onNext can fill them. A response
 * without week data leaves the views unchanged, and the back image closes the screen.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.center.MessageBaseBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;

public class BrushProblemReportActivity extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind in onCreate. These fields are null until then.
     */
    @BindView(R.id.tv_done_nub)
    TextView tvDoneNub;
    @BindView(R.id.tv_done_leidou)
    TextView tvDoneLeidou;
    @BindView(R.id.tv_done_leidou_all)
    TextView tvDoneLeidouAll;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_report);
        // Binding must come before init so the text views are non-null when the response arrives.
        ButterKnife.bind(this);
        init();

    }


    private void init() {

        HttpUtils.getRestApi().getWeekReport().compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<MessageBaseBean>(this) {
                    @Override
                    public void onNext(MessageBaseBean messageBaseBean) {
                        MessageBaseBean.WeekBean week = messageBaseBean.getWeek();
                        // Without week data the previous texts stay as they are.
                        if (week==null){
                            return;
                        }
                        // Each figure is given to setText just as WeekBean returns it.
                        tvDoneNub.setText(week.getQuestionNum());
                        tvDoneLeidou.setText(week.getBeanNum());
                        tvDoneLeidouAll.setText(week.getMybean());

                    }
                });
    }


    /**
     * The back image closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}
