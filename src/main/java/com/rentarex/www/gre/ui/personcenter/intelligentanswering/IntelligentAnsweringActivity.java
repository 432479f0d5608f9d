package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.IntelligentAnsweringFragment;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.DaggerIntelligentComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentConstruct;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentModule;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentPresenterNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 智能答疑首页：按科目分页的问答列表、搜索、雷豆、我的答疑消息数、提问
 */
public class IntelligentAnsweringActivity extends BaseActivity<IntelligentPresenterNew> implements IntelligentConstruct.IntelligentView {

    private final List<String> titles = Arrays.asList("全部", "填空", "阅读", "数学", "作文", "备考");
    private final List<String> sections = Arrays.asList("", "填空", "阅读", "数学", "作文", "备考");

    private EditText etSearch;
    private TextView tvLeidou;
    private TextView tvCount;
    private TextView tvEmpty;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerIntelligentComponent.builder().appComponent(appComponent).intelligentModule(new IntelligentModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        setTv_title("智能答疑");
        setTopLeftButton();
        etSearch = findViewById(R.id.et_search);
        tvLeidou = findViewById(R.id.tv_leidou);
        tvCount = findViewById(R.id.tv_count);
        tvEmpty = findViewById(R.id.tv_empty);
        tabLayout = findViewById(R.id.tabLayout_tab);
        viewPager = findViewById(R.id.viewPager);

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubQuestionActivity.show(IntelligentAnsweringActivity.this);
            }
        });
        findViewById(R.id.tv_my_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(IntelligentAnsweringActivity.this, MyAnsweringActivity.class);
            }
        });
        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.aiInit();
            }
        });
        mPresenter.aiInit();
    }

    private void search() {
        if (fragments == null) return;
        String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) return;
        mPresenter.searchQuestion(key, sections.get(viewPager.getCurrentItem()));
    }

    @Override
    public void showInitOK() {
        tvEmpty.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        if (fragments == null) {
            fragments = new ArrayList<>();
            for (String section : sections) {
                fragments.add(IntelligentAnsweringFragment.newInstance(section));
            }
            viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));
            viewPager.setOffscreenPageLimit(fragments.size());
            tabLayout.setupWithViewPager(viewPager);
        }
        mPresenter.aiCount();
    }

    @Override
    public void showSearchResult(List<IntelligentRoomListBean> data) {
        ((IntelligentAnsweringFragment) fragments.get(viewPager.getCurrentItem())).setFreshData(data);
    }

    @Override
    public void showLeiDou(String data) {
        tvLeidou.setText("雷豆：" + data);
    }

    @Override
    public void showNull(boolean isLoadError) {
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(isLoadError ? "答疑服务已到期，点击重试" : "暂无答疑服务，点击重试");
    }

    @Override
    public void showCount(String data) {
        if (TextUtils.isEmpty(data) || TextUtils.equals(data, "0")) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(data);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_intelligent_answering;
    }
}
