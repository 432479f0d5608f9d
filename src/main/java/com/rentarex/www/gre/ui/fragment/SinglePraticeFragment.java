/*
 * Shows one question type's practice categories in a recycler list and opens the matching topic
 * page on tap. newInstance stores a string resource id as the argument; onLazyLoad maps it to a
 * numeric type id, builds the adapter and asks the presenter for data, which comes back through
 * showData. Each request reads the host activity's Singletype, so init, which stores the host,
 * must have run first. A REFRESH_SUBJECT event only raises a flag, and the reload happens on the
 * next resume while the page is visible.
 */
package com.rentarex.www.gre.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerSinglePraticeComponent;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule;
import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;
import com.rentarex.www.gre.ui.activity.TopicTypeActivity;
import com.rentarex.www.gre.ui.adapter.SinglePraticeAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SinglePraticeFragment extends BaseFragment<SinglePraticePresenter> implements SinglePraticeContact.SinglePraticeview {

    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;

    SinglePraticeAdapter singlePraticeAdapter;
    //题型对应的字符串资源
    int item_type;
    //MVP模型接口用
    int id = 1;

    private SinglePracticeActivity singlePracticeActivity;

    /**
     * Set by the event callback and cleared after onResume reloads; together with VISABLE it
     * decides whether a resume triggers a reload.
     */
    Boolean REFRESH = false;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    Boolean VISABLE = false;

    /**
     * position is a string resource id, not a list index; onLazyLoad reads it back under the key
     * PINT.
     */
    public static SinglePraticeFragment newInstance(int position) {
        SinglePraticeFragment fragment = new SinglePraticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PINT",position);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSinglePraticeComponent.builder()
                .appComponent(appComponent)
                .singlePraticeModule(new SinglePraticeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(List<SinglePraticeBean> data) {
        singlePraticeAdapter.setNewData(data);
    }

    @Override
    public void onLazyLoad() {
        //获取item类型
        item_type = getArguments().getInt("PINT");
        // A new adapter is made on every call, including each refresh through refreshFunction, so
        // the click listener below is attached to the fresh adapter each time.
        singlePraticeAdapter = new SinglePraticeAdapter(getContext());
        // Example: R.string.read_examination gives id 2; a value matching none of the cases
        // fetches nothing and leaves id as it was, initially 1.
        switch (item_type){
            case R.string.examination_site:
                id = 1;
                mPresenter.getdata(singlePracticeActivity.Singletype,id);
                break;
            case R.string.read_examination:
                id = 2;
                mPresenter.getdata(singlePracticeActivity.Singletype,id);
                break;
            case R.string.math_test:
                id = 3;
                mPresenter.getdata(singlePracticeActivity.Singletype,id);
                break;
        }

        //列表
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSingle.setAdapter(singlePraticeAdapter);

        //点击事件，跳转到对应题型页面
        singlePraticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 判断登录状态，若未登录，跳转登录页面
                if (!Account.isLogin()){
                    toLogin();
                    return;
                }
                // position indexes the adapter's current data, which showData last replaced with
                // the presenter's result.
                SinglePraticeBean singlePraticeBean = (SinglePraticeBean) singlePraticeAdapter.getData().get(position);
                TopicTypeActivity.start(getActivity(),id,singlePracticeActivity.Singletype,singlePraticeBean.getName(),singlePraticeBean.getId());
            }
        });
    }

    private void toLogin() {
        ActivityUtils.startActivity(new Intent(getContext(),LoginRewardActivity.class));
    }

    @Override
    public void showCourse(List<CourseBean.CourseContentBean> courseBeans) {

    }

    //允许EvenBus
    @Override
    public boolean useEventBus() {
        return true;
    }
    //允许刷新
    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        // A refresh repeats the whole lazy load, rebuilding the adapter rather than only fetching
        // again.
        onLazyLoad();
    }

    @Override
    public void init() {
        // The fragment must be hosted by a SinglePracticeActivity, otherwise this cast throws
        // ClassCastException.
        singlePracticeActivity = (SinglePracticeActivity) getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString){
        // Other message codes are ignored; the flag stays set until a visible resume uses it.
        if (messageString.getWhat() == Constant.REFRESH_SUBJECT){
            REFRESH = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //可见且收到刷新通知时重新加载数据
        if (VISABLE && REFRESH){
            mPresenter.getdata(singlePracticeActivity.Singletype,id);
            REFRESH = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Kept so onResume can skip reloading while the page is not visible.
        VISABLE = isVisibleToUser;
    }
}
