/*
 * Shows a pull-to-refresh list of knowledge hall entries. start passes an int as the "PINT" extra,
 * which init reads back as type. init then sets the title and back button and asks the presenter
 * to load data. The presenter answers through showList, which builds an adapter from type and
 * fills it. refreshFunction repeats the same load, and a scroll listener allows the refresh
 * gesture only when the list is at its top.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerKownledgeHallComponent;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule;
import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.KnowledgeHallAdapter;

import java.util.List;

public class KnowledgeHallActivity extends BaseActivity<KownledgeHallPresenter> implements KonwlegdeHallContract.KonwlegdeHallView {

    @BindView(R.id.recycle_know_list)
    RecyclerView recycle_know_list;

    KnowledgeHallAdapter adapter;

    /**
     * Read once in init and handed to every adapter created in showList.
     */
    int type;

    public static void start(Context context, int pint) {
        Intent intent = new Intent(context, KnowledgeHallActivity.class);
        intent.putExtra("PINT", pint);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerKownledgeHallComponent
                .builder()
                .knowledgeHallModule(new KnowledgeHallModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title("知识讲堂");
        // Falls back to 1 when the activity was started without the extra.
        type = getIntent().getIntExtra("PINT", 1);
        setTopLeftButton();
        mPresenter.getKonwData();
        recycle_know_list.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Despite its name, this holds the first child's top offset. It stays 0 for an
                // empty list, which keeps refresh enabled.
                int firstVisiblePosition = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstVisiblePosition = recyclerView.getChildAt(0).getTop();
                }
                // Refresh is allowed only while the first child's top is at or below the list's
                // top edge. For example, a top of -12 means the list has scrolled and disables
                // refresh, so the pull gesture doesn't compete with scrolling.
                refresh.setEnabled(firstVisiblePosition >= 0);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_knowledge_hall;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void showList(List<KonwledgeHallBean> data) {
        // Every call, including each refresh, installs a new layout manager and a new adapter
        // rather than reusing the previous ones.
        recycle_know_list.setLayoutManager(new LinearLayoutManager(this));
        recycle_know_list.setAdapter(adapter = new KnowledgeHallAdapter(type));
        adapter.replaceData(data);
    }

    @Override
    public void refreshFunction() {
        // The base refresh handling runs before the data is requested again through the same
        // presenter call that init uses.
        super.refreshFunction();
        mPresenter.getKonwData();
    }

    @Override
    public void showContentList(List<KnowledgeListData.ContentsBean> data) {

    }
}
