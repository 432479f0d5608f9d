/*
 * Shows one teacher's profile by reading the teacher id from the launch intent and asking the
 * injected presenter for the details. When the presenter calls back setView, it fills the header
 * and a three-tab pager. The root layout stays invisible from init until setView has run, so a
 * partly filled screen is never shown. The share button and the list adapters are wired in init,
 * but sharing only acts once setView has stored the loaded bean. Injection through
 * setupAcitivtyComponent has to happen before init, because init calls mPresenter.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerTeacherDetailComponent;
import com.rentarex.www.gre.dragger.module.TeacherDetailModule;
import com.rentarex.www.gre.mvp.presenter.TeacherDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.activity.course.fragment.TeacherCaseFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.TeacherClassFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.TeacherPersonalFragment;
import com.rentarex.www.gre.ui.adapter.HighStudentsAdapter;
import com.rentarex.www.gre.ui.adapter.TeacherCommentAdapter;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.share.ShareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师详情Activity
 */
public class TeacherDetailActivity extends BaseTakePhotoActivity<TeacherDetailPresenter> implements TeacherDetailContact.TeacherDetailview {
    @BindView(R.id.iv_teacher)
    ImageView ivHead;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reserve)
    TextView tvReserve;
    @BindView(R.id.linear_root)
    LinearLayout linearRoot;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    HighStudentsAdapter highStudentsAdapter;
    TeacherCommentAdapter teacherCommentAdapter;
    /**
     * Stays null until setView runs; the share listener checks it to tell whether the details have
     * arrived.
     */
    TeacherDetailBean teacherDetailBean;
    /**
     * Teacher id read from the intent in init; it is used both for the detail request and for
     * sharing.
     */
    String teacherid;
    /**
     * Id of the last tapped comment in teacherCommentAdapter; it is null until a comment is
     * tapped.
     */
    String commentid;

    /**
     * The id travels under the key STRINGTYPE, which init reads back, so both sides must use the
     * same key.
     */
    public static void start(Context context, String ID) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("STRINGTYPE", ID);
        context.startActivity(intent);
    }

    /**
     * Builds the teacher detail component with this activity as the view passed to
     * TeacherDetailModule, then injects mPresenter into this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerTeacherDetailComponent
                .builder()
                .appComponent(appComponent)
                .teacherDetailModule(new TeacherDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // INVISIBLE rather than GONE, so the page keeps its layout space while the request is in
        // flight.
        linearRoot.setVisibility(View.INVISIBLE);
        teacherid = getIntent().getStringExtra("STRINGTYPE");
        setTv_title("老师介绍");
        setTopLeftButton();
        tv_right.setText("");
        // setCompoundDrawables draws the drawable with the bounds it already has, so they are set
        // to the drawable's minimum size first; without bounds, the icon would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_share);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_right.setCompoundDrawables(drawable, null, null, null);//设置左图标
        highStudentsAdapter = new HighStudentsAdapter(this);
        highStudentsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped student is read from the adapter's own data list at the given
                // position, and its string id is converted to an int for the story detail screen.
                TeacherDetailBean.StudentsBean studentsBean=(TeacherDetailBean.StudentsBean) adapter.getData().get(position);
                NoteStoryDetailActivity.start(TeacherDetailActivity.this, StringUtil.string2int(studentsBean.getId()));
            }
        });
        teacherCommentAdapter = new TeacherCommentAdapter(this);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // nothing to share until the teacher details have loaded
                if (teacherDetailBean == null) {
                    return;
                }
                ShareUtil.getShareUitls(TeacherDetailActivity.this)
                        .shareContent(teacherid, teacherDetailBean.getName(), teacherDetailBean.getIntroduce(), 7);
            }
        });
        teacherCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherDetailBean.CommentBean commentBean=(TeacherDetailBean.CommentBean) adapter.getData().get(position);
                commentid = commentBean.getId();
            }
        });
        // The adapter shows this empty view whenever its data list is empty.
        teacherCommentAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null));
        tvReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnlineActivity.start(TeacherDetailActivity.this);
            }
        });
        // Only starts the request; the result comes back through setView.
        mPresenter.getTeacherDetail(teacherid);
    }

    private void initViewPager(TeacherDetailBean teacherDetailBean){
        // Fragments and titles are matched by index, so the tabs show personal introduction,
        // current courses and score cases in that order; adding a tab means adding to both lists
        // at the same position.
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(TeacherPersonalFragment.Companion.getInstance(teacherDetailBean));
        fragmentList.add(TeacherClassFragment.Companion.getInstance(teacherDetailBean.getCourses()));
        fragmentList.add(TeacherCaseFragment.Companion.getInstance(teacherDetailBean.getStudents()));

        List<String> stringList=new ArrayList<>();
        stringList.add("个人简介");
        stringList.add("在授课程");
        stringList.add("出分案例");

        ViewPagerAdapter viewPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragmentList,stringList);
        viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the tab count of three, so every fragment stays alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * 获取数据后设置控件
     *
     * @param teacherDetailBean
     */
    @Override
    public void setView(TeacherDetailBean teacherDetailBean) {
        // Stored first so the share button can use it.
        this.teacherDetailBean = teacherDetailBean;
        tvName.setText(teacherDetailBean.getName());
        // Shows up to two labels. For example, with labels A and null, tvType1 shows A and tvType2
        // is hidden. A null first label hides both, even if a second label exists.
        if (teacherDetailBean.getLabel().size() >= 1) {
            if (teacherDetailBean.getLabel().get(0) != null) {
                tvType1.setVisibility(View.VISIBLE);
                tvType1.setText(teacherDetailBean.getLabel().get(0));
                if (teacherDetailBean.getLabel().size() >= 2) {
                    if (teacherDetailBean.getLabel().get(1) != null) {
                        tvType2.setVisibility(View.VISIBLE);
                        tvType2.setText(teacherDetailBean.getLabel().get(1));
                    } else {
                        tvType2.setVisibility(View.GONE);
                    }
                } else {
                    tvType2.setVisibility(View.GONE);
                }
            } else {
                tvType1.setVisibility(View.GONE);
                tvType2.setVisibility(View.GONE);
            }
        } else {
            tvType1.setVisibility(View.GONE);
            tvType2.setVisibility(View.GONE);
        }
        // The image field is appended to a fixed base address to build the URL for the head image.
        GlideUtils.loadImage("https://static.example/" + teacherDetailBean.getImage(), ivHead);
        initViewPager(teacherDetailBean);
        // Made visible last, after the header and the tabs are filled.
        linearRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_teacher_detail;
    }

}
