/*
 * Shows one discussion post with its comment list, and lets the user like, collect, share and
 * reply to it. init reads the post id from the launching intent, starts the detail request, and
 * builds the comment popup and the list with its header view. The detail response then fills the
 * header, the comment list and the collect icon. Replies, comment likes, post likes and collect
 * toggles each send one request and patch the local views on success. The post id and one shared
 * reply request object are reused by every later call, and closing the screen posts a refresh
 * event.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.ReplyDiscussRequestBean;
import com.rentarex.www.gre.bean.responsebean.DiscussDetailBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.DiscussDetailAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.ui.widget.multiimageView.MultiImageView;
import com.rentarex.www.gre.ui.widget.multiimageView.PhotoInfo;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.share.ShareUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields annotated with BindView are bound by ButterKnife from the activity layout. The header
 * fields below are assigned by hand in setHeadView.
 */
public class DiscussDetailActivity extends BaseActivity {

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.ll_btn_container)
    LinearLayout llBtnContainer;
    @BindView(R.id.rl_comment_area)
    RelativeLayout rlCommentArea;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.linearRoot)
    LinearLayout linearRoot;
    @BindView(R.id.recycler_comment)
    RecyclerView recyclerComment;

    /**
     * These views live in the inflated header layout, not in the activity layout, so they are
     * found in setHeadView and stay null until it runs.
     */
    ImageView ivWriterHead;
    TextView tvName;
    TextView tvTime;
    TextView tvComment;
    MultiImageView multiImage;
    TextView tvLook;
    CheckBox cbLike;
    /**
     * Full image addresses, in the same order as the photos given to multiImage, so a tapped grid
     * position indexes the same picture in the pager.
     */
    final List<String> urls = new ArrayList<>();
    /**
     * Null until the first detail response arrives; the share, post-like and comment-area handlers
     * do nothing while it is null.
     */
    private DiscussDetailBean.DetailBean detailBean;
    DiscussDetailAdapter discussDetailAdapter;
    /**
     * One request object is shared by both reply paths. Type and user fields are set when the
     * popup opens, and content and id when it sends. Fields the current path does not set keep
     * their earlier values.
     */
    ReplyDiscussRequestBean replyDiscussRequestBean;

    CommentPopWindow commentPopWindow;
    String gossipId;

    /**
     * The post id travels under the "STRINGTYPE" key, which init reads back; both sides must use
     * the same key.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DiscussDetailActivity.class);
        intent.putExtra("STRINGTYPE", id);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.discuss_details);

        gossipId = getIntent().getStringExtra("STRINGTYPE");

        // The request starts before the adapter and header exist; their views are only touched
        // inside its onNext callback.
        getdata();
        replyDiscussRequestBean = new ReplyDiscussRequestBean();
        initComment();

        // Share taps are ignored until the detail has loaded, because the title and content come
        // from detailBean.
        setTopRightButton(null, R.mipmap.ic_share, new OnClickListener() {
            @Override
            public void onClick() {
                if (detailBean == null) return;
                ShareUtil.getShareUitls(DiscussDetailActivity.this).shareContent(gossipId, detailBean.getTitle(), detailBean.getContent(), ShareUtil.SHARE_GOSSIP);
            }
        });

        discussDetailAdapter = new DiscussDetailAdapter(this);
        recyclerComment.setLayoutManager(new LinearLayoutManager(this));
        setHeadView();
        recyclerComment.setAdapter(discussDetailAdapter);

        // Tapping a comment row prepares a type "2" reply aimed at that comment's author, setting
        // both the gossip user and the reply user to its uid. The popup name falls back from
        // nickname to UName to the default name string.
        discussDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscussDetailBean.CommentBean commentBean = (DiscussDetailBean.CommentBean) adapter.getData().get(position);
                LogUtils.e(commentBean.getUid());
                replyDiscussRequestBean.setType("2");
                replyDiscussRequestBean.setGossipUser(commentBean.getUid());
                replyDiscussRequestBean.setReplyUser(commentBean.getUid());
                commentPopWindow.setUsername(!TextUtils.isEmpty(commentBean.getNickname()) ? commentBean.getNickname() : !TextUtils.isEmpty(commentBean.getUName()) ? commentBean.getUName() : getString(R.string.default_name))
                        .showDialog(getSupportFragmentManager());
            }
        });

        // A child click toggles the like on that comment. The data index is passed along so the
        // callback can update the same item.
        discussDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtil.logI("onItemChildClick", position + "");
                DiscussDetailBean.CommentBean commentBean = (DiscussDetailBean.CommentBean) adapter.getData().get(position);
                reply_like(commentBean.getId(), position);
            }
        });

    }

    /**
     * The header is added before the adapter is attached, and it occupies adapter position 0. Data
     * rows are therefore shifted by one, which reply_like allows for when it refreshes an item.
     */
    private void setHeadView() {
        View headView = View.inflate(this, R.layout.header_discuss_detail, null);
        discussDetailAdapter.addHeaderView(headView);
        ivWriterHead = headView.findViewById(R.id.iv_writer_head);
        tvName = headView.findViewById(R.id.tv_name);
        tvTime = headView.findViewById(com.privetix.video.R.id.tv_time);
        tvComment = headView.findViewById(R.id.tv_comment);
        multiImage = headView.findViewById(R.id.multiImage);
        tvLook = headView.findViewById(R.id.tv_look);
        cbLike = headView.findViewById(R.id.cb_like);

        cbLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });

        multiImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped cell's measured size is handed to the pager together with the full
                // url list and the tapped index.
                ImageSize imageSize = new ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                ImagePagerActivity.startImagePagerActivity(DiscussDetailActivity.this, urls, position, imageSize);
            }
        });
    }

    /**
     * The send callback completes the request with the typed text and the post id, then sends it.
     * The popup is hidden right away, not after the response.
     */
    private void initComment() {
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String msg) {
                replyDiscussRequestBean.setContent(msg);
                replyDiscussRequestBean.setId(gossipId);
                reply();
                commentPopWindow.hide();
            }
        });
    }


    /**
     * Loads the post and its comments and fills the header, the list, the comment count and the
     * collect icon from one response.
     */
    public void getdata() {

        HttpUtils.getRestApi().gossip_details("https://bbs.forum.example/cn/app-api/app-gossip-details", gossipId)
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<DiscussDetailBean>(this) {
                    @Override
                    public void onNext(DiscussDetailBean t) {
                        detailBean = t.getDetail();
                        // The avatar path from the response is appended to a fixed host base.
                        GlideUtils.loadCircleImage(DiscussDetailActivity.this, "https://gre.forum.example/" + detailBean.getEditUser().getImage(), ivWriterHead);
                        tvName.setText(detailBean.getEditUser().getNickname());
                        tvTime.setText(detailBean.getAlternatives());

                        // Builds the title first, then the content on a new line in gray at 16sp;
                        // when the content is empty only the title is shown.
                        SpanUtils spanUtils = new SpanUtils();
                        spanUtils.append(detailBean.getTitle());
                        if (!TextUtils.isEmpty(detailBean.getContent()))
                            spanUtils.append("\n" + detailBean.getContent()).setForegroundColor(getResources().getColor(R.color.font_gray)).setFontSize(SizeUtils.sp2px(16));
                        tvComment.setText(spanUtils.create());

                        // Each image path stays relative in PhotoInfo for the grid, while urls
                        // receives it with the host prefix for the full-screen pager. With no
                        // images the grid is hidden.
                        if (ListUtils.isNotEmpty(detailBean.getImage())) {
                            multiImage.setVisibility(View.VISIBLE);
                            List<PhotoInfo> photos = new ArrayList<>();
                            for (String url : detailBean.getImage()) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.url = url;
                                urls.add("https://bbs.forum.example" + photoInfo.url);

                                photos.add(photoInfo);
                            }
                            multiImage.setList(photos);
                        } else {
                            multiImage.setVisibility(View.GONE);
                        }

                        // The like count text and checked state come straight from the response;
                        // setCbLike later reads this text back as a number.
                        tvLook.setText(String.format(getString(R.string.look_num), "" + detailBean.getViewCount()));
                        cbLike.setText(detailBean.getLikeNum());
                        cbLike.setChecked(detailBean.isLikeId());

                        // The count shown is the size of the comment data list, which excludes the
                        // header.
                        discussDetailAdapter.setNewData(t.getComment());
                        setTvCommentCount("" + discussDetailAdapter.getData().size());
                        showCollect(t.getCollection());


                    }
                });
    }

    /**
     * The comment area opens a type "1" reply aimed at the post author, and does nothing until the
     * detail has loaded.
     */
    @OnClick({R.id.iv_collect, R.id.rl_comment_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                collect();
                break;
            case R.id.rl_comment_area:
                if (detailBean == null) break;
                replyDiscussRequestBean.setType("1");
                replyDiscussRequestBean.setGossipUser(detailBean.getUid());
                commentPopWindow.showComment(false).showDialog(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Sends every field of the shared request as a map. The returned comment is inserted at the
     * top, and the count is recomputed from the list size, so 4 comments become 5.
     */
    public void reply() {

        HttpUtils.getRestApi().reply_discuss("https://bbs.forum.example/cn/app-api/reply", MapUtils.objectToMap(replyDiscussRequestBean))
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<DiscussDetailBean.CommentBean>(this) {
                    @Override
                    public void onNext(DiscussDetailBean.CommentBean t) {

                        discussDetailAdapter.addData(0, t);
                        setTvCommentCount("" + discussDetailAdapter.getData().size());
                    }
                });

    }

    //data社区/社区评论点赞模块
    public void reply_like(String replyId, final int position) {
        // This call skips compatResult, so success is checked on the BaseBean itself. Status 99 is
        // routed to onError as an ApiException; other failure statuses change nothing.
        HttpUtils.getRestApi().reply_like("https://bbs.forum.example/cn/app-api/add-reply-like", replyId, "5", Account.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            // The position is the data index captured at tap time; the likes
                            // toggle between 1 and 0.
                            DiscussDetailBean.CommentBean commentBean = discussDetailAdapter.getData().get(position);
                            commentBean.setIsLike(commentBean.getIsLike() == 1 ? 0 : 1);
                            // Example: with isLike 0 and fine "3", a success gives isLike 1 and
                            // fine "4"; a second success gives 0 and "3".
                            int fine = StringUtil.string2int(commentBean.getFine());
                            fine = commentBean.getIsLike() == 1 ? fine + 1 : fine - 1;
                            commentBean.setFine("" + fine);
                            // +1 skips the header view
                            discussDetailAdapter.notifyItemChanged(position + 1);

                        } else if (baseBean.getStatus() == 99) {
                            onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                        }
                    }
                });
    }

    /**
     * Returns without a request before the detail loads, because setCbLike reads detailBean.
     */
    public void like() {
        if (detailBean == null) return;
        HttpUtils.getRestApi().add_like("https://bbs.forum.example/cn/app-api/add-like", gossipId, Account.getUid())
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<String>(this) {
                    @Override
                    public void onNext(String t) {
                        setCbLike();
                    }
                });
    }

    /**
     * Flips the like from detailBean's flag, not from the checkbox. It sets the checked state
     * explicitly, so it matches the flag whatever state the click left. The number is parsed from
     * the checkbox text: "7" while not liked becomes checked with "8".
     */
    public void setCbLike() {
        int num = StringUtil.string2int(cbLike.getText().toString());
        if (!detailBean.isLikeId()) {
            cbLike.setChecked(true);
            detailBean.setLikeId(true);
            num++;
        } else {
            cbLike.setChecked(false);
            detailBean.setLikeId(false);
            num--;
        }
        cbLike.setText("" + num);
    }

    /**
     * The icon's selection flips only when the server reports success; the server message is shown
     * as a toast in both cases.
     */
    public void collect() {

        HttpUtils.getRestApi().collection_gossip("https://bbs.forum.example/cn/app-api/collection-gossip", gossipId, Account.getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean t) {
                        if (t.success()) {
                            ivCollect.setSelected(!ivCollect.isSelected());
                        }
                        LGWToastUtils.showShort(t.getMessage());
                    }
                });

    }

    public void setTvCommentCount(String tvCommentCount) {
        this.tvCommentCount.setText(tvCommentCount);
    }

    @Override
    public int setLayout() {

        return R.layout.activity_discuss_detail;
    }

    /**
     * Posting SUBJECT_DISCUSS_REFRESH on close lets EventBus subscribers reload after likes,
     * replies or collects made here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new MessageString(Constant.SUBJECT_DISCUSS_REFRESH));
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    /**
     * Only the exact value "1" selects the icon; null, empty or any other value clears it.
     */
    private void showCollect(String s) {
        if (!TextUtils.isEmpty(s) && "1".equals(s)) {
            ivCollect.setSelected(true);
        } else {
            ivCollect.setSelected(false);
        }
    }
}
