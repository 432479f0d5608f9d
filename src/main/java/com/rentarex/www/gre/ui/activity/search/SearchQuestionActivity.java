package com.rentarex.www.gre.ui.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.SearchBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerSearchComponent;
import com.rentarex.www.gre.dragger.module.SearchModule;
import com.rentarex.www.gre.mvp.presenter.SearchContentPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.adapter.SearchQuestionAdapter;
import com.rentarex.www.gre.util.LGWToastUtils;

import java.util.List;

/**
 * 搜题：按关键字在本地题库里找题，点开看解析
 */
public class SearchQuestionActivity extends BaseActivity<SearchContentPresenter> implements SearchContract.SearchContentView {

    private EditText etSearch;
    private RecyclerView recycler;
    private SearchQuestionAdapter searchQuestionAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_search_question;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title("搜题");
        setTopLeftButton();
        etSearch = findViewById(R.id.et_search);
        recycler = findViewById(R.id.recycler);
        searchQuestionAdapter = new SearchQuestionAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(searchQuestionAdapter);
        searchQuestionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean bean = searchQuestionAdapter.getData().get(position);
                SubjectDetailActivity.start(SearchQuestionActivity.this, "", bean.getId(), SubjectDetailActivity.OFFLINE);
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
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            LGWToastUtils.showShort("请输入关键字");
            return;
        }
        searchQuestionAdapter.setKeyWords(keyword);
        mPresenter.getSearchContent(keyword, this);
    }

    @Override
    public void showSearchResult(List<SearchBean> searchBeans) {
        searchQuestionAdapter.setNewData(searchBeans);
    }
}
