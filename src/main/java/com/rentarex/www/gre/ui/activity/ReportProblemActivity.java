/*
 * Shows a test report screen. init builds the title drop-down, two tab rows and the analysis list,
 * then asks the presenter for the report. setData only stores the report, and showdata draws it
 * for the section chosen in the drop-down (index). Index 0 gives the general view with tabs; 1 to
 * 3 each show a single section with the tabs hidden. The tab listeners and drop-down clicks all
 * read the stored reportBean and show a login toast while it is still null.
 */
package com.rentarex.www.gre.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ReportBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerReportFormComponent;
import com.rentarex.www.gre.dragger.module.ReportFormModule;
import com.rentarex.www.gre.mvp.presenter.ReportFormPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.PopWindowAdapter;
import com.rentarex.www.gre.ui.adapter.ReportFormAdapter;
import com.rentarex.www.gre.ui.widget.ChartView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportProblemActivity extends BaseActivity<ReportFormPresenter> implements ReportFormContact.ReportFormview {

    @BindView(R.id.tv_fill_rate)
    TextView tvFillRate;
    @BindView(R.id.tv_fill_pace)
    TextView tvFillPace;
    @BindView(R.id.tv_reading_rate)
    TextView tvReadingRate;
    @BindView(R.id.tv_reading_pace)
    TextView tvReadingPace;
    @BindView(R.id.tv_analyze_title)
    TextView tvAnalyzeTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recycle_analyze)
    RecyclerView recycleAnalyze;
    @BindView(R.id.tv_round_title)
    TextView tvRoundTitle;
    @BindView(R.id.chartView_rate)
    ChartView chartViewRate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.chareView_pace)
    ChartView chareViewPace;
    @BindView(R.id.tv_pace)
    TextView tvPace;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tabLayout_review)
    TabLayout tabLayoutReview;
    @BindView(R.id.tv_review_strategy)
    TextView tvReviewStrategy;
    /**
     * Popup content view; showPopWindow creates it and the three popup fields below, and init
     * calls it before the title click listener can use popupWindow.
     */
    private View view;
    private RecyclerView mPopRecycleview;
    private PopWindowAdapter popupWindowAdapter;
    private PopupWindow popupWindow;

    /**
     * Created in init; the analysis tab listener, showGeneral and setchildReport replace its list.
     */
    ReportFormAdapter reportFormAdapter;
    /**
     * Looked up with findViewById in init rather than bound. It is hidden by setchildReport and
     * shown again by showGeneral.
     */
    View item_verbal;

    /**
     * Last report passed to setData. It stays null until then, so every listener checks it before
     * reading it.
     */
    ReportBean reportBean;

    @Override
    public int setLayout() {
        return R.layout.activity_report_problem;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerReportFormComponent.builder()
                .appComponent(appComponent)
                .reportFormModule(new ReportFormModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title(R.string.general_report);
        item_verbal = findViewById(R.id.item_verbal);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so the bounds
        // are set to its minimum size first.
        Drawable rightDrawable = getResources().getDrawable(R.drawable.vector_drawable_down);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tv_title.setCompoundDrawables(null, null, rightDrawable, null);
        // Must run before the listener below, otherwise popupWindow would still be null when the
        // title is tapped.
        showPopWindow();
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the list below the title, shifted 50dp right and 15px down.
                popupWindow.showAsDropDown(tv_title, ConvertUtils.dp2px(50), 15);
            }
        });
        setTopLeftButton();
        // Two-line heading: the first line in the primary color, the second smaller (14sp) and
        // gray.
        tvAnalyzeTitle.setText(new SpanUtils()
                .append(getString(R.string.test_point_analysis) + "\n")
                .setForegroundColor(getResources().getColor(R.color.colorPrimary))
                .append(getString(R.string.knowledge_breakthrough))
                .setForegroundColor(getResources().getColor(R.color.font_gray))
                .setFontSize(SizeUtils.sp2px(14))
                .create());
        // Tabs are added before their listener is attached, so selecting the first tab as it is
        // added does not fire onTabSelected.
        initAnalyzetablayout();
        initReviewtablayout();
        recycleAnalyze.setLayoutManager(new LinearLayoutManager(this));
        reportFormAdapter = new ReportFormAdapter(this);
        recycleAnalyze.setAdapter(reportFormAdapter);
        recycleAnalyze.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not scroll on its own and scroll gestures go
        // to an enclosing scrolling parent.
        recycleAnalyze.setNestedScrollingEnabled(false);
        // The result comes back through setData and showdata.
        mPresenter.getReport();
    }

    @Override
    public void refreshFunction() {
        // Pull-to-refresh is on (useRefresh returns true), and each refresh fetches the report
        // again.
        mPresenter.getReport();
    }

    private void initAnalyzetablayout() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.fill_blank));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.reading));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.math));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their displayed text compared with the string resources.
                // Any text that matches neither reading nor fill-blank, such as math, falls
                // through to the quant list.
                String str = tab.getText().toString();
                if (reportBean == null) {
                    LGWToastUtils.showShort(R.string.please_log_in);
                    return;
                }
                if (TextUtils.equals(str, getString(R.string.reading))) {
                    reportFormAdapter.setNewData(reportBean.getReadKnow());
                } else if (TextUtils.equals(str, getString(R.string.fill_blank))) {
                    reportFormAdapter.setNewData(reportBean.getReplenishKnow());
                } else {
                    reportFormAdapter.setNewData(reportBean.getQuantKnow());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initReviewtablayout() {
        tabLayoutReview.addTab(tabLayoutReview.newTab().setText(R.string.fill_blank));
        tabLayoutReview.addTab(tabLayoutReview.newTab().setText(R.string.reading));
        tabLayoutReview.addTab(tabLayoutReview.newTab().setText(R.string.math));
        tabLayoutReview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same text matching as the analysis tabs, but it swaps the strategy text instead
                // of the list.
                String str = tab.getText().toString();
                if (reportBean == null) {
                    LGWToastUtils.showShort(R.string.please_log_in);
                    return;
                }
                if (TextUtils.equals(str, getString(R.string.fill_blank))) {
                    tvReviewStrategy.setText(reportBean.getReplenishStrategy());
                } else if (TextUtils.equals(str, getString(R.string.reading))) {
                    tvReviewStrategy.setText(reportBean.getReadStrategy());
                } else {
                    tvReviewStrategy.setText(reportBean.getQuantStrategy());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void showPopWindow() {
        view = View.inflate(this, R.layout.report_popwindow, null);
        mPopRecycleview = view.findViewById(R.id.recycle_popwindow);

        // Full width and 240dp high. Setting a background drawable along with outside-touchable
        // lets a tap outside close it on older platform versions.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(240), true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.update();

        popupWindowAdapter = new PopWindowAdapter(ReportProblemActivity.this);
        // The array position becomes index, so the order of R.array.report_problem must match
        // cases 0 to 3 in showdata.
        popupWindowAdapter.setNewData(Arrays.asList(getResources().getStringArray(R.array.report_problem)));
        mPopRecycleview.setLayoutManager(new LinearLayoutManager(ReportProblemActivity.this));
        mPopRecycleview.addItemDecoration(new DividerItemDecoration(ReportProblemActivity.this, DividerItemDecoration.VERTICAL));
        mPopRecycleview.setAdapter(popupWindowAdapter);

        popupWindowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The title and index change even when no report is loaded, so the next showdata
                // call uses the new choice.
                setTv_title(popupWindowAdapter.getData().get(position));
                index = position;
                if (reportBean == null) {
                    LGWToastUtils.showShort(R.string.please_log_in);
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    return;
                }
                showdata();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /**
     * The drop-down position: 0 is general, 1 fill-blank, 2 reading and 3 quant. Any other value
     * makes showdata do nothing.
     */
    int index = 0;

    /**
     * Single-section view. It hides the summary block and both tab rows and shows this section's
     * list, strategy and charts. For example, rate 80 and pace 45 give "80%" and "45s" in the
     * formatted strings.
     */
    private void setchildReport(List<ReportBean.ReplenishKnowBean> data, String round_title, int rate, int pace, String strategy) {
        item_verbal.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        reportFormAdapter.setNewData(data);
        tabLayoutReview.setVisibility(View.GONE);
        tvRoundTitle.setText(round_title);
        tvReviewStrategy.setText(strategy);
        setChartView(rate, pace);
        tvRate.setText(String.format(getResources().getString(R.string.rate_quant), rate + "%"));
        tvPace.setText(String.format(getResources().getString(R.string.pace_quant), pace + "s"));
    }

    /**
     * Restores the views that setchildReport hid. The list and strategy go back to the fill-blank
     * section, while the charts and rate/pace labels use the quant figures. Fill and reading pace
     * go through StringUtil.secondToTime; quant pace is shown as raw seconds.
     */
    public void showGeneral(ReportBean reportBean) {
        item_verbal.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayoutReview.setVisibility(View.VISIBLE);
        tvFillRate.setText(reportBean.getReplenish().getCorrect() + "%");
        tvFillPace.setText(StringUtil.secondToTime(reportBean.getReplenish().getAgeTime()));
        tvReadingRate.setText(reportBean.getRead().getCorrect() + "%");
        tvReadingPace.setText(StringUtil.secondToTime(reportBean.getRead().getAgeTime()));
        reportFormAdapter.setNewData(reportBean.getReplenishKnow());
        tvRoundTitle.setText(R.string.quant);
        tvRate.setText(String.format(getResources().getString(R.string.rate_quant), reportBean.getQuant().getCorrect() + "%"));
        tvPace.setText(String.format(getResources().getString(R.string.pace_quant), reportBean.getQuant().getAgeTime() + "s"));
        setChartView(reportBean.getQuant().getCorrect(), reportBean.getQuant().getAgeTime());
        tvReviewStrategy.setText(reportBean.getReplenishStrategy());
    }

    @Override
    public void setData(ReportBean reportBean) {
        // Stores the report only; nothing is drawn until showdata runs.
        this.reportBean = reportBean;
    }

    @Override
    public void showdata() {
        // Reads reportBean without a null check, so setData must have been called with a report
        // first.
        switch (index) {
            case 0:
                showGeneral(reportBean);
                break;
            case 1:
                setchildReport(reportBean.getReplenishKnow(), getString(R.string.fill_blank) + getString(R.string.test_data), reportBean.getReplenish().getCorrect(), reportBean.getReplenish().getAgeTime(), reportBean.getReplenishStrategy());
                break;
            case 2:
                setchildReport(reportBean.getReadKnow(),getString(R.string.reading) + getString(R.string.test_data), reportBean.getRead().getCorrect(), reportBean.getRead().getAgeTime(), reportBean.getReadStrategy());
                break;
            case 3:
                setchildReport(reportBean.getQuantKnow(), getString(R.string.math) + getString(R.string.test_data), reportBean.getQuant().getCorrect(), reportBean.getQuant().getAgeTime(), reportBean.getQuantStrategy());
                break;
        }
    }

    /**
     * The pace dial spans 60 seconds, so pace is capped at 60. For pace 45 the slices are 15
     * (blank) and 45 (orange, "45s"); pace 90 gives 0 and 60. Rate is taken as a percent and
     * turned into degrees: rate 75 gives 270 blue and 90 blank.
     */
    private void setChartView(int rate, int pace) {
        pace = pace >= 60 ? 60 : pace;
        List<ChartView.PieceDataHolder> pieceList = new ArrayList<>();
        pieceList.add(new ChartView.PieceDataHolder(60 - pace, -1, ""));
        pieceList.add(new ChartView.PieceDataHolder(pace, getResources().getColor(R.color.color_orange), String.valueOf(pace) + "s"));
        chareViewPace.setData(pieceList);
        pieceList = new ArrayList<ChartView.PieceDataHolder>();
        pieceList.add(new ChartView.PieceDataHolder(360f - rate * 3.6f, -1, ""));
        pieceList.add(new ChartView.PieceDataHolder(rate * 3.6f, Color.BLUE, rate + "%"));
        chartViewRate.setData(pieceList);
    }

}
