/*
 * Shows one course's detail page. The caller passes a course id in the intent. init sets up the
 * see-through toolbar, the tab strip and six section lists, then asks the presenter for the
 * course. The presenter answers through setData, which fills the header, the tag chips and the
 * lists, and only then shows the content. The tab strip and the scroll view follow each other, and
 * isScrollDrag keeps a tab change from moving the page while the user scrolls. The loaded data
 * then drives the share, audition, buy and class-switch actions.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerCourseDetailComponent;
import com.rentarex.www.gre.dragger.module.CourseDetailModule;
import com.rentarex.www.gre.mvp.presenter.CourseDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.course.ReceiveAuditionActivity;
import com.rentarex.www.gre.ui.activity.course.adapter.CourseDetailBuyTipAdapter;
import com.rentarex.www.gre.ui.activity.course.adapter.CourseDetailClassProcessAdapter;
import com.rentarex.www.gre.ui.activity.course.adapter.CourseDetailClassSystemAdapter;
import com.rentarex.www.gre.ui.activity.course.adapter.CourseDetailClassTeacherAdapter;
import com.rentarex.www.gre.ui.activity.course.adapter.CourseDetailUsePeopleAdapter;
import com.rentarex.www.gre.ui.adapter.CourseCommentAdapter;
import com.rentarex.www.gre.ui.widget.WrapLinearLayout;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.share.ShareUtil;
import com.rentarex.www.gre.widget.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * Acts as the view side of the course-detail contract. init calls mPresenter, so the component
 * built in setupAcitivtyComponent must have injected it before init runs.
 */
public class CourseDetailActivity extends BaseActivity<CourseDetailPresenter> implements CourseDetailContact.CourseDetailview {

    @BindView(R.id.myToolBar)
    Toolbar myToolBar;
    @BindView(R.id.my_iv_right)
    ImageView myIvRight;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.linear_tag)
    LinearLayout linearTag;
    @BindView(R.id.tv_lesson_title)
    TextView tvLessonTitle;
    @BindView(R.id.class_hour)
    TextView classHour;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.wraplayout_my_type_class_container)
    WrapLinearLayout wraplayoutMyTypeClassContainer;
    @BindView(R.id.recycler_use_people)
    RecyclerView recyclerUsePeople;
    @BindView(R.id.recycler_class_system)
    RecyclerView recyclerClassSystem;
    @BindView(R.id.recycler_class_teacher)
    RecyclerView recyclerClassTeacher;
    @BindView(R.id.recycler_class_process)
    RecyclerView recyclerClassProcess;
    @BindView(R.id.recycler_user_comment)
    RecyclerView recyclerUserComment;
    @BindView(R.id.recycler_buy_tip)
    RecyclerView recyclerBuyTip;
    @BindView(R.id.ly_use_people)
    ConstraintLayout lyUsePeople;
    @BindView(R.id.ly_buy_tip)
    ConstraintLayout lyBuyTip;
    @BindView(R.id.ly_user_comment)
    ConstraintLayout lyUserComment;
    @BindView(R.id.ly_class_process)
    ConstraintLayout lyClassProcess;
    @BindView(R.id.ly_class_system)
    ConstraintLayout lyClassSystem;
    @BindView(R.id.ly_class_teacher)
    ConstraintLayout lyClassTeacher;
    @BindView(R.id.bt_buy)
    Button btBuy;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.nestScrollView)
    ObservableScrollView nestedScrollView;//滚动式控件
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ly_go_top)
    LCardView ly_go_top;
    @BindView(R.id.container)
    RelativeLayout container;
    /**
     * One adapter for each section list. initRecycler creates them and setData fills them, so
     * setData relies on initRecycler having run first.
     */
    CourseDetailUsePeopleAdapter courseDetailUsePeopleAdapter;
    CourseDetailClassSystemAdapter courseDetailClassSystemAdapter;
    CourseDetailClassTeacherAdapter courseDetailClassTeacherAdapter;
    CourseDetailClassProcessAdapter courseDetailClassProcessAdapter;
    CourseCommentAdapter courseCommentAdapter;
    CourseDetailBuyTipAdapter courseDetailBuyTipAdapter;
    String liveid;
    /**
     * Read from the "STRINGTYPE" extra in init and sent to the presenter. The share button reads
     * it at click time, not when its listener is set.
     */
    String courseId;
    /**
     * Stays null until setData runs. The audition and buy clicks read it, as does the id parse for
     * the audition screen.
     */
    CourseDetailBean.DataBean dataBean;
    /**
     * Audition option lists from the response, passed as they are to the audition screen together
     * with gradeList.
     */
    private List<CourseDetailBean.AuditionDataBean.BaseBean> baseList;
    private List<CourseDetailBean.AuditionDataBean.BaseBean> gradeList;
    /**
     * True while the scroll view reports any non-zero scroll state. It stops a tab chosen by the
     * scroll listener from setting the scroll position again.
     */
    private boolean isScrollDrag = false;
    /**
     * Price text from the response. It is shown after the currency sign in the promotion label and
     * added to the end of the share text.
     */
    String price;


    /**
     * A user who is not logged in goes to the login screen and the course page is not opened.
     * Otherwise the id goes under the "STRINGTYPE" key, which init reads back.
     */
    public static void start(Context context, String courseId) {
        if (!Account.isLogin()) {
            LoginRewardActivity.show(context);
        } else {
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("STRINGTYPE", courseId);
            context.startActivity(intent);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

        DaggerCourseDetailComponent.builder()
                .appComponent(appComponent)
                .courseDetailModule(new CourseDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setFull();
        // Keeps the page hidden until setData has filled it, so empty sections are not shown
        // first.
        container.setVisibility(View.INVISIBLE);
        ViewGroup.LayoutParams layoutParams = myToolBar.getLayoutParams();
        // Adds the status bar height to the toolbar and pads its top by the same amount. The
        // background then reaches under the status bar while the icons and title stay below it.
        layoutParams.height += BarUtils.getStatusBarHeight();
        myToolBar.setLayoutParams(layoutParams);
        myToolBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        myToolBar.setNavigationIcon(R.drawable.vector_drawable_left);
        myToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        myIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share text is the class-hour line, a newline, the promotion label text, then
                // price. The lesson title is read from its view at click time.
                ShareUtil.getShareUitls(CourseDetailActivity.this).shareContent(courseId, tvLessonTitle.getText().toString(), classHour.getText().toString() + "\n" + getResources().getString(R.string.promotion) + price, 1);
            }
        });

        // An alpha of zero hides the big title while the bar is expanded.
        collapsingToolbarLayout.setExpandedTitleColor(changeAlpha(getResources().getColor(R.color.font_dark_dark), 0f));

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //随折叠程度调整标题栏背景和标题的透明度
                myToolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset) * 1F / appBarLayout.getTotalScrollRange()));
                collapsingToolbarLayout.setCollapsedTitleTextColor(changeAlpha(getResources().getColor(R.color.font_dark_dark), Math.abs(verticalOffset) * 1F / appBarLayout.getTotalScrollRange()));
            }
        });
        courseId = getIntent().getStringExtra("STRINGTYPE");
        // Back-to-top expands the app bar, resets the scroll view and selects the first tab, which
        // puts all three back in their starting state together.
        ly_go_top.setOnClickListener(v -> {
            appBar.setExpanded(true, true);
            nestedScrollView.setScrollY(0);
            tabLayout.getTabAt(0).select();

        });
        // Tabs and lists must exist before the request. setData writes into the adapters and uses
        // the section layouts as scroll anchors.
        initTab();
        initRecycler();
        mPresenter.getCourseDetail(courseId);


    }

    private void initTab() {
        // The order of these six titles matches the switch below and the section order used by the
        // scroll listener. Index 0 is the top of the page, then class system, teacher, process,
        // comment and buy tip.
        final List<String> titleList = new ArrayList<>();
        titleList.add("适用人群");
        titleList.add("课程体系");
        titleList.add("授课名师");
        titleList.add("上课流程");
        titleList.add("用户评论");
        titleList.add("购课须知");

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Assumes the tab layout starts with no tabs, so index i is the tab just added.
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            tabLayout.getTabAt(i).setText(titleList.get(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Scrolls to a section only when the user picked the tab. During a scroll, the
                // scroll listener selects tabs, and jumping here would fight the user's gesture.
                if (!isScrollDrag) {
                    switch (position) {
                        case 0:
                            nestedScrollView.setScrollY(0);//滚动到0位置
                            break;
                        case 1:
                            nestedScrollView.setScrollY(lyClassSystem.getTop());//滚动到第二个位置
                            break;
                        case 2:
                            nestedScrollView.setScrollY(lyClassTeacher.getTop());
                            break;
                        case 3:
                            nestedScrollView.setScrollY(lyClassProcess.getTop());
                            break;
                        case 4:
                            nestedScrollView.setScrollY(lyUserComment.getTop());
                            break;
                        case 5:
                            nestedScrollView.setScrollY(lyBuyTip.getTop());
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        nestedScrollView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(ObservableScrollView view, int scrollState) {
                // Any state other than 0 counts as dragging or flinging.
                isScrollDrag = scrollState != 0;    //停止滚动时滚动变量置为false //正在滚动时滚动变量置为true
            }

            @Override
            public void onScroll(ObservableScrollView view, boolean isHuman, int l, int t, int oldl, int oldt) {
                // Picks the tab whose section contains the current scroll top t. For example, if
                // the class-system top is 800 and the teacher top is 1400, then t = 1000 selects
                // tab 1.
                if (t >= 0 && t < lyClassSystem.getTop()) {
                    tabLayout.getTabAt(0).select();
                } else if (lyClassSystem.getTop() <= t && t < lyClassTeacher.getTop()) {
                    tabLayout.getTabAt(1).select();
                } else if (lyClassTeacher.getTop() <= t && t < lyClassProcess.getTop()) {
                    tabLayout.getTabAt(2).select();
                } else if (lyClassProcess.getTop() <= t && t < lyUserComment.getTop()) {
                    tabLayout.getTabAt(3).select();
                } else if (lyUserComment.getTop() <= t && t < lyBuyTip.getTop()) {
                    tabLayout.getTabAt(4).select();
                } else {
                    tabLayout.getTabAt(5).select();
                }

            }

        });
    }


    private void initRecycler() {

        recyclerUsePeople.setLayoutManager(new LinearLayoutManager(this));
        recyclerUsePeople.setHasFixedSize(true);
        // Nested scrolling is turned off so each list moves with the outer scroll view instead of
        // scrolling inside it.
        recyclerUsePeople.setNestedScrollingEnabled(false);
        courseDetailUsePeopleAdapter = new CourseDetailUsePeopleAdapter();
        recyclerUsePeople.setAdapter(courseDetailUsePeopleAdapter);


        recyclerClassSystem.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassSystem.setHasFixedSize(true);
        recyclerClassSystem.setNestedScrollingEnabled(false);
        courseDetailClassSystemAdapter = new CourseDetailClassSystemAdapter();
        recyclerClassSystem.setAdapter(courseDetailClassSystemAdapter);

        recyclerClassTeacher.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassTeacher.setHasFixedSize(true);
        recyclerClassTeacher.setNestedScrollingEnabled(false);
        courseDetailClassTeacherAdapter = new CourseDetailClassTeacherAdapter();
        recyclerClassTeacher.setAdapter(courseDetailClassTeacherAdapter);

        courseDetailClassTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items in this adapter are teacher beans. The clicked one's id opens that
                // teacher's detail page.
                CourseDetailBean.DataNewBean.TeacherBean bean = (CourseDetailBean.DataNewBean.TeacherBean) adapter.getItem(position);
                TeacherDetailActivity.start(CourseDetailActivity.this, bean.getId());

            }
        });

        recyclerClassProcess.setLayoutManager(new LinearLayoutManager(this));
        recyclerClassProcess.setHasFixedSize(true);
        recyclerClassProcess.setNestedScrollingEnabled(false);
        courseDetailClassProcessAdapter = new CourseDetailClassProcessAdapter();
        recyclerClassProcess.setAdapter(courseDetailClassProcessAdapter);

        recyclerUserComment.setLayoutManager(new LinearLayoutManager(this));
        recyclerUserComment.setHasFixedSize(true);
        recyclerUserComment.setNestedScrollingEnabled(false);
        courseCommentAdapter = new CourseCommentAdapter();
        recyclerUserComment.setAdapter(courseCommentAdapter);

        recyclerBuyTip.setLayoutManager(new LinearLayoutManager(this));
        recyclerBuyTip.setHasFixedSize(true);
        recyclerBuyTip.setNestedScrollingEnabled(false);
        courseDetailBuyTipAdapter = new CourseDetailBuyTipAdapter();
        recyclerBuyTip.setAdapter(courseDetailBuyTipAdapter);
    }


    /**
     * Keeps the colour's RGB and scales only its alpha. For example, white (alpha 255) with
     * fraction 0.5 gives alpha 127, because the cast truncates 127.5.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }


    private void setTag(List<CourseDetailBean.TagBean.ChildBean> tagList, final String pid) {
        // Old chips are removed before the empty check, so an empty or null list leaves the
        // container empty.
        wraplayoutMyTypeClassContainer.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        final List<TextView> viewList = new ArrayList<>();
        if (ListUtils.isEmpty(tagList)) {
            return;
        }
        for (int i = 0; i < tagList.size(); i++) {
            TextView view = (TextView) inflater.inflate(R.layout.layout_text_course_type_content, null);
            // The view tag holds the chip's index, which the click handler compares to find the
            // chip that was tapped.
            view.setTag(i);
            view.setText(tagList.get(i).getName());
            viewList.add(view);
            // A chip starts selected only when the server marks it with select == 1.
            if (tagList.get(i).getSelect() == 1)
                view.setSelected(true);
            else view.setSelected(false);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exactly one chip stays selected: the tapped one is set and every other chip
                    // is cleared.
                    for (View tx : viewList) {
                        if (finalI != ((int) tx.getTag())) {
                            tx.setSelected(false);
                        } else tx.setSelected(true);
                    }
                    // Sends the chosen child tag's id and the course's pid to the presenter, which
                    // decides what changing class does.
                    mPresenter.ChangeClass(tagList.get(finalI).getId(), pid);
                }
            });


            wraplayoutMyTypeClassContainer.addView(view);
        }

    }


    @OnClick({R.id.tv_ask,R.id.iv_audition, R.id.bt_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ask:
                OnlineActivity.start(this);
                break;
            case R.id.iv_audition:
                // dataBean's id must be a numeric string, or parseInt throws
                // NumberFormatException.
                ReceiveAuditionActivity.Companion.show(this, Integer.parseInt(dataBean.getId()), dataBean.getTitle(), baseList, gradeList);
                break;
            case R.id.bt_buy:
                ConfirmOrderActivity.start(this, dataBean);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to onBackPressed and the event is not passed to the superclass. Other keys
        // keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        } else return super.onKeyDown(keyCode, event);

    }

    @Override
    public void setData(final CourseDetailBean bean) {
        dataBean = bean.getData();
        price = dataBean.getPrice();
        // Both audition lists are kept for the audition click. getAuditionData is dereferenced
        // with no null check.
        baseList = bean.getAuditionData().getBase();
        gradeList = bean.getAuditionData().getGrade();
        myToolBar.setTitle(dataBean.getTitle());
        GlideUtils.loadImage(this, "https://gre.example/" + dataBean.getImage(), ivCourse, R.mipmap.book_read_back);
        tvLessonTitle.setText(dataBean.getTitle());
        // Duration and start date are joined with a spaced bar, and the same text is reused in the
        // share message.
        classHour.setText(dataBean.getDuration() + "  |  " + dataBean.getCommencement());
        // Builds a small currency sign followed by the price in the money colour.
        tvPromotion.setText(new SpanUtils().append("￥").setFontSize(SizeUtils.dp2px(12f)).append(price).setForegroundColor(getResources().getColor(R.color.color_money)).create());
        // Only the first tag group's children become chips. With no tag groups, the whole tag row
        // is hidden instead.
        if (ListUtils.isNotEmpty(bean.getTag())) {
            setTag(bean.getTag().get(0).getChild(), dataBean.getPid());
        } else {
            linearTag.setVisibility(View.GONE);
        }
        // Each list is replaced only when the response has entries for it, so an empty section
        // keeps whatever its adapter already holds.
        if (ListUtils.isNotEmpty(bean.getData_new().getFit())) {
            courseDetailUsePeopleAdapter.setNewData(bean.getData_new().getFit());
        }
        if (ListUtils.isNotEmpty(bean.getData_new().getSystem())) {
            courseDetailClassSystemAdapter.setNewData(bean.getData_new().getSystem());
        }
        if (ListUtils.isNotEmpty(bean.getData_new().getTeacher())) {
            courseDetailClassTeacherAdapter.setNewData(bean.getData_new().getTeacher());
        }
        if (ListUtils.isNotEmpty(bean.getData_new().getProcess())) {
            courseDetailClassProcessAdapter.setNewData(bean.getData_new().getProcess());
        }
        if (ListUtils.isNotEmpty(bean.getData_new().getCaseX())) {
            courseCommentAdapter.setNewData(bean.getData_new().getCaseX());
        }
        if (ListUtils.isNotEmpty(bean.getData_new().getNotice())) {
            courseDetailBuyTipAdapter.setNewData(bean.getData_new().getNotice());
        }
        // The page is revealed only after every field and list is filled.
        container.setVisibility(View.VISIBLE);

    }

    @Override
    public void setFinish() {

    }

}
