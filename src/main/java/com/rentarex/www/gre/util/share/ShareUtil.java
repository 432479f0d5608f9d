/*
 * Builds web-page share content and shows a ShareDialog whose buttons forward the same ShareBean
 * to the ShareProxy method for the chosen platform. A singleton keeps the injected ApiService, but
 * getShareUitls replaces the static context on every call. Dialogs and permission prompts
 * therefore attach to the most recently passed context, which must be a FragmentActivity. Two
 * entry points first request external storage permission through an Rx observable, and one of them
 * then fetches title, text and URL from the server by id. Every bean built here uses share type 3,
 * which ShareProxy maps to a webpage share.
 */
package com.rentarex.www.gre.util.share;

import android.Manifest;
import android.content.Context;
import android.text.Html;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.ShareBean;
import com.rentarex.www.gre.bean.responsebean.ShareData;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.ui.dialog.ShareDialog;
import com.rentarex.www.gre.util.PermissionUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShareUtil {
    private static ShareUtil shareUtil = null;
    @Inject
    ApiService apiService;

    /**
     * Every method casts this to FragmentActivity, for the permission request and for the dialog's
     * fragment manager.
     */
    private static Context context;

    public static final int SHARE_COURSE = 1;//分享课程
    public static final int SHARE_SUBJECT_RESULT = 2;//分享本次成绩
    public static final int SHARE_ARTICLE = 3;//分享文章
    public static final int SHARE_ARTICLE1 = 4;//分享文章1
    public static final int SHARE_GOSSIP = 5;//分享八卦
    public static final int SHARE_ARTICLE2 = 6;//分享文章2
    public static final int SHARE_TEACHER = 7;//分享教师

    /**
     * Reused while non-null; each platform callback sets it to null after sharing, so the next
     * showDialog builds a fresh dialog.
     */
    private ShareDialog shareDialog;

    /**
     * The constructor runs only on the first call, so dependency injection uses the first context,
     * while later calls only swap the static context.
     */
    public static ShareUtil getShareUitls(Context con) {
        if (shareUtil == null) {
            synchronized (ShareUtil.class) {
                if (shareUtil == null) {
                    shareUtil = new ShareUtil(con);
                }
            }
        }
        context = con;
        return shareUtil;
    }

    private ShareUtil(Context context) {
        this.context = context;
        // Fills apiService; getKnowShareInfo uses it without a null check.
        MyApplication.get(context).getAppComponent().inject(this);

    }

    /**
     * A denial emits false and nothing happens with no message; only an error from the permission
     * request shows the toast saying the feature needs SD-card permission.
     */
    public void shareKnowledge(final String contentId) {
        PermissionUtil.requestPermisson((FragmentActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            getKnowShareInfo(contentId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(context, "此功能需要SD卡权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }


    /**
     * The server's title and text are HTML and become plain strings through Html.fromHtml, e.g.
     * "<b>Tips</b> today" becomes "Tips today"; the URL is used as given. An unsuccessful response
     * shows the server's message, and network errors are silently dropped.
     */
    private void getKnowShareInfo(final String contentId) {
        apiService.getKnowShareInfo(contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<ShareData>>() {
                    @Override
                    public void accept(BaseBean<ShareData> shareDataBaseBean) throws Exception {
                        if (shareDataBaseBean.success()) {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setShareType(3);
                            shareBean.setText(Html.fromHtml(shareDataBaseBean.getData().getText()).toString());
                            shareBean.setTitle(Html.fromHtml(shareDataBaseBean.getData().getTitle()).toString());
                            shareBean.setUrl(shareDataBaseBean.getData().getUrl());
                            showDialog(shareBean);
                        } else {
                            Toast.makeText(context, shareDataBaseBean.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    public void showDialog(final ShareBean bean) {

        // Sharing stops with a short toast asking the user to log in unless the stored
        // privacy-agreement flag is set.
        if (!SharedPreferencesUtils.isUserAgreeAppPrivacy()) {
            ToastUtils.showShort("请先登录");
            return;
        }

        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        // The callback is set on every call, replacing any earlier one, so a reused dialog always
        // shares the bean passed this time.
        shareDialog.setOnShareCallback(new ShareDialog.OnShareCallback() {
                @Override
                public void onShareWXFriend() {
                    ShareProxy.getInstance().shareToWechat(bean);
                    shareDialog = null;
                }

                @Override
                public void onShareWXSina() {
                }

                @Override
                public void onShareWXCircle() {
                    ShareProxy.getInstance().shareWechatMoments(bean);
                    shareDialog = null;
                }

                @Override
                public void onShareWXQQ() {
                    ShareProxy.getInstance().shareToQQ(bean);
                    shareDialog = null;
                }

                @Override
                public void onShareWXQQSpace() {
                    ShareProxy.getInstance().shareToQzone(bean);
                    shareDialog = null;
                }

            });
        shareDialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());

    }


    /***
     * @param type 1-课程 2-成绩 3-文章
     */

    public void shareContent(String id, String title, String text, int type) {
        // The type only picks the URL template, with id appended as the query value; e.g. type 3
        // and id 42 give the share_article page with id=42.
        ShareBean shareBean = new ShareBean();
        shareBean.setShareType(3);
        shareBean.setText(text);
        shareBean.setTitle(title);
        // A type outside 1 to 7 matches no case, so the bean reaches showDialog with no URL set.
        switch (type) {
            case SHARE_COURSE:
                shareBean.setUrl("https://www.sharehost.example/share_course.html?courseId=" + id);

                break;
            case SHARE_SUBJECT_RESULT:
                // Unlike the other types, this URL also carries the uid of the login stored in
                // shared preferences.
                shareBean.setUrl("https://www.sharehost.example/share_test_result.html?libId=" + id + "&uid=" + SharedPreferencesUtils.getLoginBean(context).getUid());

                break;
            case SHARE_ARTICLE:
                shareBean.setUrl("https://www.sharehost.example/share_article.html?id=" + id);
                break;
            case SHARE_ARTICLE1:
                shareBean.setUrl("https://www.sharehost.example/share_article1.html?id=" + id);
                break;
            case SHARE_GOSSIP:
                shareBean.setUrl("https://www.sharehost.example/share_gossip.html?id=" + id);
                break;
            case SHARE_ARTICLE2:
                shareBean.setUrl("https://www.sharehost.example/share_article2.html?id=" + id);
                break;
            case SHARE_TEACHER:
                // Teacher links use a hash route on a different subdomain, so the id follows the
                // fragment instead of a page query.
                shareBean.setUrl("https://m.sharehost.example/#/teacherDetail?teacherId=" + id);
                break;

        }
        showDialog(shareBean);
    }


    /**
     * Builds the same test-result URL as shareContent type 2 but only after the storage permission
     * is granted, and also appends the total and beaten counts as given; e.g. allPerseon "120" and
     * beatPerson "95" end the URL with &allPerseon=120&beatPerson=95.
     */
    public void ShareSubjectResult(final String shareid, final String title, final String content, final String allPerseon, final String beatPerson) {
        PermissionUtil.requestPermisson((FragmentActivity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // When permission is denied the callback receives false and nothing is
                        // shared, with no message shown.
                        if (aBoolean) {
                            ShareBean shareBean = new ShareBean();
                            shareBean.setShareType(3);
                            shareBean.setText(content);
                            shareBean.setTitle(title);
                            shareBean.setUrl("https://www.sharehost.example/share_test_result.html?libId=" + shareid + "&uid=" + SharedPreferencesUtils.getLoginBean(context).getUid() + "&allPerseon=" + allPerseon + "&beatPerson=" + beatPerson);
                            showDialog(shareBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(context, "此功能需要SD卡权限", Toast.LENGTH_SHORT).show();
                    }
                });

    }
}
