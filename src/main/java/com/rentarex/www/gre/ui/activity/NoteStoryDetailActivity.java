/*
 * Displays one article chosen by an int id, with its comments and related stories. init asks the
 * presenter for the data, and the presenter sends it back through the NoteStoryDetailview setters.
 * Taps and popup sends (comment, reply, comment like, article like, collect) go to the presenter
 * with the id as a string. Success callbacks then patch the views locally instead of reloading.
 * init dereferences mPresenter, so the Dagger injection in setupAcitivtyComponent must run first.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerNoteStoryDetailComponent;
import com.rentarex.www.gre.dragger.module.NoteStoryDetailModule;
import com.rentarex.www.gre.mvp.presenter.NoteStoryDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.ui.adapter.NoteStoryAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.ui.widget.CustomWebView;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TakePhotoconfiguration;
import com.rentarex.www.gre.util.share.ShareUtil;

import java.io.File;
import java.util.List;

public class NoteStoryDetailActivity extends BaseTakePhotoActivity<NoteStoryDetailPresenter> implements NoteStoryDetailContact.NoteStoryDetailview, BaseTakePhotoActivity.PhotoSuccessListener {
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;
    @BindView(R.id.ll_btn_container)
    LinearLayout llBtnContainer;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    /**
     * Article id read from the "PINT" extra. Every presenter call, the share action and the report
     * screen use it.
     */
    int id;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.tv_basic)
    TextView tvBasic;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.tv_report_error)
    TextView tvReportError;
    @BindView(R.id.webView)
    CustomWebView webView;
    @BindView(R.id.ll_like_container)
    LinearLayout llLikeContainer;
    @BindView(R.id.recycler_recommend)
    RecyclerView recyclerRecommend;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;
    NoteStoryAdapter noteStoryAdapter;
    CommentAdapter commentAdapter;
    CommentPopWindow commentPopWindow;
    public File tmpfile;
    /**
     * The comment row last tapped. likeSuccess and replySuccess change whichever comment is stored
     * here when the response arrives.
     */
    private CommentData item;
    @BindView(R.id.tv_title_note)
    TextView tvTitleNote;

    /**
     * Puts the id under "PINT", the key that init reads back.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, NoteStoryDetailActivity.class);
        intent.putExtra("PINT", id);
        context.startActivity(intent);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNoteStoryDetailComponent.builder().appComponent(appComponent)
                .noteStoryDetailModule(new NoteStoryDetailModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // If the extra is missing, id is -1 and the request is still made with it.
        id = getIntent().getIntExtra("PINT", -1);
        mPresenter.getdata(id);
        setTopLeftButton();
        setTv_title(getString(R.string.leige_case));
        setPhotoSuccess(this);
        initComment();
        setTopRightButton(null, R.mipmap.ic_share, new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                // Shares the id, the current title text and comtent. comtent stays "" until
                // setWebview has run.
                ShareUtil.getShareUitls(NoteStoryDetailActivity.this).shareContent(id + "", tvTitleNote.getText().toString(), comtent, 6);
            }
        });
    }

    /**
     * The last text passed to setWebview, kept for the share action.
     */
    String comtent = "";

    private void initComment() {
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setFrom(1001);
        // Vertical scrolling is turned off in this layout manager, so the comment list does not
        // scroll by itself.
        recyclerComment.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerComment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerComment.setAdapter(commentAdapter);
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setCommentListener(new CommentPopWindow.TakePictureListener() {
            @Override
            public void takePictureListener() {
                takePhoto.onPickFromCapture(TakePhotoconfiguration.getImageUri());
            }
        }, new CommentPopWindow.AlbumListener() {
            @Override
            public void albumListener() {
                // Compression is configured only before picking from the gallery, not before
                // camera capture.
                TakePhotoconfiguration.configCompress(takePhoto);
                takePhoto.onPickFromGallery();
            }
        }, new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String content) {
                // tmpfile is sent with the comment and may be null.
                NoteStoryDetailActivity.this.mPresenter.putComment(id + "", content, tmpfile);
            }
        });
        commentPopWindow.setCancleListener(this);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_give_like:
                        // The tapped comment is stored so that likeSuccess can raise its like
                        // count.
                        item = commentAdapter.getItem(position);
                        mPresenter.setCommentLike(item.getId());
                        break;
                }
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row stores the comment and opens the popup with its nickname. The
                // reply listener below then answers this stored comment.
                item = commentAdapter.getItem(position);
                commentPopWindow.setUsername(item.getNickname()).showDialog(getSupportFragmentManager());
            }
        });
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String content) {
                // Uses the item stored at tap time for the target nickname, comment id and user
                // id.
                mPresenter.replyComment(id + "", content, item.getNickname(), item.getId(), item.getUid());
            }
        });
    }

    @Override
    public void setNoteTitle(String title) {
        tvTitleNote.setText(title);
    }

    @Override
    public void setName(String Name) {
        tvName.setText(String.format(getString(R.string.name), Name));
    }

    @Override
    public void setBasic(String Basic) {
        tvBasic.setText(String.format(getString(R.string.basic), Basic));
    }

    @Override
    public void setTime(String time) {
        tvTime.setText(String.format(getString(R.string.score_time), time));
    }

    @Override
    public void setType(String type) {
        tvType.setText(String.format(getString(R.string.class_type), type));
    }

    @Override
    public void setNum(String num) {
        tvNum.setText(String.format(getString(R.string.num_exam), num));
    }

    @Override
    public void setScore(String score) {
        tvScore.setText(String.format(getString(R.string.score_note), score));
    }

    @Override
    public void setWebview(String text) {
        this.comtent = text;
        webView.setContentText(text);
    }

    /**
     * Parsed copy of the article's like count, so fineSuccess can increment it without reading the
     * label.
     */
    private int likeNum;

    @Override
    public void setFine(String fine) {
        likeNum = StringUtil.string2int(fine);
        tvLikeNum.setText(String.format(getString(R.string.like_num), fine));
    }

    @Override
    public void setHotStory(List<NoteStoryBean> data) {
        // Each call builds a new adapter and layout manager, replacing any earlier list.
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        noteStoryAdapter = new NoteStoryAdapter();
        noteStoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NoteStoryBean item = noteStoryAdapter.getItem(position);
                // Opening a related story starts another instance of this activity with that
                // story's id parsed to int.
                start(NoteStoryDetailActivity.this, StringUtil.string2int(item.getId()));
            }
        });
        noteStoryAdapter.setNewData(data);
        recyclerRecommend.setAdapter(noteStoryAdapter);

    }

    @Override
    public void setCommentData(List<CommentData> data) {
        commentAdapter.setNewData(data);
    }


    @Override
    public void commentSuccess(CommentData data) {
        // Drops the attached photo and clears and hides the popup. It then puts the new comment
        // first and raises the shown count by one, for example "12" becomes "13".
        tmpfile = null;
        commentPopWindow.clear();
        commentPopWindow.hide();
        commentAdapter.addData(0, data);
        setCommentNum(StringUtil.string2int(tvCommentCount.getText().toString()) + 1 + "");
    }

    @Override
    public void replySuccess(ReplyBean data) {
        tmpfile = null;
        commentPopWindow.clear();
        commentPopWindow.hide();
        // The reply is added to the stored comment, and the whole list is redrawn.
        item.addReply(data);
        commentAdapter.notifyDataSetChanged();
    }


    @Override
    public void likeSuccess() {
        // Raises the stored comment's like count as text, for example "4" becomes "5".
        item.setFine((StringUtil.string2int(item.getFine()) + 1) + "");
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCommentNum(String num) {
        tvCommentCount.setText(num);
    }

    @Override
    public void toggleCollect() {
        if (ivCollect.isSelected()) {
            ivCollect.setSelected(false);
        } else {
            ivCollect.setSelected(true);
        }
    }

    @Override
    public void fineSuccess() {
        // For example, likeNum 7 becomes 8, and setFine parses "8" back into likeNum and updates
        // the label.
        likeNum++;
        setFine(likeNum + "");
    }

    @Override
    public void setCollect(int num) {
        // Only 1 marks the icon as collected. Any other value clears it.
        ivCollect.setSelected(num == 1);
    }



    @Override
    public void photosuccess(File file) {
        commentPopWindow.showimage(file);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_note_story_detail;
    }

    @OnClick({R.id.tv_report_error, R.id.rl_comment_area, R.id.ll_like_container, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_error:
                // Opens the report screen with the article id as a string and 0.
                ReportErrorActivity.show(this, id + "", 0);
                break;
            //评论
            case R.id.rl_comment_area:
                // Opens the comment popup from the bottom comment area.
                commentPopWindow.showComment(true).showDialog(getSupportFragmentManager());
                break;
            case R.id.ll_like_container:
                mPresenter.setLikeInGREArticle(id + "");
                break;
            case R.id.iv_collect:
                // Sends "0" when the icon is currently selected and "1" otherwise. The icon itself
                // is not changed here; toggleCollect flips it.
                if (ivCollect.isSelected()) {
                    mPresenter.setCollectStatus(id + "", "0");
                } else {
                    mPresenter.setCollectStatus(id + "", "1");
                }
                break;
        }
    }
}
