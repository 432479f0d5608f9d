/*
 * Shows one category's knowledge-hall content list. The launching intent carries a
 * KonwledgeHallBean and an int type. init reads them, and the injected presenter is asked for the
 * list on every resume and on every pull-to-refresh, using the bean's id as catId. The presenter
 * answers through showContentList, which either fills the adapter or shows an empty view. initArgs
 * must run before initView, because initView reads the bean's name for the title.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerKownledgeHallComponent;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule;
import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.KnowledgeListAdapter;

import java.util.List;

public class KnowledgeHallListActivity extends BaseActivity<KownledgeHallPresenter> implements KonwlegdeHallContract.KonwlegdeHallView {


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerKownledgeHallComponent.builder().knowledgeHallModule(new KnowledgeHallModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {
        setTopLeftButton();
        initArgs();
        initView();
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    private KonwledgeHallBean data;
    private String catId;
    private KnowledgeListAdapter adapter;
    /**
     * Comes from the "PINT" extra, defaulting to 1 when the intent lacks it, and is passed
     * unchanged to every presenter request.
     */
    int type;
    private static final String EXTRA_DATA = "EXTRA_DATA";

    private void initView() {
        type = getIntent().getIntExtra("PINT",1);
        setTv_title(data.getName());
        adapter = new KnowledgeListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    /**
     * Because onResume also runs right after creation, the first load happens here, and the list
     * reloads each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getKonwListData(catId,type );
    }

    private void initArgs() {
        // catId is the bean's id and is the category key sent with every list request.
        if (getIntent()!= null) {
            data = (KonwledgeHallBean) getIntent().getSerializableExtra(EXTRA_DATA);
            catId = data.getId();
        }
    }

    /**
     * Pairs with initArgs and initView: the bean goes under EXTRA_DATA and is read back as
     * Serializable, and type goes under "PINT".
     */
    public static void show(Context context, KonwledgeHallBean data,int type) {
        Intent intent = new Intent(context,KnowledgeHallListActivity.class);
        intent.putExtra(EXTRA_DATA,data);
        intent.putExtra("PINT",type);
        context.startActivity(intent);
    }

    @Override
    public void showList(List<KonwledgeHallBean> konwlsit) {

    }

    @Override
    public void refreshFunction() {
        super.refreshFunction();
        mPresenter.getKonwListData(catId,type );
    }

    @Override
    public void showContentList(List<KnowledgeListData.ContentsBean> konwledgeHallBeans) {
        if (konwledgeHallBeans == null) {
            View v = LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null);
            ((TextView) v.findViewById(R.id.tv_empty)).setText(R.string.not_study);
            adapter.setEmptyView(v);
        } else {
            adapter.setNewData(konwledgeHallBeans);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_knowledge_hall_list;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }
}
