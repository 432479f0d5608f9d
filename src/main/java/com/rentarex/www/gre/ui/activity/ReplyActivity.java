package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerCommentComponent;
import com.rentarex.www.gre.dragger.module.CommentModule;
import com.rentarex.www.gre.mvp.presenter.CommentPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.ReplyOutAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.StringUtil;

import java.util.List;

/**
 * 一条评论下的全部回复；题目讨论（1003）里可以接着回复
 */
public class ReplyActivity extends BaseActivity<CommentPresenter> implements CommentContact.Commentview {
    public static final int QUESTION = 1003;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.privetix.video.R.id.tv_time)
    TextView tvTime;
    @BindView(com.privetix.video.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.recycle_reply_out)
    RecyclerView recycleReplyOut;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_give_like)
    TextView tvGiveLike;
    CommentData dataBean;
    int from;
    ReplyOutAdapter replyOutAdapter;
    CommentPopWindow commentPopWindow;
    String replyId;
    String replyName;
    String replyUid;

    public static void show(Context context, int from, CommentData dataBean) {
        Intent intent = new Intent(context, ReplyActivity.class);
        intent.putExtra("PINT", from);
        intent.putExtra("Serializable", dataBean);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCommentComponent.builder().appComponent(appComponent).commentModule(new CommentModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        dataBean = (CommentData) getIntent().getSerializableExtra("Serializable");
        from = getIntent().getIntExtra("PINT", QUESTION);
        setTopLeftButton();
        setTv_title(String.format(getString(R.string.reply_number), dataBean.getReply().size() + ""));
        GlideUtils.loadCircleImage(this, "https://gre.app.example/" + dataBean.getImage(), ivHead);
        tvName.setText(name(dataBean.getNickname(), dataBean.getUserName()));
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            tvTime.setText(TimeUtils.millis2String(Long.parseLong(dataBean.getCreateTime()) * 1000L));
        }
        tvContent.setText(Html.fromHtml(dataBean.getContent()));
        ivPicture.setVisibility(TextUtils.isEmpty(dataBean.getCommentImage()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(dataBean.getCommentImage())) {
            GlideUtils.loadImage(dataBean.getCommentImage(), ivPicture);
        }
        tvGiveLike.setText(TextUtils.isEmpty(dataBean.getFine()) ? "0" : dataBean.getFine());
        tvGiveLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.setCommentLike(dataBean.getId());
            }
        });
        recycleReplyOut.setLayoutManager(new LinearLayoutManager(this));
        recycleReplyOut.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recycleReplyOut.setAdapter(replyOutAdapter = new ReplyOutAdapter(this));
        replyOutAdapter.setNewData(dataBean.getReply());
        tv_comment.setVisibility(from == QUESTION ? View.VISIBLE : View.GONE);
        replyOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (from != QUESTION) {
                    return;
                }
                ReplyBean replyBean = replyOutAdapter.getData().get(position);
                reply(replyBean.getNickname(), replyBean.getUid());
            }
        });
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String content) {
                commentPopWindow.hide();
                mPresenter.questionReply("", content, dataBean.getId(), replyName, replyUid);
            }
        });
    }

    private String name(String nickname, String userName) {
        return TextUtils.isEmpty(nickname) ? (TextUtils.isEmpty(userName) ? getString(R.string.default_name) : userName) : nickname;
    }

    private void reply(String name, String uid) {
        replyName = name;
        replyUid = uid;
        commentPopWindow.setUsername(name).showDialog(getSupportFragmentManager());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reply;
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked() {
        reply(name(dataBean.getNickname(), dataBean.getUserName()), dataBean.getUid());
    }

    @Override
    public void showData(List<CommentData> list) {
    }

    @Override
    public void teacherReplySuccess(List<TeacherDetailBean.CommentBean.ReplyBean> comment_reply) {
    }

    @Override
    public void replaySuccess(ReplyBean replyBean) {
        replyOutAdapter.addData(replyBean);
        setTv_title(String.format(getString(R.string.reply_number), replyOutAdapter.getData().size() + ""));
    }

    @Override
    public void setLikeSuccess() {
        tvGiveLike.setText((StringUtil.string2int(tvGiveLike.getText().toString()) + 1) + "");
        tvGiveLike.setSelected(true);
    }
}
