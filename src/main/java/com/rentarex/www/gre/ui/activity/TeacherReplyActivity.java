/*
 * Shows one teacher comment with its replies and lets the user reply to the comment or to one of
 * its replies. start packs the comment into the intent, and init unpacks it, fills the header and
 * the list, then creates the reply pop window. Clicks on a list item or on the comment button set
 * pid and open that window. Its send listener builds a reply request from the comment and pid and
 * hands it to the presenter. The presenter's teacherReplySuccess callback then replaces the list
 * with the returned replies.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.requestbean.TeacherReplyRequestBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerCommentComponent;
import com.rentarex.www.gre.dragger.module.CommentModule;
import com.rentarex.www.gre.mvp.presenter.CommentPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.TeacherReplyOutAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.GlideUtils;

import java.util.List;

public class TeacherReplyActivity extends BaseActivity<CommentPresenter> implements CommentContact.Commentview {
    /**
     * Comment being shown, read from the intent in init; later steps read its id, teacher id and
     * replies.
     */
    TeacherDetailBean.CommentBean dataBean;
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
    @BindView(R.id.tv_give_like)
    TextView tvGiveLike;
    @BindView(R.id.linearRoot)
    LinearLayout linearRoot;
    TeacherReplyOutAdapter replyOutAdapter;
    CommentPopWindow commentPopWindow;
    /**
     * Id of the item being answered. It is a reply's id after a list click, or the comment's own
     * id after the comment button, and it is read when the pop window sends.
     */
    String pid = "";

    public static void start(Context context, TeacherDetailBean.CommentBean dataBean) {
        Intent intent = new Intent(context, TeacherReplyActivity.class);
        // The key "Serializable" must match the one init reads back.
        intent.putExtra("Serializable", dataBean);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCommentComponent.builder().appComponent(appComponent).commentModule(new CommentModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        dataBean = (TeacherDetailBean.CommentBean) getIntent().getSerializableExtra("Serializable");
        setTopLeftButton();
        // The title shows the reply count, so three replies fill the format's placeholder with
        // "3".
        setTv_title(String.format(getString(R.string.reply_number), dataBean.getReply().size() + ""));
        GlideUtils.loadCircleImage(this, "https://images.example/" + dataBean.getImage(), ivHead);

        // The name falls back from nickname to user name to the default string, moving on whenever
        // the value is empty or null.
        tvName.setText(TextUtils.isEmpty(dataBean.getNickname()) ? (TextUtils.isEmpty(dataBean.getUserName()) ? getString(R.string.default_name) : dataBean.getUserName()) : dataBean.getNickname());
        tvTime.setText(dataBean.getCreateTime());
        tvContent.setText(Html.fromHtml(dataBean.getComment()));
        recycleReplyOut.setLayoutManager(new LinearLayoutManager(this));
        recycleReplyOut.setAdapter(replyOutAdapter = new TeacherReplyOutAdapter(this));
        replyOutAdapter.setNewData(dataBean.getReply());
        replyOutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherDetailBean.CommentBean.ReplyBean replyBean = replyOutAdapter.getData().get(position);
                pid = replyBean.getId();
                // Puts the name of the reply being answered into the pop window before opening it.
                commentPopWindow.setUsername(replyBean.getUsernickname()).showDialog(getSupportFragmentManager());
            }
        });

        recycleReplyOut.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        tvGiveLike.setVisibility(View.GONE);
        // Runs last in init; the window it creates must exist before any list or button click
        // opens it.
        initComment();
    }

    private void initComment() {
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String string) {
                TeacherReplyRequestBean teacherReplyRequestBean = new TeacherReplyRequestBean();
                teacherReplyRequestBean.setTeacherid(dataBean.getTeacherId());
                teacherReplyRequestBean.setComment(string);
                teacherReplyRequestBean.setType(2);
                // fpid always holds the comment's id and pid holds the answered item, so replying
                // to the comment itself sends the same id twice; Integer.parseInt turns "42" into
                // 42 and throws on text that is not a number.
                teacherReplyRequestBean.setFpid(Integer.parseInt(dataBean.getId()));
                teacherReplyRequestBean.setPid(Integer.parseInt(pid));
                mPresenter.putComment(teacherReplyRequestBean);

                commentPopWindow.hide();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reply;
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked() {
        pid = dataBean.getId();
        // showComment(false) is set only on this path; the list-click path calls setUsername
        // instead.
        commentPopWindow.showComment(false).showDialog(getSupportFragmentManager());
    }

    @Override
    public void setLikeSuccess() {

    }

    @Override
    public void showData(List<CommentData> data) {

    }

    @Override
    public void teacherReplySuccess(List<TeacherDetailBean.CommentBean.ReplyBean> data) {
        // Replaces the list with the server's replies after a successful send.
        replyOutAdapter.setNewData(data);
    }

    @Override
    public void replaySuccess(ReplyBean replyBean) {

    }
}
