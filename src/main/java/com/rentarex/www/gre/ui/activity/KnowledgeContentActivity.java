/*
 * Shows one knowledge-base item: its HTML body in a WebView, its collect and read state, a read
 * count and a paged comment list where users can post, reply and like. Either start overload opens
 * it, with the serialized bean or just an id in the intent. init reads both, and the bean's id
 * wins when present. init asks the presenter for the content, showContent fills the header and the
 * web view, and the first comment page is requested only once the page finishes loading. Comment
 * callbacks share commentPage, item and click_position, so the order of taps and responses decides
 * which comment a reply or like targets.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.KnowContentData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallCatBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerKnowledgeContentComponent;
import com.rentarex.www.gre.dragger.module.KnowledgeContentModule;
import com.rentarex.www.gre.mvp.presenter.KnowledgeContentPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.DensityUtil;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.share.ShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * @see 知识库二级页面
 */
public class KnowledgeContentActivity extends BaseActivity<KnowledgeContentPresenter> implements KonwlegdeContentContract.KonwlegdeContentView {

    /**
     * Intent key for the serialized bean from the first start overload; the id-only overload uses
     * Intent.EXTRA_TEXT instead.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";

    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_bottom)
    View layout_bottom;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_read)
    TextView tvRead;
    /**
     * Non-null only when launched with a bean; refreshFunction reads its id.
     */
    private KonwledgeHallCatBean data;
    /**
     * Id sent with every presenter and share call; taken from EXTRA_TEXT, then replaced by the
     * bean's id in init if a bean was passed.
     */
    private String contentId;
    @BindView(R.id.tv_read_num)
    TextView tvReadNum;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.ll_btn_container)
    LinearLayout llBtnContainer;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;

    LinearLayout ll_container;
    private CommentPopWindow commentPopWindow;
    private CommentAdapter commentAdapter;
    /**
     * Last comment the user tapped, as a row or its like button; the reply listener and giveLike's
     * success path read it, so it must be set before either fires.
     */
    private CommentData item;
    /**
     * Row index of the last child-view tap; giveLike's callback writes the new like count to this
     * row.
     */
    int click_position;
    /**
     * One-based page of comments last requested: load-more raises it, a successful post resets it
     * to 1, and showComment uses it to choose between replacing and appending.
     */
    private int commentPage = 1;
    String uid = "";

    /**
     * Launches with the whole bean, so the title can show before the content arrives.
     */
    public static void start(Context context, KonwledgeHallCatBean data) {
        Intent intent = new Intent(context, KnowledgeContentActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    /**
     * Launches with only an id; data stays null in this case.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, KnowledgeContentActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, id);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the injection component from a module given this activity as the view plus the
        // app-wide component, then injects this activity's fields.
        DaggerKnowledgeContentComponent
                .builder()
                .knowledgeContentModule(new KnowledgeContentModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @OnClick({R.id.iv_collect, R.id.rl_comment_area, R.id.tv_read})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // Sends the opposite of the current state: selected sends "0", unselected sends
                // "1". The icon itself flips only in setCollectSuccess, after the presenter
                // reports success.
                if (iv_collect.isSelected()) {
                    mPresenter.setCollect(contentId, "0");
                } else {
                    mPresenter.setCollect(contentId, "1");
                }
                break;
            case R.id.rl_comment_area:
                // Opens the shared pop window for a new top-level comment; the send listener set
                // in initComment posts what the user types.
                commentPopWindow.showComment(false).showDialog(getSupportFragmentManager());
                commentPopWindow.setComment(true);
                break;
            case R.id.tv_read:
                // Marks the item read through the presenter; the button changes only when
                // setReadStatusSuccess is called.
                mPresenter.setRead(contentId);
                break;
        }
    }

    @Override
    public void init() {
        // Must run before contentId is used, since it copies the intent extras into data and
        // contentId.
        initArgs();
        tv_title.setTextSize(16);
        setTopLeftButton();
        setTopRightButton(null, R.mipmap.ic_share, new OnClickListener() {
            @Override
            public void onClick() {
                ShareUtil.getShareUitls(KnowledgeContentActivity.this).shareKnowledge(contentId);
            }
        });
        initComment();
        showLoading();
        // A bean's name becomes a provisional title, and showContent later replaces it with the
        // content's own title.
        if (data != null) {
            setTv_title(data.getName());
            contentId = data.getId();
        }
        // The loading indicator stays up until onPageFinished in showContent dismisses it.
        mPresenter.getKnowContent(contentId);
    }

    @Override
    public void refreshFunction() {
        mPresenter.getKnowContent(data.getId());
    }

    /**
     * Wires the comment pop window and the comment list. The window has two send paths: a
     * top-level comment and a reply to the tapped comment in item.
     */
    private void initComment() {
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setCommentListener(new CommentPopWindow.TakePictureListener() {
            @Override
            public void takePictureListener() {

            }
        }, new CommentPopWindow.AlbumListener() {
            @Override
            public void albumListener() {

            }
        }, new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String value) {
                // A top-level comment has an empty reply-to name, parent id "0" and an empty
                // target uid.
                mPresenter.pubComment(contentId,value,"","0","");
                commentPopWindow.hide();
            }
        });
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setFrom(1002);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                                 @Override
                                                 public void onLoadMoreRequested() {
                                                     // Advances the page before the request, so
                                                     // showComment sees commentPage > 1 and appends
                                                     // rather than replaces.
                                                     commentPage += 1;
                                                     mPresenter.getComments(contentId,commentPage);
                                                 }
                                             }, recycler
        );
        commentAdapter.disableLoadMoreIfNotFullPage();
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so giveLike's async callback can find the row later.
                click_position = position;
                switch (view.getId()) {
                    case R.id.tv_give_like:
                        item = commentAdapter.getItem(position);
                        giveLike(item.getId());
                        break;
                }
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                item = commentAdapter.getItem(position);
                // Remembers the tapped comment and opens the dialog addressed to its author; the
                // reply listener below reads this item when sending.
                commentPopWindow.setUsername(item.getNickname()).showDialog(getSupportFragmentManager());
            }
        });

        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String reply) {
                // A reply carries the target's nickname, comment id and author uid, all taken from
                // item.
                mPresenter.pubComment(contentId,reply,item.getNickname(),item.getId(),item.getUid());
                commentPopWindow.hide();
            }
        });
    }

    /**
     * Posts the like on an IO thread and handles the result on the main thread under a progress
     * dialog. On success it bumps the count locally instead of reloading, so a fine of "3" becomes
     * "4"; on failure it toasts the server message.
     */
    private void giveLike(String commentId) {
        HttpUtils
                .getRestApi()
                .setKnowCommentLike(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            // StringUtil.string2int parses the old count; adding 1 and appending
                            // "" stores it back as a string.
                            commentAdapter.getItem(click_position).setFine(StringUtil.string2int(item.getFine())+1 + "");
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the selected state follows isRead; the icon and label always switch to the done look,
     * and every caller passes true.
     */
    private void setRead(boolean isRead) {
        tvRead.setSelected(isRead);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_read_ok);
        tvRead.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvRead.setText("完成");
    }

    private void initArgs() {
        // Reads both extras; the one the chosen start overload did not set comes back null.
        if (getIntent() != null) {
            data = (KonwledgeHallCatBean) getIntent().getSerializableExtra(EXTRA_DATA);
            contentId = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_knowledge_content;
    }

    @Override
    public boolean useRefresh() {
        return false;
    }

    @Override
    public void showContent(KnowContentData data) {
        // Only isRead == 1 changes the button; any other value leaves the layout's default state.
        if (data.getIsRead() == 1) {
            setRead(true);
        }
        setTv_title(data.getContent().getTitle());
        // Collect 0 means not collected; any other value selects the icon.
        if (data.getCollect() == 0) {
            iv_collect.setSelected(false);
        } else {
            iv_collect.setSelected(true);
        }
        int count = data.getComment().getTotal();
        tv_comment_count.setText(count + "");
        tvReadNum.setText("(" + data.getContent().getViewCount() + "人学习)");
        // File access is turned off before the body loads; the base URL is the app's asset folder,
        // so relative references resolve against it.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccess(false);
        // The description passes through three HtmlUtil steps, innermost first: addImageUrl, then
        // repairContent with a site prefix, then getHtmlWithOutTextSize.
        webView.loadDataWithBaseURL("file:///android_asset/", HtmlUtil.getHtmlWithOutTextSize(HtmlUtil.repairContent(HtmlUtil.addImageUrl(data.getContent().getDescription()), "https://gre.example/")), "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Comments load only after the body renders, always starting from page 1.
                dismissLoading();
                mPresenter.getComments(contentId, 1);
                super.onPageFinished(view, url);
            }
        });
    }

    @Override
    public void setReadStatusSuccess() {
        setRead(true);
    }

    @Override
    public void setCollectSuccess() {
        // Flips the icon only after the presenter reports that the toggle sent from onClick
        // succeeded.
        if (iv_collect.isSelected()) {
            iv_collect.setSelected(false);
        } else {
            iv_collect.setSelected(true);
        }
    }

    @Override
    public void showComment(List<CommentData> data) {
        // Null or empty data ends paging without touching the list; for example, an empty page 3
        // leaves pages 1–2 shown and marks the end.
        if (data == null || data.size() == 0) {
            commentAdapter.loadMoreEnd();
        } else {
            if (commentPage == 1) {
                commentAdapter.setNewData(data);
            } else {
                commentAdapter.addData(data);
            }
            // A page with fewer than 6 comments is treated as the last. A page of exactly 6 allows
            // one more load-more, which may come back empty and end there.
            if (data.size() < 6) {
                commentAdapter.loadMoreEnd();
            } else {
                commentAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void setCommentSuccess(CommentData item) {
            // Reloads from page 1 so the new comment appears in a fresh list, then clears and
            // hides the input.
            commentPage = 1;
            mPresenter.getComments(contentId, 1);
            commentPopWindow.clear();
            commentPopWindow.hide();
            LGWToastUtils.showShort("评论成功");
    }

    @Override
    public void setReplySuccess(ReplyBean replyBean) {
        // Handles a successful reply exactly as a new comment: reload page 1, clear and hide the
        // input.
        commentPage = 1;
        mPresenter.getComments(contentId, 1);
        commentPopWindow.clear();
        commentPopWindow.hide();
        LGWToastUtils.showShort("评论成功");
    }

    public static boolean isOnMainThread() {
        // Compares the current thread's looper with the main one; on a thread without a looper,
        // myLooper returns null, so this gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // 生成自定义的页码样式
    private TextView getPageTextView(int page, int count) {
        // Builds a full-width centered label such as "2/5" for page 2 of 5, with 8dp side margins
        // and 8dp vertical padding, both converted to pixels.
        TextView pageText = new TextView(this);
        pageText.setText(page + "/" + count);
        pageText.setBackgroundColor(getResources().getColor(R.color.white));
        pageText.setTextColor(getResources().getColor(R.color.color_tip_grey));
        pageText.setTextSize(14);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(DensityUtil.dp2px(this, 8), 0, DensityUtil.dp2px(this, 8), 0);
        pageText.setLayoutParams(p);
        pageText.setGravity(Gravity.CENTER);
        pageText.setPadding(0, DensityUtil.dp2px(this, 8), 0, DensityUtil.dp2px(this, 8));
        return pageText;
    }


}
