package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.MyAnsweringFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyAnsweringActivity extends BaseActivity {

    @BindView(R.id.tabLayout_tab)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private TextView tvNum3;

    protected ViewPagerAdapter adapter;
    private List<String> titles = Arrays.asList("我的问答","我的追问","回复我的");
    private List<Fragment> fragments;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTv_title("我的答疑");
        setTopLeftButton();

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.add(MyAnsweringFragment.newInstance(1));
        fragments.add(MyAnsweringFragment.newInstance(2));
        fragments.add(MyAnsweringFragment.newInstance(3));
        initViewPager(fragments, titles);
        initTab();
        setUnreadMessageNum();
    }

    private void initTab() {
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view;
            TextView titile;
            TextView tvCount;
            switch (i) {
                case 0:
                    view  = View.inflate(this, R.layout.item_tab, null);
                    titile = view.findViewById(R.id.tv_title);
                    tvCount = view.findViewById(R.id.tv_count);
                    tvCount.setVisibility(View.GONE);
                    titile.setText("我的问答");
                    tab.setCustomView(view);
                    break;
                case 1:
                    view  = View.inflate(this, R.layout.item_tab, null);
                    titile = view.findViewById(R.id.tv_title);
                    tvCount = view.findViewById(R.id.tv_count);
                    tvCount.setVisibility(View.GONE);
                    titile.setText("我的追问");
                    tab.setCustomView(view);
                    break;
                case 2:
                    view  = View.inflate(this, R.layout.item_tab, null);
                    titile = view.findViewById(R.id.tv_title);
                    tvNum3 = view.findViewById(R.id.tv_count);
                    tvNum3.setVisibility(View.GONE);
                    titile.setText("回复我的");
                    tab.setCustomView(view);
                    break;
            }
        }


    }

    private void initViewPager(List<Fragment> fragments, List<String> strings) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragments.size());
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

    public void setUnreadMessageNum() {
        setDisposable(RxBus.getDefault().toObservable(AnswerMessageEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AnswerMessageEvent>() {
                    @Override
                    public void accept(AnswerMessageEvent event) throws Exception {
                        if (TextUtils.equals(event.getMessageNum(), "0")) {
                            return;
                        }
                        switch (event.getType()) {
                            case 3:
                                tvNum3.setVisibility(View.VISIBLE);
                                tvNum3.setText(event.getMessageNum());
                                break;

                        }
                    }
                }));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_answering;
    }
}
