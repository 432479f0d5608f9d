/*
 * Lists online mock exams filtered by two selectors: a tab row sets the section code `type` (1, 2
 * or 3) and a radio group sets `sourceId` (2 or 1). Every selector change, the first `init`, a
 * refresh and a MOCK_REFRESH event all ask the presenter for data with the current pair, and the
 * presenter answers through `setData`, which replaces the adapter's rows. Tapping a row sends a
 * logged-out user to login, a finished exam to its result screen and any other exam to its
 * instruction screen. `mPresenter` comes from the Dagger component built in
 * `setupAcitivtyComponent`.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerOnlineModuleTextComponent;
import com.rentarex.www.gre.dragger.module.OnlineTestModule;
import com.rentarex.www.gre.mvp.presenter.OnlineModuleTextPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity;
import com.rentarex.www.gre.ui.adapter.MockTypeAdapter;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineModuleTestActivity extends BaseActivity<OnlineModuleTextPresenter> implements
        OnlineModuleTestContact.OnlineModuleTestview {
    @BindView(R.id.tabLayout)
    TabLayout            tabLayout;
    @BindView(R.id.recycle_topic_type)
    RecyclerView         recycleTopicType;
    /**
     * Built in init, after the selectors are wired, and filled only through setData.
     */
    MockTypeAdapter      mockTypeAdapter;
    @Override
    public boolean useRefresh() {
        // Opting in makes the base class's refresh path end in refreshFunction, which reloads the
        // current type and source.
        return true;
    }

    @Override
    public boolean useEventBus() {
        // Lets callback below receive MessageString events.
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_online_module_text;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerOnlineModuleTextComponent.builder().appComponent(appComponent).onlineTestModule(new
                OnlineTestModule(this)).build().inject(this);
    }

    /**
     * Query state shared by every listener: type 1 matches the first tab and sourceId 2 matches
     * the July button checked by default, so the first load agrees with what the screen shows.
     */
    int type = 1;
    int sourceId = 2;

    @Override
    public void init() {
        SharedPreferencesUtils.setMakeTestTag(2);
        initRadioGroup();
        initReviewtablayout();
        mockTypeAdapter = new MockTypeAdapter(this);
        mockTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(!Account.isLogin()){
                    toLogin();
                    return;
                }
                // The cast holds because the adapter's data only ever comes from setData as
                // MocksBean items.
                MockExamBean.MocksBean bean = (MockExamBean.MocksBean) adapter.getData().get
                        (position);
                // isDo equal to 2 opens the result screen for this exam id with direction
                // "result"; any other value opens the instructions, passing the current section
                // type.
                if(bean.getIsDo()==2){
                    OnlineMockSubjectRequestBean data = new OnlineMockSubjectRequestBean();
                    data.setMockExamId(Integer.parseInt(bean.getId()));
                    data.setDirection("result");
                    AdaptiveMockResultActivity.Companion.show(OnlineModuleTestActivity.this,data,false);
                }else{
                    MockInstructionActivity.start(OnlineModuleTestActivity.this,bean,type);
                }

            }
        });
        recycleTopicType.setLayoutManager(new LinearLayoutManager(this));
        recycleTopicType.setAdapter(mockTypeAdapter);
        // The first load uses the defaults, for example type 1 and sourceId 2.
        mPresenter.getdata(type, sourceId,refresh);
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginRewardActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void refreshFunction(){
        mPresenter.getdata(type, sourceId,refresh);

    }
    public void initRadioGroup() {
        RadioGroup radioGroup = findViewById(R.id.rgroup);
        RadioButton rbregister = findViewById(R.id.July);
        // Checking before the listener exists keeps this default from triggering a request.
        rbregister.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each branch stores the new source and reloads with the current type, so
                // switching to August while on the math tab fetches (2, 1).
                switch (i) {
                    case R.id.July:
                        sourceId = 2;
                        mPresenter.getdata(type, sourceId,refresh);
                        break;
                    case R.id.August:
                        sourceId = 1;
                        mPresenter.getdata(type, sourceId,refresh);
                        break;

                }
            }
        });
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initReviewtablayout() {
        // The first tab added becomes selected while no listener is attached yet, which keeps it
        // in step with type 1 without a fetch.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.chinese));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.math));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.full));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The type is picked by comparing the tab's label with the same string resources
                // used to create it, so a tab whose text matches none of them changes nothing.
                String s = tab.getText().toString();
                if (TextUtils.equals(s, getString(R.string.chinese))) {
                    type = 1;
                    mPresenter.getdata(type, sourceId,refresh);
                } else if (TextUtils.equals(s, getString(R.string.math))) {
                    type = 2;
                    mPresenter.getdata(type, sourceId,refresh);


                } else if (TextUtils.equals(s, getString(R.string.full))) {
                    type = 3;
                    mPresenter.getdata(type, sourceId,refresh);
                }
            }

            // Unselect and reselect are ignored, so tapping the current tab again does not reload.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void setData(List<MockExamBean.MocksBean> mocks) {
        // Replaces the whole list rather than appending, so each reload shows only the latest
        // result.
        mockTypeAdapter.setNewData(mocks);
    }
    /**
     * Runs on the main thread, so the presenter call starts from the UI thread; events with any
     * other `what` value are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString){
        if(messageString.getWhat()== Constant.MOCK_REFRESH){
            mPresenter.getdata(type, sourceId,refresh);
        }

    }
}
