/*
 * Fills a class report screen from a LiveReportData object: a header line, a letter grade, four
 * styled statistic tiles and three ranking pages under tabs. The base fragment inflates
 * getContentLayoutId and calls initWidget, which binds the views, builds the pager and shows the
 * empty-state layout. setData must come after that, since setUI writes into the bound views.
 * setData hides the empty state, fills the tiles, then passes each ranking list to its page.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;

import java.util.ArrayList;
import java.util.List;

public class LiveReportFragment extends BaseLiveFragment {

    private TextView tvRanlDes;
    private TextView tvOnlineTime;
    private TextView tvPracticeNum;
    private TextView tvTextHudong;
    private TextView tvCorrect;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Created in initViewPager and kept so setData can push ranking lists into the pages; each
     * stays null until initWidget has run, and setData skips a null one.
     */
    private LiveRankCorrectFragment liveRankCorrectFragment;
    private LiveRankHuDongFragment liveRankHuDongFragment;
    private LiveRankLeidouFragment liveRankLeidouFragment;
    private LinearLayout llReportEmpty;
    /**
     * A TextView; setUI writes the letter grade into it.
     */
    private TextView ivRank;

    /**
     * Logs the whole payload, fills the summary through setUI, then hands the accuracy, integral
     * and interaction ranking lists to the correct, Leidou and HuDong pages.
     */
    public void setData(LiveReportData data) {
        Log.i("测试",data.toString() +"==");
        setUI(data.getData());
        if (liveRankCorrectFragment != null) {
            liveRankCorrectFragment.setData(data.getRankingList().getAccuracy());
        }
        if( liveRankLeidouFragment != null){
            liveRankLeidouFragment.setData(data.getRankingList().getIntegral());
        }
        if( liveRankHuDongFragment != null){
            liveRankHuDongFragment.setData(data.getRankingList().getInteraction());
        }
    }

    private void setUI(LiveReportData.DataBean data) {

        llReportEmpty.setVisibility(View.GONE);
        tvRanlDes.setText(data.getNickname()+"同学，你在"+"【"+data.getClassname()+"】上课情况如下：");

        // Level codes map "1" to B-, "2" to B+, "3" to A- and "4" to A+. Any other code leaves the
        // previous text in place, and a null level throws NullPointerException from the string
        // switch.
        switch (data.getLevel())
        {
            case "1" :
                ivRank.setText("B-");
                break;
            case "2" :
                ivRank.setText("B+");
                break;
            case "3" :
                ivRank.setText("A-");
                break;
            case "4" :
                ivRank.setText("A+");
                break;
            default:
                break;

        }

        // Every tile has the same shape: the value at 20dp, then the unit and a label on a second
        // line at 10dp, all in one spanned text.
        SpanUtils correctSCb = new SpanUtils();
        correctSCb.append(data.getAccuracy()).setFontSize(SizeUtils.dp2px(20));
        correctSCb.append("%" + "\n" + "正确率").setFontSize(SizeUtils.dp2px(10));
        tvCorrect.setText(correctSCb.create());

        SpanUtils practiceb = new SpanUtils();
        practiceb.append(data.getPractice()).setFontSize(SizeUtils.dp2px(20));
        practiceb.append("次" + "\n" + "完成练习").setFontSize(SizeUtils.dp2px(10));
        tvPracticeNum.setText(practiceb.create());

        SpanUtils wordMeaningSb = new SpanUtils();
        wordMeaningSb.append(data.getInteraction()).setFontSize(SizeUtils.dp2px(20));
        wordMeaningSb.append("次" + "\n" + "文字互动").setFontSize(SizeUtils.dp2px(10));
        tvTextHudong.setText(wordMeaningSb.create());



        // duration is taken as seconds and shown in hours with one decimal: "5400" gives 1.5,
        // shown as "1.5h". Values under 0.1 h are raised to 0.1, so "60" (about 0.017 h) shows
        // "0.1h". An empty or null duration leaves the tile unchanged, and non-numeric text makes
        // Float.parseFloat throw NumberFormatException.
        String duration = data.getDuration();
        if (!TextUtils.isEmpty(duration)) {
            float fraction = Float.parseFloat(duration) / 3600.f;
            if (fraction < 0.1) {
                fraction = 0.1f;
            }
            String fractionStr = String.format("%.1f", fraction);

            SpanUtils timeSb = new SpanUtils();
            timeSb.append(fractionStr).setFontSize(SizeUtils.dp2px(20));
            timeSb.append("h" + "\n" + "在线时长").setFontSize(SizeUtils.dp2px(10));
            tvOnlineTime.setText(timeSb.create());
        }
    }

    /**
     * getTabAt(0..2) only finds tabs after setupWithViewPager has built them from the three-page
     * adapter, so initViewPager must run first. Layouts a, b and c go on the correct, Leidou and
     * HuDong tabs in that order.
     */
    private void initTabUi() {
        initViewPager();
        tabLayout.getTabAt(0).setCustomView(R.layout.live_tab_a);
        tabLayout.getTabAt(1).setCustomView(R.layout.live_tab_b);
        tabLayout.getTabAt(2).setCustomView(R.layout.live_tab_c);

        // The empty-state layout stays visible until setData hides it.
        llReportEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The order of the pages in this list fixes the tab order.
     */
    private void initViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        liveRankCorrectFragment = new LiveRankCorrectFragment();
        liveRankHuDongFragment = new LiveRankHuDongFragment();
        liveRankLeidouFragment = new LiveRankLeidouFragment();
        fragmentList.add(liveRankCorrectFragment);
        fragmentList.add(liveRankLeidouFragment);
        fragmentList.add(liveRankHuDongFragment);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(),fragmentList);
        // The offscreen limit that follows equals the page count, so all three pages stay alive
        // once created instead of being rebuilt while swiping.
        viewPager.setAdapter(adapter);
        //预加载
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds the views by id, then builds the tabs; setData relies on these fields being set.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        tvRanlDes = root.findViewById(R.id.tvRanlDes);
        tvOnlineTime = root.findViewById(R.id.tvOnlineTime);
        tvPracticeNum = root.findViewById(R.id.tvPracticeNum);
        tvTextHudong = root.findViewById(R.id.tvTextHudong);
        tvCorrect = root.findViewById(R.id.tvCorrect);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        llReportEmpty = root.findViewById(R.id.llReportEmpty);
        ivRank = root.findViewById(R.id.ivRank);
        initTabUi();

    }

    /**
     * Inflated by the base class; it must contain every id looked up in initWidget.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_report;
    }
}
