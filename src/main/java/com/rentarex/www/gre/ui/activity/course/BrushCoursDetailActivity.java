/*
 * Shows one brush activity's details and drives its join button. show sends logged-out users to
 * the login screen instead. Otherwise init builds the course-detail web tab and the teacher tab,
 * reads the id and fetches the detail, and the result fills the header views and both fragments.
 * The fetched bean, isSign and isCourseFinish are shared state that onViewClicked reads to choose
 * between booking the next session, pre-ordering and the group popup.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.RefreshCourseEvent;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.course.BrashActDetailBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.OnlineActivity;
import com.rentarex.www.gre.ui.activity.course.fragment.CommomWebFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.TeacherIntroFragment;
import com.rentarex.www.gre.ui.activity.course.pop.AddWechatManager;
import com.rentarex.www.gre.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrushCoursDetailActivity extends BaseActivity {

    /**
     * Null until the first fetch succeeds; the join button does nothing while it is null.
     */
    private BrashActDetailBean brushBean;
    private String contentid;

    @BindView(R.id.ivPubCourseCover)
    ImageView ivPubCourseCover;
    @BindView(R.id.tvPubCourseTitle)
    TextView tvPubCourseTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.llJoinPubCourse)
    LinearLayout llJoinPubCourse;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private boolean isSign;
    private CommomWebFragment coursePrefFragment;
    private TeacherIntroFragment teacherIntroFragment;
    protected ViewPagerAdapter adapter;
    @BindView(R.id.tvSignStatus)
    TextView tvSignStatus;
    /**
     * 活动已结束
     */
    boolean isCourseFinish = false;

    /**
     * Checks login before building the intent, so a logged-out caller never reaches this screen.
     */
    public static void show(Context context, String contentId) {
        if (!Account.isLogin()) {
            LoginRewardActivity.show(context);
            return;
        }
        Intent intent = new Intent(context, BrushCoursDetailActivity.class);
        intent.putExtra("id", contentId);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_pub_course_detail;
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("刷题活动");
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(coursePrefFragment = new CommomWebFragment());
        fragmentList.add(teacherIntroFragment = new TeacherIntroFragment());
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("课程详情");
        tabTitles.add("老师介绍");
        initViewPager(fragmentList, tabTitles);
        // getArgs must run before getData, because the request is built from contentid.
        getArgs();
        getData();
    }

    protected void initViewPager(List<Fragment> fragmentList, List<String> tabTitles) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, two here, so neither tab's fragment is
        // dropped while the other is shown.
        viewPager.setOffscreenPageLimit(fragmentList.size());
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

    @Override
    public boolean useEventBus() {
        return true;
    }

    @OnClick({R.id.llJoinPubCourse, R.id.llContact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llJoinPubCourse:
                //加入公开课
                if (brushBean == null) {
                    return;
                }
                // A finished activity takes priority over sign-up state and opens the booking
                // variant. Otherwise an unsigned user goes to pre-order with a CourseDetailBean
                // copied from the active's name, price, id and image, and a signed user gets the
                // group popup.
                if (isCourseFinish) {
                    AddWechatActivity.show(this, AddWechatActivity.ADD_TYPE_ORDER);
                } else if (!isSign) { //立即报名
                    CourseDetailBean.DataBean bean = new CourseDetailBean.DataBean();
                    bean.setName(brushBean.getActive().getName());
                    bean.setPrice(brushBean.getActive().getPrice() + "");
                    bean.setId(brushBean.getActive().getId());
                    bean.setImage(brushBean.getActive().getImage());
                    PreOrderBrushActivity.start(this, bean);
                } else {//立即加群
                    AddWechatManager.INSTANCE.showPop(false,BrushCoursDetailActivity.this);
                }
                break;
            case R.id.llContact:
                OnlineActivity.start(this);
                break;
        }
    }

    /**
     * Stores the bean for the click handler before touching the UI. A missing teacher leaves the
     * teacher name and tab unchanged, while the active part is still shown.
     */
    private void dealBrushDatadata(BrashActDetailBean brushBean) {
        this.brushBean = brushBean;
        FirstLessonBean.TeacherBean teacherBean = brushBean.getTeacher();
        setActiveUI(brushBean.getActive());
        if (teacherBean == null) {
            return;
        }
        setTeacherUI(teacherBean);
    }

    private void setTeacherUI(FirstLessonBean.TeacherBean teacherBean) {
        if (teacherBean == null) {
            return;
        }
        tvTeacherName.setText(teacherBean.getName());
        teacherIntroFragment.showData(teacherBean);
    }

    private void setActiveUI(BrushActBean active) {
        if (active == null) {
            return;
        }
        tvPubCourseTitle.setText(active.getTitle());
        GlideUtils.loadImage("https://gre.example/" + active.getImage(), ivPubCourseCover);
        tvTime.setText(active.getTimeExtend());
        double price = active.getPrice();
        // Zero shows the free label; any other price is prefixed with ¥ and printed as a double,
        // so 99 becomes "¥99.0".
        tvPrice.setText(price == 0 ? "免费" : "¥" + price);
        int orderNum = active.getTotalNum();
        coursePrefFragment.showData(active.getArticle());
        tvOrderNum.setText("(" + orderNum + "人已报名)");
        // Must run before the finished check below, which overwrites the label that setSignStatus
        // writes.
        setSignStatus(active.getIsSign());//设置报名信息
        //3.已结束
        isCourseFinish = active.getStatus() == 3;
        // For a finished activity the web tab is switched to its add-group mode and the label
        // changes to the booking text, matching the branch onViewClicked takes.
        if (isCourseFinish) {
            coursePrefFragment.setAddQun(true);
            tvSignStatus.setText("预约下场");
        }
    }

    private void setSignStatus(int sign) {
        // Any non-zero sign value counts as signed up: 0 gives the sign-up label, and 1 or any
        // other value gives the join-group label.
        isSign = sign != 0;
        tvSignStatus.setText(sign == 0 ? "立即报名" : "立即加群");
    }

    private void getData() {
        // Unwraps the response with compatResult and passes the payload to dealBrushDatadata;
        // errors go to the base subscriber's handling.
        HttpUtils.getRestApi().getBrushDetail(contentid).compose(RxHttpReponseCompat.<BrashActDetailBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<BrashActDetailBean>(this) {
                    @Override
                    public void onNext(BrashActDetailBean brushActBean) {
                        dealBrushDatadata(brushActBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void getArgs() {
        contentid = getIntent().getStringExtra("id");
    }

    /**
     * Runs on the main thread and refetches the whole detail only when the event asks for a
     * refresh; a false flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCourse(RefreshCourseEvent event) {
        if (event.isRefresh()) {
            getData();
        }
    }
}
