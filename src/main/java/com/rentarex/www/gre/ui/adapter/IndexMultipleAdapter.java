/*
 * Feeds a RecyclerView home list whose rows come from one flat List<IndexBean>. Each bean carries
 * an item type that picks one of four row layouts: a horizontal sign-up strip, a section title, a
 * hot lesson card or a teacher card. setData replaces the list and triggers a full redraw, and
 * getItemCount, getItemViewType and onBindViewHolder all read that same list. onBindViewHolder
 * switches on the bean's type again, so the type a bean reports must stay the same between
 * creating and binding its row. The inner holders get their views through ButterKnife and the
 * matching _ViewBinding classes.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.IndexBean;
import com.rentarex.www.gre.ui.activity.ExpertLecturerActivity;
import com.rentarex.www.gre.ui.activity.OnlineActivity;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;
import com.rentarex.www.gre.ui.widget.SignUpPopWindow;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexMultipleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * These are the values returned by IndexBean.getItem_type. They serve both as the RecyclerView
     * view types and as the cases in onBindViewHolder.
     */
    public static final int TYPE_SIGN = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_HOT_LESSON = 3;
    public static final int TYPE_TEACHER = 4;
    private Context mContext;
    private List<IndexBean> datas;
    private LayoutInflater mLayoutInflater;
    private IndexBean mIndexBean;
    /**
     * One pop-up window, built in the constructor and shared by every sign-up row this adapter
     * binds.
     */
    SignUpPopWindow signUpPopWindow;

    public IndexMultipleAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        signUpPopWindow = new SignUpPopWindow(mContext);
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show only after
     * another notify call.
     */
    public void setData(List<IndexBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions come from getItemCount, which reports 0 unless ListUtils.isNotEmpty(datas)
        // holds, so this reads the list only once it has rows.
        return datas.get(position).getItem_type();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout without attaching it to parent; RecyclerView
        // attaches it later.
        if (viewType == TYPE_SIGN) {
            return new SignViewHolder(mLayoutInflater.inflate(R.layout.item_sign1, parent, false));
        } else if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(mLayoutInflater.inflate(R.layout.item_title, parent, false));
        } else if (viewType == TYPE_HOT_LESSON) {
            return new LessonViewHolder(mLayoutInflater.inflate(R.layout.item_lesson, parent, false));
        } else if (viewType == TYPE_TEACHER) {
            return new TeacherViewHolder(mLayoutInflater.inflate(R.layout.item_teacher, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the bean's type, which matches the holder created for this position
        // because getItemViewType returned that same value.
        IndexBean indexBean = datas.get(position);
        switch (indexBean.getItem_type()) {
            case TYPE_SIGN:
                SignViewHolder signViewHolder = (SignViewHolder) holder;
                // A fresh horizontal layout manager and SignUpAdapter are made on every bind, so a
                // recycled sign row never keeps the previous item's nested adapter.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                signViewHolder.recycle_sign.setLayoutManager(linearLayoutManager);
                SignUpAdapter mSignUpAdapter = new SignUpAdapter(mContext);
                signViewHolder.recycle_sign.setAdapter(mSignUpAdapter);
                mSignUpAdapter.setNewData(indexBean.getDataBean());
                // Any child click in the sign-up strip opens the shared pop-up at the bottom of
                // the window holding the tapped view, with zero offsets. The tapped item's
                // position is not used.
                mSignUpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        signUpPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                });


                break;
            case TYPE_TITLE:
                final TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.tvTitle.setText(indexBean.getTitle());

                // The listener captures this bind's indexBean, so a click reads the title of the
                // item most recently bound to this row.
                titleViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The title is compared with the R.string.five_courses text, and every
                        // other title opens ExpertLecturerActivity.
                        if (TextUtils.equals(mContext.getString(R.string.five_courses), indexBean.getTitle())) {
                            List<IndexBean.CoursesBean> coursesBeanList = new ArrayList<>();
                            for (int i = 0; i < datas.size(); i++) {
                                if (TYPE_HOT_LESSON == datas.get(i).getItem_type()) {
                                    coursesBeanList.add(datas.get(i).getCoursesBeans());
                                }
                            }
                        } else {
                            ActivityUtils.startActivity(new Intent(mContext, ExpertLecturerActivity.class));
                        }

                    }
                });

                break;
            case TYPE_HOT_LESSON:
                LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;

                GlideUtils.loadImage(mContext, "https://gre.sample.example/" + indexBean.getCoursesBeans().getCourseContent().getImage(), lessonViewHolder.ivLesson, R.mipmap.zhanweitu2);
                lessonViewHolder.tvHotLesson.setText(indexBean.getCoursesBeans().getName());// 课程名字
                lessonViewHolder.tvTitle.setText(indexBean.getCoursesBeans().getCourseContent().getName());//类别名字
                lessonViewHolder.tvTime.setText(indexBean.getCoursesBeans().getCourseContent().getCommencement());//开课时间
                lessonViewHolder.tvClass.setText(indexBean.getCoursesBeans().getCourseContent().getDuration());//课程时长
                lessonViewHolder.tvMoney.setText(indexBean.getCoursesBeans().getCourseContent().getPerformance());//限额
                // String.format inserts the alternatives value into the R.string.buy_number1
                // pattern.
                lessonViewHolder.tvBuy.setText(String.format(mContext.getString(R.string.buy_number1), indexBean.getCoursesBeans().getCourseContent().getAlternatives()));//已经购买人数
                // The price is appended directly after the R.string.money text, with no separator.
                lessonViewHolder.tvAllMoney.setText(mContext.getString(R.string.money) + indexBean.getCoursesBeans().getCourseContent().getPrice());//课程金额
                lessonViewHolder.relativeLesson.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<IndexBean.CoursesBean> coursesBeanList = new ArrayList<>();
                        for (int i = 0; i < datas.size(); i++) {
                            if (TYPE_HOT_LESSON == datas.get(i).getItem_type()) {
                                coursesBeanList.add(datas.get(i).getCoursesBeans());
                            }
                        }
                    }
                });
                break;
            case TYPE_TEACHER:
                final TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
                // Uses the same host prefix as lesson images, with R.mipmap.zhanweitu3 as the
                // placeholder.
                GlideUtils.loadImage(mContext, "https://gre.sample.example/" + indexBean.getTeacherBean().getImage(), teacherViewHolder.ivTeacher, R.mipmap.zhanweitu3);
                teacherViewHolder.tvName.setText(indexBean.getTeacherBean().getName());
                // The teacher detail is HTML, so it is parsed into styled text before display.
                teacherViewHolder.tvIntroduce.setText(Html.fromHtml(indexBean.getTeacherBean().getDetail()));
                // Adding an empty string turns the view count into a String for the
                // order_lesson_num pattern; for example, 25 becomes "25".
                teacherViewHolder.tvNumber.setText(String.format(mContext.getString(R.string.order_lesson_num), indexBean.getTeacherBean().getViewCount() + ""));
                // The detail area and the photo both open TeacherDetailActivity with this
                // teacher's id.
                teacherViewHolder.linearDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TeacherDetailActivity.start(mContext, indexBean.getTeacherBean().getId());
                    }
                });
                teacherViewHolder.ivTeacher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TeacherDetailActivity.start(mContext, indexBean.getTeacherBean().getId());

                    }
                });
                // The class label opens OnlineActivity without passing anything about the teacher.
                teacherViewHolder.tvClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnlineActivity.start(mContext);
                    }
                });

                break;
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 unless ListUtils.isNotEmpty accepts the list, so the list is never indexed
        // when that check fails.
        if (ListUtils.isNotEmpty(datas)) {
            return datas.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Sign-up strip row: recycle_sign holds the nested horizontal list, and linearLayout is bound
     * to id line1.
     */
    class SignViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycle_sign)
        RecyclerView recycle_sign;
        @BindView(R.id.line1)
        LinearLayout linearLayout;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // IndexMultipleAdapter$SignViewHolder_ViewBinding; the Unbinder it returns is not
            // kept.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Section header: tvTitle shows IndexBean.getTitle, and tvMore is the link whose target
     * depends on that title.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_more)
        TextView tvMore;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hot lesson card. Its ViewBinding requires every field, so item_lesson must contain all nine
     * ids.
     */
    class LessonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_hot_lesson)
        TextView tvHotLesson;
        @BindView(R.id.iv_lesson)
        AppCompatImageView ivLesson;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_buy)
        TextView tvBuy;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.relative_lesson)
        RelativeLayout relativeLesson;

        public LessonViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Teacher card. Its tvClass is a separate field from LessonViewHolder.tvClass and is bound
     * from item_teacher's layout.
     */
    class TeacherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_teacher)
        ImageView ivTeacher;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.linear_detail)
        LinearLayout linearDetail;

        public TeacherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
