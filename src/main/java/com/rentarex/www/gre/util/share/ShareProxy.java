/*
 * Sends a ShareBean to one of four ShareSDK platforms and, when a share completes, asks the server
 * for a share reward and records the share. A lazily created singleton bound to the application
 * context writes the app logo as a PNG into the files directory if that file is not there yet.
 * Each public share method first points the image path at that file, so a bean without its own
 * image still carries the logo. Each share method then maps the bean's numeric share type to a
 * ShareSDK share type, fills platform-specific fields and passes them to the private share helper,
 * which attaches the one shared listener.
 */
package com.rentarex.www.gre.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.ShareBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.mvp.helper.UserBeahiorHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class ShareProxy {


    private static ShareProxy shareProxy;
    public static final int SHARE_TO_WXF = 1;
    public static final int SHARE_TO_WX = 2;
    public static final int SHARE_TO_QQ = 3;
    public static final int SHARE_TO_WB = 4;
    public static final int SHARE_TO_QQZONE = 5;

    /**
     * One listener instance is attached to every platform that share() looks up, so the reward
     * request and behaviour tracking follow a completed share on any platform; errors and
     * cancellations are ignored.
     */
    private static PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            //分享后奖励
            HttpUtils.getRestApi().share_reward()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                        // The reward response body is not read; nothing here depends on its
                        // content.
                        @Override
                        public void accept(ResponseBody responseBody) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        // A failed reward request is only printed and is not retried or shown to
                        // the user.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            // Runs right after the reward request is subscribed, not after it finishes, so the
            // share is recorded even when the reward call fails.
            UserBeahiorHelper.share();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * Builds the instance on first use from the application context rather than an Activity; the
     * second null check inside the lock stops two threads that both passed the first check from
     * each creating an instance.
     */
    public static ShareProxy getInstance() {
        if (shareProxy == null) {
            synchronized (ShareProxy.class) {
                if (shareProxy == null) {
                    shareProxy = new ShareProxy(MyApplication.getInstance());
                }
            }
        }

        return shareProxy;
    }

    /**
     * Only set by the private constructor, which only getInstance calls, so it always holds the
     * application context.
     */
    private static Context mContext;

    /**
     * Writing the logo here means the fallback image file exists before any share method can point
     * at it, unless the write fails.
     */
    private ShareProxy(Context context) {
        this.mContext = context;
        //初始化时保存一个logo文件，分享时作为默认图片

        saveLogo();

    }

    /**
     * The listener is attached before share() is called, so the completion callback is in place
     * when the platform reports back.
     */
    private void share(Platform.ShareParams shareParams, String platformName) {
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(shareParams);
    }

    public void shareWechatMoments(ShareBean shareBean) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Bean type 1 maps to image, 2 to text and 3 to webpage; any other value leaves the
        // ShareParams type unset.
        if (shareBean.getShareType() == 2) {

            shareParams.setShareType(Platform.SHARE_TEXT);
        } else if (shareBean.getShareType() == 1) {
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else if (shareBean.getShareType() == 3) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setTitle(shareBean.getTitle());
        shareParams.setText(shareBean.getText());
        shareParams.setUrl(shareBean.getUrl());
        // The logo path is set first and replaced only when the bean's image path is non-empty, so
        // a bean whose image path is null or empty is shared with the logo.
        shareParams.setImagePath(mContext.getFilesDir().getPath() + "logo.png");

        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            shareParams.setImagePath(shareBean.getImagePath());
        }
        share(shareParams, WechatMoments.NAME);
    }

    public void shareToWechat(ShareBean shareBean) {


        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareBean.getShareType() == 2) {

            shareParams.setShareType(Platform.SHARE_TEXT);
        } else if (shareBean.getShareType() == 1) {
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else if (shareBean.getShareType() == 3) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setTitle(shareBean.getTitle());
        shareParams.setText(shareBean.getText());
        shareParams.setImagePath(mContext.getFilesDir().getPath() + "logo.png");
        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            shareParams.setImagePath(shareBean.getImagePath());
        }
        shareParams.setUrl(shareBean.getUrl());
        share(shareParams, Wechat.NAME);
    }

    /**
     * QZone gets the most fields: the single bean URL fills url, titleUrl, site and siteUrl alike.
     */
    public void shareToQzone(ShareBean shareBean) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareBean.getShareType() == 2) {

            shareParams.setShareType(Platform.SHARE_TEXT);
        } else if (shareBean.getShareType() == 1) {
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else if (shareBean.getShareType() == 3) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setTitle(shareBean.getTitle());
        shareParams.setText(shareBean.getText());
        shareParams.setImagePath(mContext.getFilesDir().getPath() + "logo.png");
        // Bitmap data is added alongside the image path rather than instead of it, so both can
        // reach the platform.
        if (shareBean.getBitmap() != null) {
            shareParams.setImageData(shareBean.getBitmap());
        }
        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            shareParams.setImagePath(shareBean.getImagePath());
        }
        shareParams.setUrl(shareBean.getUrl());
        shareParams.setTitleUrl(shareBean.getUrl());
        shareParams.setSite(shareBean.getUrl());
        shareParams.setSiteUrl(shareBean.getUrl());
        share(shareParams, QZone.NAME);
    }

    /**
     * For QQ the link goes only into titleUrl; the url field is left unset.
     */
    public void shareToQQ(ShareBean shareBean) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        if (shareBean.getShareType() == 2) {

            shareParams.setShareType(Platform.SHARE_TEXT);
        } else if (shareBean.getShareType() == 1) {
            shareParams.setShareType(Platform.SHARE_IMAGE);
        } else if (shareBean.getShareType() == 3) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
        shareParams.setTitle(shareBean.getTitle());
        shareParams.setText(shareBean.getText());
        shareParams.setImagePath(mContext.getFilesDir().getPath() + "logo.png");
        if (!TextUtils.isEmpty(shareBean.getImagePath())) {
            shareParams.setImagePath(shareBean.getImagePath());
        }
        shareParams.setTitleUrl(shareBean.getUrl());
        share(shareParams, QQ.NAME);
    }


    /**
     * Decodes the logo resource and writes it to the same path the share methods use as their
     * default image. It returns as soon as the file exists, so an existing logo is never
     * overwritten. On any write failure the error is printed and the share methods still point at
     * that path.
     */
    public void saveLogo() {
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_logo);
        File file = new File(mContext.getFilesDir().getPath() + "logo.png");
        if (file.exists())
            return;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(mContext.getFilesDir().getPath() + "logo.png");
            // The quality argument 70 has no effect here, because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file whether compress succeeded or threw; if opening
            // failed, out is still null and there is nothing to close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
