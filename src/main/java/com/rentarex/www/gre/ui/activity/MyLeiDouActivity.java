/*
 * Shows the user's LeiDou balance above three tabbed detail lists: all records, income and
 * spending. The balance string is kept in account and shown by setTvLeidou; the right-hand toolbar
 * text opens the charge screen with that balance, and the help text opens the help screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.LeiDouDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class MyLeiDouActivity extends BaseActivity {


    @BindView(R.id.tv_leidou)
    TextView tvLeidou;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    MyViewPagerAdapter myViewPagerAdapter;
    /**
     * Starts as "0", so the charge screen receives "0" if setTvLeidou has not run before the tap.
     */
    String account = "0";
    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.my_leidou);
        tv_right.setText(R.string.charge);

        List<Fragment> fragmentList = new ArrayList<>();
        // The order must match R.array.leidou, since the adapter pairs fragments and titles by
        // position.
        fragmentList.add(LeiDouDetailFragment.newInstance(R.string.leidou_detail));
        fragmentList.add(LeiDouDetailFragment.newInstance(R.string.leidou_income));
        fragmentList.add(LeiDouDetailFragment.newInstance(R.string.leidou_spending));
        myViewPagerAdapter = new MyViewPagerAdapter(
                getSupportFragmentManager(), this
                , getResources().getStringArray(R.array.leidou)
                , fragmentList);
        viewPager.setAdapter(myViewPagerAdapter);
        // A limit equal to the page count (3) keeps all three fragments alive while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

        // Reads account at click time, so it passes the latest value set by setTvLeidou.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeLeiDouActivity.start(MyLeiDouActivity.this,account);
            }
        });
    }

    @OnClick(R.id.tv_help)
    public void onViewClicked() {
        ActivityUtils.startActivity(new Intent(this,LeidouHelpActivity.class));
    }

    /**
     * Stores the balance for the charge button and shows it large above a smaller label; for
     * "120", the view shows "120" at 30sp, then a line break and the available-LeiDou string.
     */
    public void setTvLeidou(String account){
        this.account = account;
        SpanUtils spanUtils = new SpanUtils();
        spanUtils
                .append(account)
                .setFontSize(SizeUtils.sp2px(30f))
                .append("\n").append(getString(R.string.available_leidou));
        tvLeidou.setText(spanUtils.create());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_myleidou;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
