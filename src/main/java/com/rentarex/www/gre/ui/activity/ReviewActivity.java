package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.ReviewBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerReviewComponent;
import com.rentarex.www.gre.dragger.module.ReviewModule;
import com.rentarex.www.gre.mvp.presenter.ReviewPersenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.ReviewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 答题卡：一套题里各题已答 / 未答、是否标记，选一题回去作答
 */
public class ReviewActivity extends BaseActivity<ReviewPersenter> implements SimpleContact.ReviewView {

    private RecyclerView recycleReview;
    private TextView tvGotoquestion;
    private ReviewAdapter reviewAdapter;
    private String libId;
    private int position = -1;

    public static void start(Context context, String libId) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra("STRINGTYPE", libId);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_review;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerReviewComponent.builder()
                .appComponent(appComponent)
                .reviewModule(new ReviewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title(R.string.review);
        setTopLeftButton();
        libId = getIntent().getStringExtra("STRINGTYPE");
        recycleReview = findViewById(R.id.recycle_review);
        tvGotoquestion = findViewById(R.id.tv_gotoquestion);
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        reviewAdapter = new ReviewAdapter(this);
        recycleReview.setLayoutManager(new GridLayoutManager(this, 5));
        recycleReview.setAdapter(reviewAdapter);
        reviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                List<ReviewBean> data = reviewAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setIscheck(i == index);
                }
                position = index;
                reviewAdapter.notifyDataSetChanged();
                tvGotoquestion.setEnabled(true);
            }
        });
        tvGotoquestion.setEnabled(false);
        tvGotoquestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubjecttypeRequestBean subjecttypeRequestBean = new SubjecttypeRequestBean();
                subjecttypeRequestBean.setLibId(libId);
                subjecttypeRequestBean.setNumKey(position);
                EventBus.getDefault().post(subjecttypeRequestBean);
                finish();
            }
        });
        mPresenter.getReviewList(libId);
    }

    @Override
    public void showData(List<ReviewBean> list) {
        reviewAdapter.setNewData(list);
    }
}
