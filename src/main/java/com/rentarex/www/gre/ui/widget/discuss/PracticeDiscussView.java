/*
 * RelativeLayout that shows a question's comments through CommentAdapter, either as the first two
 * with a "view all" link or as the full list. Tapping a comment or a reply opens ReplyTipPop,
 * whose reply choice goes to MoreDiscussListener and whose copy choice puts the text on the
 * clipboard. Like buttons on comments and replies post to the server and raise the shown count.
 * setCommentBeans and setShowMore decide what is displayed, and setUi applies it.
 */
package com.rentarex.www.gre.ui.widget.discuss;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 */
public class PracticeDiscussView extends RelativeLayout {
    private Context context;
    private RecyclerView recyclerView;
    private TextView tvMoreDiscuss;

    private CommentAdapter commentAdapter;
    private List<CommentData> commentBeans;
    private ReplyTipPop replyTipPop;

    /**
     * Defaults to collapsing long lists; MoreDiscussPop turns it off to show every comment.
     */
    private boolean isShowMore = true;
    public PracticeDiscussView(Context context) {
        this(context,null);
    }

    public PracticeDiscussView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PracticeDiscussView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment,this);
        recyclerView = view.findViewById(R.id.rv_comment);
        tvMoreDiscuss = view.findViewById(R.id.tv_more_discuss);

        // Hidden until setUi decides whether the list is cut short.
        tvMoreDiscuss.setVisibility(GONE);
        commentAdapter = new CommentAdapter(context);
        commentAdapter.setFrom(1003);
        View null_data = LayoutInflater.from(context).inflate(R.layout.empty_view,null);
        // Shown by the adapter whenever it has no items.
        commentAdapter.setEmptyView(null_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, which may be the two-item subset rather
                // than commentBeans.
                CommentData data = (CommentData) adapter.getData().get(position);
                showCenterTipPop(data);
            }
        });
        commentAdapter.setChildClickListener(new CommentAdapter.ChildClickListener() {
            @Override
            public void onReply(ReplyBean replyBean) {
                // A reply is wrapped in a CommentData so the same pop and listener handle it; its
                // getPid() becomes the id passed on to onRely.
                CommentData data = new CommentData();
                data.setId(replyBean.getPid());
                data.setUid(replyBean.getUid());
                data.setContent(replyBean.getContent());
                data.setReplyName(replyBean.getReplyName());
                data.setNickname(replyBean.getNickname());
                showCenterTipPop(data);
            }

            @Override
            public void onLike(TextView textView, ReplyBean replyBean) {
                // Replies are liked by their own id, while comments are liked through the
                // tv_give_like child view below.
                addLike(textView,replyBean.getId());

            }
        });
        tvMoreDiscuss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreDiscussListener != null) {
                    moreDiscussListener.onMore();
                }
            }
        });
        if (commentBeans != null) {
            setUi();
        }
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommentData data = (CommentData)  adapter.getData().get(position);
                if (view.getId() == R.id.tv_give_like) {
                    addLike((TextView) view,data.getId());
                }
            }
        });
    }

    private void showCenterTipPop(CommentData data) {
        if (replyTipPop ==null){
            replyTipPop = new ReplyTipPop(context);
        }
        // The pop is reused, so its listener is replaced each time to capture the data just
        // tapped.
        replyTipPop.setRelyTipListener(new ReplyTipPop.RelyTipListener() {
            @Override
            public void onRely() {
                if (moreDiscussListener!=null){
                    moreDiscussListener.onRely(data);
                }
                replyTipPop.dismiss();
            }

            @Override
            public void onCopy() {
                if (moreDiscussListener!=null){
                    moreDiscussListener.onCoply(data.getContent());
                }
                // Copies the content even when no MoreDiscussListener is set.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(data.getContent());
                LGWToastUtils.showShort("评论内容已复制");
                replyTipPop.dismiss();

            }
        });
        replyTipPop.showPop();
    }

    public void setCommentBeans(List<CommentData> commentBeans) {
        this.commentBeans = commentBeans;

        setUi();
    }

    private void setUi(){
        // Also returns early when no list has been given yet.
        if (commentBeans == null || commentAdapter ==null){
            return;
        }
        // The link always shows the full count, for example "查看全部5条评论" for five comments.
        tvMoreDiscuss.setText(String.format("查看全部%d条评论",commentBeans.size()));
        // With more than two comments and show-more on, only the first two are listed and the link
        // appears; with two or fewer, or show-more off, the whole list is shown and the link
        // hidden.
        if (commentBeans.size()>2&&isShowMore){
            // A new two-item list, so the adapter never holds the full list in this case.
            List<CommentData> bs = new ArrayList<>();
            bs.add(commentBeans.get(0));
            bs.add(commentBeans.get(1));

            commentAdapter.setNewData(bs);
            tvMoreDiscuss.setVisibility(VISIBLE);
        }else {
            tvMoreDiscuss.setVisibility(GONE);

            // Hands the caller's own list to the adapter.
            commentAdapter.setNewData(commentBeans);
        }

    }

    public void setMoreDiscussListener(MoreDiscussListener moreDiscussListener) {
        this.moreDiscussListener = moreDiscussListener;
    }

    public interface MoreDiscussListener{
        void onRely(CommentData replyBean);

        void onCoply(String content);

        void onMore();
    }

    private MoreDiscussListener moreDiscussListener;

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
        if (tvMoreDiscuss != null) {
            // Visibility changes at once; the next setUi call sets it again from the list size.
            tvMoreDiscuss.setVisibility(isShowMore ? VISIBLE : GONE);
        }
    }


    /**
     * 评论点赞
     */
    private void addLike(TextView textView,String commentId){
        HttpUtils.getRestApi().setCommentLike("https://api.example/app/question/comment-fabulous",commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(context) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()){
                            // The new count comes from the label itself: "12" becomes 13, which
                            // also marks the view as selected.
                            int num = StringUtil.string2int(textView.getText().toString())+1;
                            textView.setText(num+"");
                            textView.setSelected(true);
                        }
                        // The server message is shown whether or not the like succeeded.
                        LGWToastUtils.showShort(baseBean.getMessage());
                    }
                });
    }
}
