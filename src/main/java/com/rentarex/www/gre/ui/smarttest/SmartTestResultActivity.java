/*
 * Shows the smart-test result for one id passed in the intent. It fetches the result for that id
 * and the current user from the server, fills in the beaten count, correct rate, total score and
 * percentage circle, and then builds two tabs: a score analysis page fed with the result and a
 * review-suggestion page. The back button closes the screen, and the bottom bar opens
 * OnlineActivity.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixtevia.resource.CirclePercentView;
import com.jaeger.library.StatusBarUtil;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.SmartTestBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.DefualtSubscriber;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.ui.activity.OnlineActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.smarttest.result.SmartTestResultScoreFragment;
import com.rentarex.www.gre.ui.smarttest.result.SmartTestResultSuggestionFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SmartTestResultActivity extends BaseActivityV2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvReDo)
    TextView tvReDo;
    @BindView(R.id.cirPercent)
    CirclePercentView cirPercent;
    @BindView(R.id.tvDoNum)
    TextView tvDoNum;
    @BindView(R.id.tvCorrectRate)
    TextView tvCorrectRate;
    @BindView(R.id.tvBeatNum)
    TextView tvBeatNum;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Read from the "id" extra in initView and passed on to the score fragment.
     */
    private int liveId;

    /**
     * Puts the id under the key "id", the same key initView reads back.
     */
    public static void show(Context context, int liveId) {
        Intent intent = new Intent(context, SmartTestResultActivity.class);
        intent.putExtra("id", liveId);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_smart_test_result;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        // Falls back to 0 when the activity was started without the extra.
        liveId = getIntent().getIntExtra("id", 0);
        // The API is called directly from the activity; the response is handled on the main
        // thread, so views are set inside onNext.
        HttpUtils.getRestApi().getSmartTestResult(liveId, Account.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefualtSubscriber<BaseBean<SmartTestBean>>() {
                    @Override
                    public void onNext(BaseBean<SmartTestBean> listBaseBean) {
                        tvBeatNum.setText(String.format("你击败了%d人", listBaseBean.getData().getBeatPeople()));
                        // The percent sign is appended outside the format string, so it needs no
                        // escaping. For example, a rate of 80 gives "正确率80%".
                        tvCorrectRate.setText(String.format("正确率%s", listBaseBean.getData().getCorrectRate() + "%"));
                        tvDoNum.setText(listBaseBean.getData().getTotalScore() + "分");
                        cirPercent.setPercentage(listBaseBean.getData().getCorrectRate());
                        // The tabs are built only after data arrives, because the first page needs
                        // the result bean.
                        initViewPager(listBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }


    private void initViewPager(final SmartTestBean smartTestBean) {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        titleList.add("成绩分析");
        titleList.add("复习建议");
        // Only the score page receives the result and the id; the suggestion page is created with
        // no arguments.
        fragmentList.add(SmartTestResultScoreFragment.newInstance(smartTestBean, liveId));
        fragmentList.add(new SmartTestResultSuggestionFragment());
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(),titleList,fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both pages in memory, so switching tabs does not
        // rebuild the score page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * No presenter is used here; the network request is made in initView.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }


    @OnClick({R.id.iv_back, R.id.tvReDo})
    public void onViewClicked(View view) {
        // Only iv_back has a case, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:

                finish();
                break;
        }
    }
    /**
     * Tapping the bottom bar opens the online page.
     */
    @OnClick(R.id.llBottom)
    public void onViewClicked() {
        OnlineActivity.start(this);
    }
}
