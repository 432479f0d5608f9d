/*
 * Shows a monthly sign-in screen: at start-up, and whenever the calendar reports a date, it
 * requests that month's sign data as a "yyyy-MM" string. The response fills the streak, total-day
 * and points labels and a count line, and its dates are marked on the calendar. Tapping the clock
 * label sends a sign request; on success it shows a dialog, reloads the current month and posts a
 * refresh message on the default EventBus. The dialog numbers come from the data of the last
 * successful load, so signing depends on a load having finished first.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.UserSignData;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.dialog.SignDialog;
import com.rentarex.www.gre.ui.widget.NewCalendar;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClockSignActivity extends BaseActivity implements NewCalendar.AdjustCalendarListener{
    @BindView(R.id.tv_continuous_day)
    TextView          tvContinuousDay;
    @BindView(R.id.tv_clock)
    TextView          tvClock;
    @BindView(R.id.iv_singed)
    ImageView         ivSinged;
    @BindView(R.id.tv_cumulative_day)
    TextView          tvCumulativeDay;
    @BindView(R.id.tv_ld_all_number)
    TextView          tvLdAllNumber;
    @BindView(R.id.tv_person_number)
    TextView          tvPersonNumber;
    @BindView(R.id.newCalendar)
    NewCalendar       newCalendar;
    /**
     * Last successfully loaded sign data, replaced on every successful load; onViewClicked reads
     * its streak and points to compute the dialog values, and it stays unset until the first
     * response arrives.
     */
    UserSignData      userSignDataLocal;
    SignDialog        signDialog;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.clock_sign);
        newCalendar.setListener(this);
        // The first load always uses the current month, formatted as a four-digit year, a dash and
        // a two-digit month.
        initdata(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
    }

    private void initdata(String date) {
        HttpUtils.getRestApi()
                .user_sign(date).compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<UserSignData>(this) {
                    @Override
                    public void onNext(UserSignData userSignData) {
                        userSignDataLocal = userSignData;
                        // A type of 1 hides the clock label and shows the signed image; any other
                        // type does the opposite, so the button is only offered when the server
                        // reports no sign yet.
                        if (userSignData.getType() == 1) {
                            tvClock.setVisibility(View.GONE);
                            ivSinged.setVisibility(View.VISIBLE);
                        } else {
                            tvClock.setVisibility(View.VISIBLE);
                            ivSinged.setVisibility(View.GONE);
                        }
                        setTvContinuousDay(userSignData.getContinuousNum());
                        setTvCumulativeDay(userSignData.getNum());
                        setTvLdAllNumber(userSignData.getIntegral());
                        // SpanUtils applies colour and size to the most recently appended segment,
                        // so only the card count is drawn in the primary colour at 20sp, between
                        // the two plain strings.
                        tvPersonNumber.setText(new SpanUtils()
                                .append(getString(R.string.haved))
                                .append(userSignData.getNumCards())
                                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                                .setFontSize(SizeUtils.sp2px(20))
                                .append(getString(R.string.study_person))
                                .create());
                        // A null or empty date list leaves dateList empty, so the calendar is
                        // still rendered, with no days marked.
                        List<String>dateList = new ArrayList<>();
                        if (ListUtils.isNotEmpty(userSignData.getDateTime())){
                            for (UserSignData.DateTimeBean dateTimeBean:userSignData.getDateTime()){
                                dateList.add(dateTimeBean.getCreateDay());
                            }
                        }
                        newCalendar.renderCalendar(dateList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the calendar is still rendered, with no days marked; the
                        // labels keep whatever the previous load set.
                        newCalendar.renderCalendar(new ArrayList<>());
                    }
                });
    }

    /**
     * The number is drawn at 34sp and followed by the plain continue_day suffix;
     * setTvCumulativeDay builds its label the same way.
     */
    public void setTvContinuousDay(String str) {
        tvContinuousDay.setText(new SpanUtils()
                .append(str)
                .setFontSize(SizeUtils.sp2px(34))
                .append(getString(R.string.continue_day))
                .create()
        );
    }

    public void setTvCumulativeDay(String str) {
        this.tvCumulativeDay.setText(new SpanUtils()
                .append(str)
                .setFontSize(SizeUtils.sp2px(34))
                .append(getString(R.string.all_day))
                .create()
        );
    }

    /**
     * str fills the placeholder in the all_ld format string.
     */
    public void setTvLdAllNumber(String str) {
        this.tvLdAllNumber.setText(
                String.format(getString(R.string.all_ld),str)
        );
    }

    @Override
    public int setLayout() {
        return R.layout.activity_clock_sign;
    }


    @OnClick(R.id.tv_clock)
    public void onViewClicked() {
        HttpUtils.getRestApi()
                .sign().compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<Integer>(this) {
                    @Override
                    public void onNext(Integer integer) {
                        // Example: a stored streak of "4", stored points of "100" and a response
                        // of 10 give a dialog showing 5, 10 and 110.
                        int continuousNum = StringUtil.string2int(userSignDataLocal.getContinuousNum()) + 1;
                        int Integral = StringUtil.string2int(userSignDataLocal.getIntegral()) + integer;
                        signDialog = new SignDialog(ClockSignActivity.this, "" + continuousNum, "" + integer, "" + Integral);
                        signDialog.show();
                        // The reload refreshes labels and calendar from the server, while the
                        // visibility switch below takes effect at once, before that response
                        // returns.
                        initdata(TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM")));
                        tvClock.setVisibility(View.GONE);
                        ivSinged.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new MessageString(Constant.SIGN_REFRESH));
                    }
                });
    }

    @Override
    public void calendarDate(Date date) {
        // Called by the calendar when it reports a date; only that date's year and month are sent,
        // so any day in the same month loads the same data.
        initdata(TimeUtils.date2String(date,new SimpleDateFormat("yyyy-MM")));
    }
}
