/*
 * Hosts the app's five top-level tabs. A bottom navigation bar selects pages of a ViewPager backed
 * by a fixed fragment list, and all pages are kept alive offscreen. onCreate binds views, builds
 * the pages, starts a version-update check, and follows a banner jump if both jump extras are
 * present. It then initializes third-party SDKs once the user has agreed to the privacy terms,
 * either right away or on a later login-success event. While the user is logged in, each resume
 * refreshes the stored WeChat info. Back needs two presses to exit.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.LGWechatData;
import com.rentarex.www.gre.bean.bean.WechatInfoBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.exercise.ExerciseIndexFragment;
import com.rentarex.www.gre.grepop.FeedbackModel;
import com.rentarex.www.gre.grepop.UserFeedBackPop;
import com.rentarex.www.gre.manager.AppSdkInitManager;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.qa.QuestionIndexFragment;
import com.rentarex.www.gre.thrlib.OCRProxy;
import com.rentarex.www.gre.ui.activity.course.CourseActFragment;
import com.rentarex.www.gre.ui.fragment.ConsultFragment;
import com.rentarex.www.gre.ui.helper.RxHelper;
import com.rentarex.www.gre.ui.personcenter.PersonalCenterFragmentNew;
import com.rentarex.www.gre.ui.widget.update_apk.SimpleUpdateApk;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.MyStatusBarUtil;
import com.rentarex.www.gre.util.SetRedDotViewHelper;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public static String MainActivity_2 = "MainActivity";

    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * The list order sets each page index used by the navigation listener: 0 exercise, 1 course, 2
     * questions, 3 consult, 4 personal center.
     */
    List<Fragment> fragments = new ArrayList<>();
    ViewPagerAdapter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SimpleUpdateApk mSimpleUpdateApk;

    /**
     * Guards initThirdSDK, so SDK initialization runs at most once per activity instance even
     * though both onCreate and the login event call it.
     */
    private boolean isInitSdk = false;

    /**
     * Maps each menu id to a page index. Returning true marks the item as selected, while an
     * unknown id returns false and the selection does not change.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_exercise:
                    viewPager.setCurrentItem(0);
                    return true;
                case R.id.collection_menu:
                    // The feedback check runs on every tap of this tab, but the stored flag stops
                    // it once the popup has been shown.
                    showUserFeedBack();
                    viewPager.setCurrentItem(1);
                    return true;
                case R.id.question_menu:
                    viewPager.setCurrentItem(2);
                    return true;
                case R.id.navigation_fun_learning:
                    viewPager.setCurrentItem(3);
                    return true;
                case R.id.navigation_learn_record:
                    viewPager.setCurrentItem(4);
                    return true;
            }
            return false;
        }

    };


    @BindView(com.privetix.video.R.id.container)
    LinearLayout container;
    /**
     * True during the window after a first back press; a second press while it is true exits.
     */
    private Boolean isOut = false;

    //首页Banner跳转相关字段
    private static final String KEY_JUMP_ID = "jumpId";
    private static final String KEY_JUMP_TYPE = "jumpType";
    private String jumpId;
    private String jumpType;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The extras set here are acted on in onCreate only when both jumpType and jumpId are
     * non-empty.
     */
    public static void show(Context context, String jumpType, String jumpId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(KEY_JUMP_ID, jumpId);
        intent.putExtra(KEY_JUMP_TYPE, jumpType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so that the ids can be found, and
        // getFragments must come before setViewPager because the page limit uses the list size.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MyStatusBarUtil.immersive(this);
        // A null tint list leaves the menu icons in their own colors instead of tinting them.
        navigation.setItemIconTintList(null);
        navigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        getFragments();
        setViewPager();
        mSimpleUpdateApk = new SimpleUpdateApk(this);
        mSimpleUpdateApk.checkVersionUpdate();
        //处理Banner跳转
        if (getIntent() != null) {
            jumpId = getIntent().getStringExtra(KEY_JUMP_ID);
            jumpType = getIntent().getStringExtra(KEY_JUMP_TYPE);
            if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpId)) {
                dealJump(jumpType, jumpId);
            }
        }
        // On start this does work only if privacy has already been agreed to; otherwise it waits
        // for the login event to try again.
        initThirdSDK();
        addUserStatusListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a logged-in user fetches the WeChat info, and it refetches on every resume.
        if (Account.isLogin()) getWhiteSign();
    }

    private void addUserStatusListener() {

        // The subscriber is keyed by this activity. Each login-success event retries SDK
        // initialization, and isInitSdk keeps that to a single run.
        RxBus.getDefault().subscribe(this, "NOTIY_LOGIN_SCUEESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean value) {
                LogUtil.logI("登录", "三方SDK初始化");
                initThirdSDK();
            }
        });
    }

    private void initThirdSDK() {
        if (!isInitSdk && SharedPreferencesUtils.isUserAgreeAppPrivacy()) {
            AppSdkInitManager.INSTANCE.initSdk(this);
            isInitSdk = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page end and the pause to Umeng analytics using this class's simple name.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    public void setViewPager() {
        // The adapter reads the fragments list live, so its count and items follow that list.
        adapter = new ViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

        };
        // A page limit equal to the list size (5) keeps every page created, so switching tabs does
        // not rebuild fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR resources and the update checker when the activity is destroyed.
        OCRProxy.orcRelease();
        if (mSimpleUpdateApk != null) {
            mSimpleUpdateApk.onDestory();
            mSimpleUpdateApk = null;
        }
    }


    /**
     * Appends the five pages to the fragments field and returns that same list.
     */
    private List<Fragment> getFragments() {
        fragments.add(new ExerciseIndexFragment());
        fragments.add(CourseActFragment.newInstance());
        fragments.add(new QuestionIndexFragment());
        fragments.add(ConsultFragment.newInstance());
        fragments.add(new PersonalCenterFragmentNew());
        return fragments;
    }

    public void setRedDot(boolean isShow) {
        // Ignored while navigation is still unbound, for example before ButterKnife.bind in
        // onCreate.
        if (navigation == null) {
            return;
        }
        SetRedDotViewHelper.setPersnalRedDotView(this, navigation, isShow);
    }

    /**
     * 处理首页轮播图跳转
     *
     * @param jumpType 跳转类型
     * @param jumpId   内容ID
     */
    private void dealJump(String jumpType, String jumpId) {
        BannerClickHelp.jump(this, jumpType, jumpId);
    }

    @Override
    public void onBackPressed() {
        if (!isOut) {
            isOut = true;
            Toast.makeText(this, "再点击一次即退出应用", Toast.LENGTH_SHORT).show();
            RxHelper.delay(2).subscribe(new BaseObserver<Integer>() {
                @Override
                protected void onSuccess(Integer o) {
                    isOut = false;
                }
            });
        } else {
            ActivityUtils.finishAllActivities();
        }
    }


    private void showUserFeedBack() {
        // The local flag is checked first so that no request is made once the popup has been
        // shown. The server must also return success with flag 1 before the popup appears.
        boolean isNeedShowPop = SharedPreferencesUtils.isNeedShowFeedback();
        if (!isNeedShowPop) {
            return;
        }
        HttpUtils.getNewRestApi().userFeeback()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<FeedbackModel>>() {
                    @Override
                    protected void onSuccess(BaseBean<FeedbackModel> response) {
                        if (response.success()) {
                            FeedbackModel data = response.getData();
                            //不需要显示
                            if (data.getFlag() != 1) {
                                return;
                            }
                            if (isNeedShowPop) {
                                showFeedbackPop(data);
                            }
                        }
                    }
                })
        ;
    }

    private void showFeedbackPop(FeedbackModel dataSource) {
        //不再提醒
        SharedPreferencesUtils.setNeedShowFeedback(false);
        UserFeedBackPop mFeedBackPop = new UserFeedBackPop(this);
        mFeedBackPop.setDataSource(dataSource);
        mFeedBackPop.showPop();
    }

    private void getWhiteSign() {
        // Stores the whole response, then copies the chat id and image into the saved
        // WechatInfoBean and writes that bean back.
        HttpUtils.getNewRestApi().getWeChat().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<LGWechatData>>() {
                    @Override
                    protected void onSuccess(BaseBean<LGWechatData> response) {
                        SharedPreferencesUtils.setInWhiteSign(response.getData());
                        WechatInfoBean info = SharedPreferencesUtils.getWechatInfo(MainActivity.this);
                        info.setWechat(response.getData().getChat().getChat());
                        info.setImage(response.getData().getChat().getImage());
                        SharedPreferencesUtils.setWechatInfo(MainActivity.this, info);
                    }

                });
    }

}
