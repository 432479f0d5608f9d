package com.rentarex.www.gre.ui.widget.update_apk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.AppVersionBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新检查：有新版本时提示下载，强制更新时不可取消
 */
public class SimpleUpdateApk {

    private Activity activity;
    private Disposable disposable;
    private AlertDialog dialog;

    public SimpleUpdateApk(Activity activity) {
        this.activity = activity;
    }

    public void checkVersionUpdate() {
        HttpUtils.getRestApi().checkVersion(AppUtils.getAppVersionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<AppVersionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    protected void onSuccess(BaseBean<AppVersionBean> response) {
                        if (activity != null && response.success() && response.getData() != null
                                && response.getData().isUpdate()) {
                            showUpdate(response.getData());
                        }
                    }
                });
    }

    private void showUpdate(AppVersionBean version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.getVersionName())
                .setMessage(version.getContent())
                .setCancelable(!version.isForce())
                .setPositiveButton("立即更新", (d, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUrl.PICTUREBASEURL + version.getUrl()))));
        if (!version.isForce()) {
            builder.setNegativeButton("以后再说", null);
        }
        dialog = builder.show();
    }

    public void onDestory() {
        if (disposable != null) {
            disposable.dispose();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        activity = null;
    }
}
