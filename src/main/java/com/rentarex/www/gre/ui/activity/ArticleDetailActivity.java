/*
 * Android screen that loads one article by its id and shows its title, author, like count, web
 * body, a list of recommended items and its comments. From there the user can share, follow the
 * author, collect, like, report an error, comment with an optional picture, like a comment or
 * reply to one. init reads the id, starts the load and wires the lists and the comment popup.
 * getInfo fills every view from one response. Later actions call the REST API through RxJava and,
 * on success, update the views and adapters in place instead of reloading. The field item holds
 * the comment last tapped and is shared by the comment-like and reply callbacks.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.ActivityBean;
import com.rentarex.www.gre.bean.responsebean.ArticleContentData;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.adapter.ActivityInfoAdapter;
import com.rentarex.www.gre.ui.adapter.CommentAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.ui.widget.CustomWebView;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TakePhotoconfiguration;
import com.rentarex.www.gre.util.listener.OnWebViewLoadFinshedListener;
import com.rentarex.www.gre.util.share.ShareUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Extends the photo-taking activity and registers itself as its photo listener, so a picture taken
 * or picked for a comment reaches photosuccess and then the popup preview. The inherited tmpfile
 * holds the picture that userComment uploads.
 */
public class ArticleDetailActivity extends BaseTakePhotoActivity implements BaseTakePhotoActivity.PhotoSuccessListener {
    /**
     * Intent extra key: show writes the article id under it and getArg reads it back.
     */
    private static final String EXTRA_ID = "EXTRA_ID";

    @BindView(R.id.layout_view)
    View layout_view;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_author_name)
    TextView tv_author_name;
    @BindView(R.id.tv_follow_status)
    TextView tv_follow_status;
    @BindView(R.id.tv_like_num)
    TextView tv_like_num;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.recycler_recommend)
    RecyclerView recycler_recommend;
    @BindView(R.id.recycler_comment)
    RecyclerView recycler_comment;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.custom_web_view)
    CustomWebView custom_web_view;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.relative_root)
    RelativeLayout relativeRoot;

    /**
     * Article id used by the load, like, collect, comment, reply, share and report-error calls; it
     * is null if the screen was started without the extra.
     */
    private String id;
    /**
     * Author id filled in by showDetail; follow sends whatever it holds, so it stays null until
     * the article has loaded.
     */
    private String editUserId;
    ActivityInfoAdapter hotAdapter;
    CommentAdapter commentAdapter;
    CommentPopWindow commentPopWindow;

    /**
     * Comment last tapped in the list. It is set before the like request or the reply popup, and
     * the callbacks read it later, so it must still point at that comment when they run.
     */
    private CommentData item;

    /**
     * Like count parsed from the server's fabulous string in showDetail and then raised locally
     * after each successful like, so the label updates without a reload.
     */
    private int likeNum;
    /**
     * Stays null until the first successful load; the share button returns early while it is null,
     * because sharing needs its name.
     */
    ArticleContentData.DetailBean detailBean;


    /**
     * Also called from the recommended list, so opening a recommended article stacks a new
     * instance of this screen on top of the current one.
     */
    public static void show(Context context, String articleId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_ID, articleId);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        getArg();
        setTv_title("文章详情");
        setTopLeftButton();
        setTopRightButton(null, R.mipmap.ic_share, new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                if (detailBean == null) {
                    return;
                }
                ShareUtil.getShareUitls(ArticleDetailActivity.this)
                        .shareContent(id, tv_name.getText().toString(), detailBean.getCnName(), ShareUtil.SHARE_ARTICLE);
            }
        });
        // The loading state ends only in the web view's page-finished listener or in getInfo's
        // onError.
        showLoading();
        initHot();
        initComment();
        setPhotoSuccess(this);

        // The content root stays hidden until the web view reports its page finished, which
        // follows showDetail setting the body, so a half-filled page is never shown.
        relativeRoot.setVisibility(View.GONE);

        custom_web_view.setOnWebViewLoadFinshedListener(new OnWebViewLoadFinshedListener() {
            @Override
            public void onLoadPageFinshed() {
                relativeRoot.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        });


    }

    /**
     * Pull-to-refresh, enabled by useRefresh returning true, reloads the whole article with the
     * same id and replaces both lists.
     */
    @Override
    public void refreshFunction() {
        getInfo(id);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    private void initComment() {
        commentAdapter = new CommentAdapter(ArticleDetailActivity.this);
        commentAdapter.setFrom(1001);
        // Both nested lists turn off their own vertical scrolling so they scroll with the page
        // around them.
        recycler_comment.setLayoutManager(new LinearLayoutManager(ArticleDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recycler_comment.addItemDecoration(new DividerItemDecoration(ArticleDetailActivity.this, LinearLayoutManager.VERTICAL));
        recycler_comment.setAdapter(commentAdapter);

        commentPopWindow = CommentPopWindow.create(ArticleDetailActivity.this);
        // The camera and gallery listeners start a pick whose result comes back through
        // photosuccess; the gallery path first sets compression on takePhoto. The send listener
        // posts a new top-level comment.
        commentPopWindow.setCommentListener(new CommentPopWindow.TakePictureListener() {
            @Override
            public void takePictureListener() {
                takePhoto.onPickFromCapture(TakePhotoconfiguration.getImageUri());
            }
        }, new CommentPopWindow.AlbumListener() {
            @Override
            public void albumListener() {
                TakePhotoconfiguration.configCompress(takePhoto);
                takePhoto.onPickFromGallery();
            }
        }, new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String content) {
                userComment(content);
            }
        });
        commentPopWindow.setCancleListener(this);


        // Only the like button inside a row is handled; it stores the row's comment in item and
        // then posts the like.
        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_give_like:
                        item = commentAdapter.getItem(position);
                        setCommentLike(item.getId());
                        break;
                    default:
                }
            }
        });
        // Tapping a row stores its comment and opens the popup addressed to that commenter's
        // nickname, ready for a reply.
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(
                    BaseQuickAdapter adapter,
                    View view,
                    int position) {
                item = commentAdapter.getItem(position);
                commentPopWindow.setUsername(item.getNickname());
                commentPopWindow.showDialog(ArticleDetailActivity.this.getSupportFragmentManager());
            }
        });
        // Reads item when send is pressed and passes that comment's nickname, id and uid in that
        // order as the last three reply arguments.
        commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
            @Override
            public void sendListener(String content) {
                replyComment(content, item.getNickname(), item.getId(), item.getUid());
            }
        });


    }

    /**
     * On success it raises the stored comment's fine count by one as a string, for example "4"
     * becomes 4 + 1 = "5", and redraws the list. On failure it shows the server message.
     */
    private void setCommentLike(String id) {

        HttpUtils.getRestApi().setCommentLike("https://gre.site.example/app/question/comment-fabulous", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this, refresh) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.success()) {
                            item.setFine(StringUtil.string2int(item.getFine()) + 1 + "");
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            LGWToastUtils.showShort(bean.getMessage());
                        }
                    }
                });

    }

    /**
     * With a picture in tmpfile, it uploads the picture first and then posts the comment carrying
     * the returned path. Without one it posts text only through reportComment.
     */
    private void userComment(String content) {
        if (tmpfile != null) {
            // upload the picture first, then post the comment with the returned picture path
            Observable.just(1)
                    .flatMap(new Function<Integer, ObservableSource<BaseBean<String>>>() {
                        @Override
                        public ObservableSource<BaseBean<String>> apply(Integer integer) throws Exception {
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), tmpfile);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("upload", tmpfile.getName(), requestFile);
                            return HttpUtils.getRestApi().uploadImage("https://gre.site.example/app/user/upload-picture", body);
                        }
                    })
                    .flatMap(new Function<BaseBean<String>, ObservableSource<BaseBean<CommentData>>>() {
                        @Override
                        public ObservableSource<BaseBean<CommentData>> apply(BaseBean<String> baseBean) throws Exception {
                            // The upload result's data is the stored picture path. When it is
                            // empty a toast reports the failed upload instead of posting.
                            String data = baseBean.getData();
                            if (!TextUtils.isEmpty(data)) {
                                return reportComment(content, data);
                            } else {
                                LGWToastUtils.showShort("图片上传失败");
                            }
                            return null;
                        }
                    })
                    .compose(RxHttpReponseCompat.<CommentData>compatResult())
                    .subscribe(new ProgressDialogSubcriber<CommentData>(ArticleDetailActivity.this) {
                        @Override
                        public void onNext(CommentData commentData) {
                            // tmpfile is cleared so the next comment does not attach the same
                            // picture again. The new comment goes to the top of the list, and the
                            // count label is parsed and raised by one, for example "12" becomes
                            // "13".
                            tmpfile = null;
                            commentPopWindow.clear();
                            commentPopWindow.hide();
                            commentAdapter.addData(0, commentData);
                            tv_comment_count.setText(StringUtil.string2int(tv_comment_count.getText().toString()) + 1 + "");
                            LGWToastUtils.showShort("评论成功");
                        }
                    });
        } else {
            reportComment(content);
        }

    }

    /**
     * On success it appends the returned reply to the stored comment and redraws the list. It
     * clears tmpfile and the popup, but the comment count label stays the same because replies are
     * not counted there.
     */
    private void replyComment(String content, String author_uid, String pid, String author_reply) {
        HttpUtils.getRestApi().replyComment(id, content, author_uid, pid, author_reply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean<ReplyBean>>(this) {
                    @Override
                    public void onNext(BaseBean<ReplyBean> commentData) {
                        if (commentData.success()) {
                            LGWToastUtils.showShort("评论成功");
                            tmpfile = null;
                            commentPopWindow.clear();
                            commentPopWindow.hide();
                            item.addReply(commentData.getData());
                            commentAdapter.notifyDataSetChanged();

                        } else {
                            LGWToastUtils.showShort(commentData.getMessage());
                        }
                    }
                });
    }


    /**
     * Returns the request without subscribing so userComment can chain it after the picture
     * upload.
     */
    private Observable<BaseBean<CommentData>> reportComment(String text, String pic) {
        return HttpUtils.getRestApi().commentArticleInGRE(id, text, pic, Account.getUid());
    }

    /**
     * Text-only variant: it sends an empty picture path and, on success, updates the list and
     * count the same way the picture path does.
     */
    private void reportComment(String content) {
        HttpUtils.getRestApi().commentArticleInGRE(id, content, "", Account.getUid())
                .compose(RxHttpReponseCompat.<CommentData>compatResult())
                .subscribe(new ProgressDialogSubcriber<CommentData>(this) {
                    @Override
                    public void onNext(CommentData commentData) {
                        LGWToastUtils.showShort("评论成功");
                        tmpfile = null;
                        commentPopWindow.clear();
                        commentPopWindow.hide();
                        commentAdapter.addData(0, commentData);
                        tv_comment_count.setText(StringUtil.string2int(tv_comment_count.getText().toString()) + 1 + "");
                    }
                });

    }


    /**
     * Tapping a recommended entry opens that entry's id in a new article screen.
     */
    private void initHot() {
        recycler_recommend.setLayoutManager(new LinearLayoutManager(ArticleDetailActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAdapter = new ActivityInfoAdapter();
        recycler_recommend.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(
                    BaseQuickAdapter adapter,
                    View view,
                    int position) {
                ActivityBean item = hotAdapter.getItem(position);
                ArticleDetailActivity.show(ArticleDetailActivity.this, item.getId());
            }
        });
    }

    /**
     * Reads the id and loads right away. init calls this before the adapters are built in initHot
     * and initComment.
     */
    private void getArg() {
        id = getIntent().getStringExtra(EXTRA_ID);
        getInfo(id);
    }

    /**
     * The progress dialog is turned off because the loading view from init already covers the
     * first load. onNext fills the recommended list, the comments, the collect state and the
     * header from one response. The comment count comes from the server total, not from the size
     * of the list.
     */
    private void getInfo(String id) {
        HttpUtils.getRestApi().getArticleAContent(id)
                .compose(RxHttpReponseCompat.<ArticleContentData>compatResult())
                .subscribe(new ProgressDialogSubcriber<ArticleContentData>(this, refresh) {
                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                    @Override
                    public void onNext(ArticleContentData data) {
                        detailBean = data.getDetail();
                        showHot(data.getHot());
                        showComment(data.getComment().getData());
                        showCollect(data.getCollection());
                        showDetail(data.getDetail());
                        tv_comment_count.setText(data.getComment().getCount() + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The web view never finishes loading after an error, so the loading state
                        // has to be dismissed here or it would stay up.
                        dismissLoading();
                    }
                });

    }

    /**
     * The avatar URL is built by adding the user's image path to the site root. The body HTML goes
     * to the custom web view, whose finished callback then reveals the page.
     */
    private void showDetail(ArticleContentData.DetailBean detail) {
        editUserId = detail.getEditUser().getId();
        tv_name.setText(detail.getName());
        tv_author_name.setText(detail.getEditUser().getNickname());
        GlideUtils.loadCircleImage(this, "https://gre.site.example/" + detail.getEditUser().getImage(), iv_avatar);
        // A follow value of "1" means the author is already followed, so the follow button is
        // hidden; any other value, including empty, shows it.
        if (!TextUtils.isEmpty(detail.getEditUser().getFollow()) && "1".equals(detail.getEditUser().getFollow())) {
            tv_follow_status.setVisibility(View.GONE);
        } else {
            tv_follow_status.setVisibility(View.VISIBLE);
        }
        // The label is built from the raw string while likeNum keeps the parsed number for later
        // local increments.
        likeNum = StringUtil.string2int(detail.getFabulous());
        tv_like_num.setText(detail.getFabulous() + "人点赞");
        tv_create_time.setText(detail.getCreateTime());
        custom_web_view.setContentText(detail.getDescription());
    }

    /**
     * layout_view opens the popup in new-comment mode. The collect icon's selected state decides
     * the request: when selected it sends "0" to remove the collection, otherwise "1" to add it.
     */
    @OnClick({R.id.tv_follow_status, R.id.iv_collect, R.id.layout_view, R.id.tv_report_error, R.id.ll_like_container})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_follow_status:
                follow();
                break;
            case R.id.layout_view:
                commentPopWindow.showComment(true);
                commentPopWindow.showDialog(getSupportFragmentManager());
                break;
            case R.id.iv_collect:
                if (iv_collect.isSelected()) {
                    collect("0");
                } else {
                    collect("1");
                }
                break;
            case R.id.tv_report_error:
                ReportErrorActivity.show(ArticleDetailActivity.this, id, 0);
                break;
            case R.id.ll_like_container:
                giveLike();
                break;
            default:
        }
    }

    /**
     * On success it raises likeNum and rewrites the label, for example 7 becomes "8人点赞". Each
     * successful request adds one more locally; on failure the server message is shown.
     */
    private void giveLike() {
        HttpUtils.getRestApi().setLikeInGREArticle("https://gre.site.example/app/question/content-fabulous", id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(ArticleDetailActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBeans) {
                        if (baseBeans.success()) {
                            likeNum++;
                            tv_like_num.setText(likeNum + "人点赞");
                        } else {
                            LGWToastUtils.showShort(baseBeans.getMessage());
                        }
                    }
                });
    }

    /**
     * The icon flips only after the server confirms. A status of 99 is passed to onError as an
     * ApiException so the subscriber's error handling runs; other failures leave the icon
     * unchanged with no message.
     */
    private void collect(String status) {
        HttpUtils.getRestApi().setCollectStatus(id, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(ArticleDetailActivity.this) {
                    @Override
                    public void onNext(BaseBean followBeans) {
                        if (followBeans.success()) {
                            toggleCollect();
                        } else if (followBeans.getStatus() == 99) {
                            onError(new ApiException(followBeans.getStatus(), followBeans.getMessage()));
                        }
                    }
                });
    }

    /**
     * Flips the icon's selected state, which onClick reads to choose the next collect request.
     */
    private void toggleCollect() {
        if (iv_collect.isSelected()) {
            iv_collect.setSelected(false);
        } else {
            iv_collect.setSelected(true);
        }
    }


    /**
     * On success it sets the followed text and hides the button, matching how showDetail treats a
     * followed author.
     */
    private void follow() {
        HttpUtils.getRestApi().follow(editUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(ArticleDetailActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBeans) {
                        if (baseBeans.success()) {
                            LGWToastUtils.showShort("关注成功");
                            tv_follow_status.setText("已关注");
                            tv_follow_status.setVisibility(View.GONE);
                        } else {
                            LGWToastUtils.showShort(baseBeans.getMessage());
                        }
                    }
                });


    }


    /**
     * Only the exact string "1" marks the article as collected; null, empty or any other value
     * clears the icon.
     */
    private void showCollect(String collection) {
        if (!TextUtils.isEmpty(collection) && "1".equals(collection)) {
            iv_collect.setSelected(true);
        } else {
            iv_collect.setSelected(false);
        }
    }

    /**
     * Replaces the whole comment list, so a refresh drops comments that were added or replied to
     * locally.
     */
    private void showComment(List<CommentData> data) {
        commentAdapter.replaceData(data);
    }


    /**
     * Replaces the whole recommended list on each load.
     */
    private void showHot(List<ActivityBean> hot) {
        hotAdapter.replaceData(hot);
    }

    /**
     * Passes the taken or picked photo to the popup's preview; the upload happens only when the
     * comment is sent.
     */
    @Override
    public void photosuccess(File file) {
        commentPopWindow.showimage(file);
    }


}
