package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.TopictypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerTopicTypeComponent;
import com.rentarex.www.gre.dragger.module.TopicTypeModule;
import com.rentarex.www.gre.mvp.presenter.TopicTypePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.TopicTypeAdapter;
import com.rentarex.www.gre.util.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题库列表：单项练习（来源）或考点练习（知识点）下的各套题，开始 / 继续 / 查看结果
 */
public class TopicTypeActivity extends BaseActivity<TopicTypePresenter> implements TopicTypeContact.TopicTypeview {

    RecyclerView recycle;
    TopicTypeAdapter topicTypeAdapter;
    TopictypeRequestBean topictypeRequestBean;

    public static void start(Context context, int sectionId, String singleType, String name, String id) {
        Intent intent = new Intent(context, TopicTypeActivity.class);
        intent.putExtra("PINT", sectionId);
        intent.putExtra("STRINGTYPE", singleType);
        intent.putExtra("NAME", name);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_topic_type;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerTopicTypeComponent.builder()
                .appComponent(appComponent)
                .topicTypeModule(new TopicTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title(getIntent().getStringExtra("NAME"));
        setTopLeftButton();
        int id = StringUtil.string2int(getIntent().getStringExtra("ID"));
        topictypeRequestBean = new TopictypeRequestBean();
        topictypeRequestBean.setSectionId(getIntent().getIntExtra("PINT", 1) + "");
        if (TextUtils.equals(getIntent().getStringExtra("STRINGTYPE"), SinglePracticeActivity.SINGLE)) {
            topictypeRequestBean.setPtype("1");
            topictypeRequestBean.setSourceId(id);
        } else {
            topictypeRequestBean.setPtype("2");
            topictypeRequestBean.setKnowId(id);
        }
        recycle = findViewById(R.id.recycle);
        topicTypeAdapter = new TopicTypeAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(topicTypeAdapter);
        topicTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TopicTypeBean bean = topicTypeAdapter.getData().get(position);
                if (TextUtils.equals(bean.getDo_count(), bean.getTotalSubject())) {
                    PracticeResultActivity.start(TopicTypeActivity.this, bean.getId());
                } else {
                    SubjectTypeActivity.start(TopicTypeActivity.this, bean.getId(), null);
                }
            }
        });
        mPresenter.getdata(topictypeRequestBean);
    }

    @Override
    public void showData(List<TopicTypeBean> data) {
        topicTypeAdapter.setNewData(data);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        mPresenter.getdata(topictypeRequestBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {
        if (messageString.getWhat() == Constant.REFRESH_SUBJECT) {
            mPresenter.getdata(topictypeRequestBean);
        }
    }
}
