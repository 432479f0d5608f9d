/*
 * Shows the discussion comments for one question in a list, lets the user like a comment or reply
 * to it through a pop-up, and opens a note screen for a new comment. The question id arrives as an
 * intent extra, is kept in a field and passed to the presenter requests. A row tap stores that row
 * before the reply pop-up opens, and a child-view tap stores it before the like request. The
 * success callbacks later read those fields to update the list in place, and comments posted on
 * the RxBus are appended as they arrive.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerCommentComponent;
import com.rentarex.www.gre.dragger.module.CommentModule;
import com.rentarex.www.gre.mvp.presenter.CommentPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContact.Commentview {

    @BindView(R.id.recycle_discuss)
    RecyclerView recycleDiscuss;
    CommentAdapter commentAdapter;
    @BindView(R.id.linearRoot)
    LinearLayout linearRoot;
    /**
     * Row last tapped as a whole. The reply send listener and replaySuccess read it, and it stays
     * null until a row is tapped.
     */
    private CommentData dataBean;
    /**
     * Row whose child view was last clicked. setLikeSuccess raises its like count.
     */
    private CommentData commentData;
    CommentPopWindow commentPopWindow;
    String id;

    /**
     * The question id is stored under the "STRINGTYPE" key, which init reads back into the id
     * field.
     */
    public static void start(Context mContext, String questionId) {
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("STRINGTYPE", questionId);
        mContext.startActivity(intent);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's argument, then injects
        // this activity's fields.
        DaggerCommentComponent.builder()
                .appComponent(appComponent)
                .commentModule(new CommentModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null);
        id = getIntent().getStringExtra("STRINGTYPE");
        setTv_title(R.string.topic_discuss);
        setmToolbarColor(R.color.black);
        tv_right.setText(R.string.participate_in);
        tv_right.setTextColor(getResources().getColor(R.color.white));
        recycleDiscuss.setLayoutManager(new LinearLayoutManager(this));
        recycleDiscuss.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setFrom(ReplyActivity.QUESTION);
        recycleDiscuss.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click in a row is treated as a like on that row's comment.
                commentData = (CommentData) adapter.getData().get(position);
                mPresenter.setCommentLike(commentData.getId());
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dataBean = (CommentData) adapter.getData().get(position);
                String username = "";
                // The name falls back from nickname to user name to the default string. For
                // example, an empty nickname and user name "amy" gives "amy".
                if (TextUtils.isEmpty(dataBean.getNickname())) {
                    if (TextUtils.isEmpty(dataBean.getUserName())) {
                        username = getString(R.string.default_name);
                    } else {
                        username = dataBean.getUserName();
                    }
                } else {
                    username = dataBean.getNickname();
                }
                commentPopWindow.setUsername(username).showDialog(getSupportFragmentManager());
            }
        });
        // Requests the question's comments. The list comes back through showData.
        mPresenter.getdata(id);

        // The pop-up must exist before any row tap, because the item click listener calls it
        // directly.
        initComment();

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNoteActivity();
            }
        });
        commentAdapter.setEmptyView(emptyView);

        // Each CommentData posted on the bus is appended to the end of the list. The subscription
        // is handed to setDisposable.
        setDisposable(RxBus.getDefault().toObservable(CommentData.class)
                .subscribe(new Consumer<CommentData>() {
                    @Override
                    public void accept(CommentData commentData) throws Exception {
                        commentAdapter.addData(commentData);
                    }
                }));
    }


    private void initComment() {
        commentPopWindow = CommentPopWindow.create(this);

        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String ss) {
                commentPopWindow.hide();
                // Unlike the row-tap label, this only falls back to the user name. With both names
                // empty, the raw user name is sent instead of the default string.
                String name = TextUtils.isEmpty(dataBean.getNickname()) ? dataBean.getUserName() :
                        dataBean.getNickname();
                mPresenter.questionReply(id, ss, dataBean.getId(), name, dataBean.getUid());

            }
        });

    }

    @Override
    public void showData(List<CommentData> list) {
        // Replaces the whole adapter list with the fetched comments.
        commentAdapter.setNewData(list);
    }

    @Override
    public void replaySuccess(ReplyBean replylist) {
        List<CommentData> mData = commentAdapter.getData();

        // Every row whose id equals the tapped row's id gets the new reply added to its reply list
        // in place. The full refresh after the loop then redraws it.
        for (CommentData commentData : mData) {
            if (TextUtils.equals(dataBean.getId(), commentData.getId())) {
                List<ReplyBean> reply = commentData.getReply();
                reply.add(replylist);
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void teacherReplySuccess(List<TeacherDetailBean.CommentBean.ReplyBean> teacherlist) {

    }


    @Override
    public void setLikeSuccess() {
        // No like target has been recorded yet, so there is nothing to update.
        if (commentData == null) {
            return;
        }
        // The like count is kept as a string, so it is parsed, incremented and turned back into
        // text. For example, "4" becomes "5".
        commentData.setFine(StringUtil.string2int(commentData.getFine()) + 1 + "");
        commentAdapter.notifyDataSetChanged();
    }

    public void startNoteActivity() {
        // Opens the note screen in question-asking mode for this question id, with the other
        // arguments left empty.
        NotesActivity.start(this, id, "", NotesActivity.AskQuestion, "", "");
    }


    @Override
    public int setLayout() {
        return R.layout.activity_topic_discuss;
    }
}
