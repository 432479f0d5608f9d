/*
 * Shows one forum post loaded by id, with its download attachments, a list of related posts and
 * its comments, and lets the user collect, like, share, comment and reply. init builds the title
 * bar, the three lists and the comment popup, and getArg starts a single detail request whose
 * result fills every view and sets isComment, the flag that gates downloads. A comment goes
 * through userComment: when a picked image is held in tmpfile it is uploaded first and its
 * returned path is posted with the text; otherwise sendCommentAndReply posts with type "" for a
 * comment or "2" for a reply. The field item holds the comment row tapped last; replies,
 * reply-list updates and comment likes all act on it, so a row tap must set it first.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.DownloadBean;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.responsebean.RealTestBean;
import com.rentarex.www.gre.bean.responsebean.RealTestData;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.ui.adapter.DownloadListAdapter;
import com.rentarex.www.gre.ui.adapter.MachineDownAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.PicturesCompressor;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TakePhotoconfiguration;
import com.rentarex.www.gre.util.share.ShareUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ArticleDetailBBSActivity extends BaseTakePhotoActivity implements BaseTakePhotoActivity.PhotoSuccessListener {

    /**
     * Intent extra key under which show stores the post id and getArg reads it back.
     */
    private static final String EXTRA_ID = "EXTRA_ID";
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.recycler_download)
    RecyclerView recycler_download;
    @BindView(R.id.recycler_recommend)
    RecyclerView recycler_recommend;
    @BindView(R.id.recycler_comment)
    RecyclerView recycler_comment;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.layout_view)
    View layout_view;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_reply_tip)
    TextView tv_reply_tip;

    /**
     * Id of the post on screen, set once in getArg and sent with the detail, collect, post-like
     * and comment requests.
     */
    private String id;
    DownloadListAdapter downloadListAdapter;
    MachineDownAdapter hotAdapter;
    CommentAdapter commentAdapter;
    CommentPopWindow commentPopWindow;
    /**
     * Local count of post likes, seeded from the detail's fine value and raised by one on each
     * successful post like, so the label updates without reloading.
     */
    private int likeNum;
    /**
     * True once the server reports is_reply "1" or after a comment or reply succeeds here; the
     * download list checks it before opening a file.
     */
    private boolean isComment;
    /**
     * Comment row tapped last, or an empty CommentData made when posting before any tap; its
     * display name and uid are sent with every post, and replies and comment likes update this
     * object.
     */
    private CommentData item;
    /**
     * Author uid of the post, assigned in showDetail.
     */
    private String editUserId;

    /**
     * Opens a detail screen for the given post id; the related-posts list calls this to open
     * another post on top of the current one.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, ArticleDetailBBSActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    /**
     * Reads the id and starts loading, sets up the title bar with a share button, shows the
     * loading state that getInfo dismisses on success, builds the lists and popup, then registers
     * this activity to receive picked photos.
     */
    @Override
    public void init() {
        getArg();
        setTv_title("文章详情");
        setTopLeftButton();
        setTopRightButton(null, R.mipmap.ic_share, new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                // Shares the post id together with the title and plain content text currently
                // displayed; the trailing 4 is passed to ShareUtil unchanged.
                ShareUtil shareUitls = ShareUtil.getShareUitls(ArticleDetailBBSActivity.this);
                shareUitls.shareContent(id, tv_name.getText().toString(), tv_content.getText().toString(), 4);
            }
        });
        showLoading();
        initDownloadList();
        initHot();
        initComment();
        setPhotoSuccess(this);
    }

    private void initDownloadList() {
        downloadListAdapter = new DownloadListAdapter();
        recycler_download.setLayoutManager(new LinearLayoutManager(this));
        recycler_download.setAdapter(downloadListAdapter);
        downloadListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A download opens only after the user has commented on the post; otherwise a
                // short toast asks them to comment first.
                if (isComment) {
                    DownloadBean downloadBean = downloadListAdapter.getItem(position);
                    DownloadListActivity.startDownloadAct(ArticleDetailBBSActivity.this, downloadBean.getUrl(), downloadBean.getName());
                } else {
                    LGWToastUtils.showShort("评论后才能下载");
                }
            }
        });
    }

    private void initComment() {
        commentAdapter = new CommentAdapter(this);
        commentAdapter.setFrom(1000);
        recycler_comment.setLayoutManager(new LinearLayoutManager(this));
        recycler_comment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycler_comment.setAdapter(commentAdapter);
        recycler_comment.setNestedScrollingEnabled(false);
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_give_like:
                        // Keeping the tapped comment in item lets setLike's success handler raise
                        // the like count on this same object.
                        item = commentAdapter.getItem(position);
                        giveCommentLike(item.getId(), item.getFine());
                        break;
                }
            }
        });
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the tapped comment and opens the popup addressed to its author; a send
                // from this popup goes through the reply listener below, using item's id.
                item = commentAdapter.getItem(position);
                commentPopWindow.setUsername(item.getNickname());
                commentPopWindow.showDialog(getSupportFragmentManager());
            }
        });
        // The popup is created after the row listeners are set, but those listeners only touch it
        // when a row is tapped, by which time it exists.
        commentPopWindow = CommentPopWindow.create(this);
        commentPopWindow.setCommentListener(new CommentPopWindow.TakePictureListener() {
            @Override
            public void takePictureListener() {
                // Takes a photo to the configured Uri; the result reaches photosuccess through the
                // listener registered in init.
                takePhoto.onPickFromCapture(TakePhotoconfiguration.getImageUri());
            }
        }, new CommentPopWindow.AlbumListener() {
            @Override
            public void albumListener() {
                // Compression is configured before the gallery picker opens so the picked image
                // comes back already processed.
                TakePhotoconfiguration.configCompress(takePhoto);
                takePhoto.onPickFromGallery();
            }
        }, new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String comment) {
                userComment(comment);
            }
        });
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String comment) {
                // A reply is sent against the comment tapped last, held in item.
                reply(comment, item.getId());
            }
        });
        commentPopWindow.setCancleListener(this);
    }

    /**
     * With a picked image, two requests run in sequence: the file is uploaded as a multipart part
     * named "upload", then the path in the upload's data field is posted with the text through
     * reportComment(comment, path). The combined result is unwrapped by compatResult and handled
     * by one progress subscriber. With no image, the plain comment path is taken.
     */
    private void userComment(String comment) {
        if (tmpfile != null) {
            Observable.just(1)
                    .flatMap(new Function<Integer, ObservableSource<BaseBean<String>>>() {
                        @Override
                        public ObservableSource<BaseBean<String>> apply(Integer integer) throws Exception {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), tmpfile);
                            MultipartBody.Part requestBody = MultipartBody.Part.createFormData("upload", tmpfile.getName(), requestFile);
                            HttpUtils.getRestApi().uploadImage("https://gre.example/app/user/upload-picture", requestBody);
                            return HttpUtils.getRestApi().uploadImage("https://gre.example/app/user/upload-picture", requestBody);
                        }
                    })
                    .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<CommentData>>>() {
                        @Override
                        public ObservableSource<BaseBean<CommentData>> apply(BaseBean<String> baseBean) throws Exception {

                            // An empty data field means the upload returned no stored path, so the
                            // user gets a failure toast instead of a posted comment.
                            String data = baseBean.getData();
                            if (TextUtils.isEmpty(data)) {
                                LGWToastUtils.showShort("图片上传失败");
                                return null;
                            }

                            return reportComment(comment, data);
                        }
                    })
                    .compose(RxHttpReponseCompat.compatResult())
                    .subscribe(new ProgressDialogSubcriber<CommentData>(this) {
                        @Override
                        public void onNext(CommentData commentData) {
                            // Clearing tmpfile stops the next comment from uploading the same
                            // image; the comment also unlocks downloads.
                            tmpfile = null;
                            isComment = true;
                            tv_reply_tip.setVisibility(View.GONE);
                            LGWToastUtils.showShort("评论成功");
                            commentPopWindow.clear();
                            commentPopWindow.hide();
                            // The new comment goes to the top, matching the reversed order used in
                            // getInfo, and the count label is parsed and raised by one, e.g. "12"
                            // becomes "13".
                            commentAdapter.addData(0, commentData);
                            tv_comment_count.setText((StringUtil.string2int(tv_comment_count.getText().toString()) + 1) + "");
                        }
                    });
        } else {
            reportComment(comment);
        }
    }

    /**
     * Builds the post request with an empty type and the uploaded image path without subscribing,
     * so it only runs inside userComment's chain. If no row was tapped, item becomes an empty
     * CommentData and its name and uid are sent as they stand.
     */
    private Observable<BaseBean<CommentData>> reportComment(String comment, String path) {
        LoginBean loginBean = SharedPreferencesUtils.getLoginBean(this);
        if (item == null) {
            item = new CommentData();
        }
        return HttpUtils.getRestApi().commentArticleInBBS("https://bbs.example/cn/api/post-reply", "",
                loginBean.getUid(), id, comment, path, item.getDisplayName(), item.getUid());

    }

    /**
     * A plain comment is a post with empty type and the post id as target.
     */
    private void reportComment(String comment) {
        sendCommentAndReply(comment, "", id);
    }

    /**
     * A reply uses type "2" and targets the comment id, which here shadows the post id field.
     */
    private void reply(String comment, String id) {
        sendCommentAndReply(comment, "2", id);
    }

    /**
     * One endpoint serves comments and replies: type selects which, and id is the post id for a
     * comment or the comment id for a reply. No image path is sent on this route.
     */
    private void sendCommentAndReply(String comment, String type, String id) {
        LoginBean loginBean = SharedPreferencesUtils.getLoginBean(this);
        if (item == null) {
            item = new CommentData();
        }
        HttpUtils.getRestApi().commentArticleInBBS("https://bbs.example/cn/api/post-reply", type,
                loginBean.getUid(), id, comment, "", item.getDisplayName(), item.getUid())
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<CommentData>(this) {
                    @Override
                    public void onNext(CommentData commentData) {
                        LGWToastUtils.showShort("评论成功");
                        tmpfile = null;
                        isComment = true;
                        tv_reply_tip.setVisibility(View.GONE);
                        commentPopWindow.clear();
                        commentPopWindow.hide();
                        // A new comment is inserted at the top and the count raised; a reply is
                        // wrapped in a ReplyBean, appended to item's reply list, and the whole
                        // list redrawn because the row's position is not known here.
                        if (!"2".equals(type)) {
                            commentAdapter.addData(0, commentData);
                            tv_comment_count.setText((StringUtil.string2int(tv_comment_count.getText().toString()) + 1) + "");
                        } else {
                            ReplyBean replyBean = new ReplyBean(commentData);
                            item.getReply().add(replyBean);
                            commentAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    private void initHot() {
        recycler_recommend.setLayoutManager(new LinearLayoutManager(this));
        hotAdapter = new MachineDownAdapter();
        recycler_recommend.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping a related post opens a new detail screen for that post's id.
                RealTestBean realTestBean = hotAdapter.getItem(position);
                ArticleDetailBBSActivity.show(ArticleDetailBBSActivity.this, realTestBean.getId());
            }
        });
        recycler_recommend.setNestedScrollingEnabled(false);
    }

    private void getArg() {
        // With no intent, id stays null and no detail request is made.
        if (getIntent() != null) {
            id = getIntent().getStringExtra(EXTRA_ID);
            getInfo(id);
        }
    }

    private void getInfo(String id) {
        LoginBean loginBean = SharedPreferencesUtils.getLoginBean(this);
        // Requests the post detail for this id and the logged-in uid; one response carries related
        // posts, comments, collect state, detail and reply status.
        HttpUtils.getRestApi().getBBSData("https://bbs.example/cn/api/post-detail", id, loginBean.getUid())
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<RealTestData>(this) {
                    @Override
                    public void onNext(RealTestData realTestData) {

                        showHot(realTestData.getHot());
                        List<CommentData> data = realTestData.getComment().getData();
                        // Comments are shown in reverse of the server order, e.g. A, B, C displays
                        // as C, B, A.
                        Collections.reverse(data);
                        showComment(data);
                        showCollect(realTestData.getCollection());
                        showDetail(realTestData.getDetail());
                        setStatus(realTestData);
                        // The label shows the server's total count rather than the list size;
                        // later comments add to this text.
                        tv_comment_count.setText(realTestData.getComment().getCount() + "");
                        dismissLoading();
                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        // No progress dialog for this load, since the page's loading state is
                        // shown in init and dismissed in onNext.
                        return false;
                    }
                });

    }

    @OnClick({R.id.iv_collect, R.id.ll_like_container, R.id.tv_report_error, R.id.layout_view})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // The star's selected state mirrors the collected state: "2" is sent when already
                // collected and "1" otherwise, the same "1" that showCollect reads as collected.
                if (iv_collect.isSelected()) {
                    collect("2");
                } else {
                    collect("1");
                }
                break;
            case R.id.ll_like_container:
                giveLike();
                break;
            case R.id.tv_report_error:

                ReportErrorActivity.show(this, id, 1000);

                break;
            case R.id.layout_view:
                commentPopWindow.showComment(true).showDialog(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Unlike the other requests, this one sets its threads itself and checks the BaseBean by hand:
     * success flips the star, status 99 is passed to onError as an ApiException, and the server
     * message is toasted in every case.
     */
    private void collect(String operation) {
        LoginBean loginBean = SharedPreferencesUtils.getLoginBean(this);
        String uid = loginBean.getUid();
        HttpUtils.getRestApi().setBBSCollectStatus("https://bbs.example/cn/api/post-collecte", id, operation, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            toggleCollect();
                        } else {
                            if (baseBean.getStatus() == 99) {
                                onError(new ApiException(baseBean.getStatus(), baseBean.getMessage()));
                            }
                        }
                        LGWToastUtils.showShort(baseBean.getMessage());
                    }
                });

    }

    private void toggleCollect() {
        if (iv_collect.isSelected()) {
            iv_collect.setSelected(false);
        } else {
            iv_collect.setSelected(true);
        }
    }

    /**
     * A post like sends type "1", the post id, an empty sid and the current count as text.
     */
    private void giveLike() {
        setLike("1", id, "", likeNum + "");
    }

    /**
     * An empty like count is sent as "0"; the comment id goes in as sid while the post id is read
     * from the field, because the parameter name shadows it.
     */
    private void giveCommentLike(String id, String like) {
        like = TextUtils.isEmpty(like) ? "0" : like;
        setLike("2", ArticleDetailBBSActivity.this.id, id, like);
    }

    /**
     * Type "1" likes the post and "2" a comment. On success a post like raises likeNum and its
     * label, while a comment like sets item's fine to the sent count plus one, e.g. "5" becomes
     * "6", and redraws the list. On failure the server message is toasted.
     */
    private void setLike(String type, String id, String sid, String like) {
        HttpUtils.getRestApi().setLikeInBBS("https://bbs.example/cn/api/post-fine", type, id, sid, like)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            if ("1".equals(type)) {
                                likeNum++;
                                tv_like_num.setText(likeNum + "人点赞");
                            } else {
                                item.setFine((StringUtil.string2int(like) + 1) + "");
                                commentAdapter.notifyDataSetChanged();
                            }
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    private void setStatus(RealTestData data) {
        // Only an is_reply of exactly "1" unlocks downloads; null, empty or any other value shows
        // the tip and keeps them locked.
        if (!TextUtils.isEmpty(data.getIs_reply()) && "1".equals(data.getIs_reply())) {//已评论，可以下载
            tv_reply_tip.setVisibility(View.GONE);
            isComment = true;
        } else {
            tv_reply_tip.setVisibility(View.VISIBLE);
            isComment = false;
        }
    }

    /**
     * Fills the header from the detail and rebuilds the download list. datumTitle and datum are
     * read as parallel lists: the i-th title pairs with the i-th path, which is prefixed with the
     * forum host. A null title list leaves the download list empty.
     */
    private void showDetail(RealTestData.DetailBean detailBean) {
        editUserId = detailBean.getUid();
        tv_name.setText(detailBean.getTitle());
        tv_author_name.setText(detailBean.getNickname());
        GlideUtils.loadCircleImage(this, "https://gre.example/" + detailBean.getImage(), iv_avatar);
        // likeNum is parsed from fine, while the label shows fine's raw text.
        likeNum = StringUtil.string2int(detailBean.getFine());
        tv_like_num.setText(detailBean.getFine() + "人点赞");
        tv_create_time.setText(detailBean.getDateTime());
        tv_content.setText(HtmlUtil.fromHtml(detailBean.getContent()));
        List<String> datumTitle = detailBean.getDatumTitle();
        List<DownloadBean> downloadBeans = new ArrayList<>();
        if (datumTitle != null) {
            for (int i = 0; i < datumTitle.size(); i++) {
                String name = datumTitle.get(i);
                String s = (String) detailBean.getDatum().get(i);
                downloadBeans.add(new DownloadBean(name, "https://bbs.example/" + s));
            }
        }
        downloadListAdapter.replaceData(downloadBeans);
    }

    private void showComment(List<CommentData> data) {
        commentAdapter.replaceData(data);
    }

    private void showHot(List<RealTestBean> data) {
        hotAdapter.replaceData(data);
    }

    /**
     * Only a status of "1" marks the post as collected; null, empty or other values clear the
     * star.
     */
    private void showCollect(String status) {

        if (!TextUtils.isEmpty(status) && "1".equals(status)) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_article_detail_bbs;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {


    }

    @Override
    public void photosuccess(File file) {
        commentPopWindow.showimage(file);
    }

    /**
     * Writes a compressed PNG copy into the app cache's image folder, named with the current
     * uptime in milliseconds and limited by MAX_UPLOAD_IMAGE_LENGTH. Returns that file when
     * compression reports success, and null for a null input or a failed compression.
     */
    private File compressorImage(File imageFile) {

        if (imageFile != null) {
            String imageOutputPath = String.format("%s/image/Cache_%s.png", MyApplication.getInstance().getCacheDir().getAbsolutePath(), SystemClock.uptimeMillis());
            boolean result = PicturesCompressor.compressImage(imageFile.getAbsolutePath(), imageOutputPath, Constant.MAX_UPLOAD_IMAGE_LENGTH);

            if (result) {
                return new File(imageOutputPath);
            }

        }

        return null;
    }
}
