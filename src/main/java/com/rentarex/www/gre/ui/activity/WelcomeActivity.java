package com.rentarex.www.gre.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.ui.helper.RxHelper;
import com.rentarex.www.gre.ui.privacy.DialogClickListener;
import com.rentarex.www.gre.ui.privacy.PrivateProtocolPop;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动页：首次启动先同意隐私协议，之后显示启动广告并倒计时进入首页
 */
public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_time_over)
    TextView tvTimeOver;

    private static final int AD_SECONDS = 3;

    private ExericseHomeBean.JumpBean ad;
    private Disposable countDown;
    private PrivateProtocolPop privacyPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        tvTimeOver.setVisibility(View.GONE);
        if (SharedPreferencesUtils.isUserAgreeAppPrivacy()) {
            loadAd();
        } else {
            privacyPop = new PrivateProtocolPop(this, new DialogClickListener() {
                @Override
                public void clickTrue() {
                    SharedPreferencesUtils.setUserAgreeAppPrivacy(true);
                    privacyPop.dismiss();
                    loadAd();
                }

                @Override
                public void clickFalse() {
                    finish();
                }

                @Override
                public void clickBrowser() {
                    toMain();
                }
            });
            privacyPop.showPop();
        }
    }

    private void loadAd() {
        HttpUtils.getRestApi().getWelcomeAd(NetworkUrl.INIT_AD)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseBean<ExericseHomeBean.JumpBean>>() {
                    @Override
                    protected void onSuccess(BaseBean<ExericseHomeBean.JumpBean> response) {
                        if (response.success() && response.getData() != null
                                && !TextUtils.isEmpty(response.getData().getImage())) {
                            showAd(response.getData());
                        } else {
                            toMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toMain();
                    }
                });
    }

    private void showAd(ExericseHomeBean.JumpBean data) {
        ad = data;
        GlideUtils.loadImage(NetworkUrl.PICTUREBASEURL + data.getImage(), imageView);
        tvTimeOver.setVisibility(View.VISIBLE);
        countDown = RxHelper.countDown(AD_SECONDS).subscribe(second -> {
            tvTimeOver.setText("跳过 " + second);
            if (second == 0) {
                toMain();
            }
        });
    }

    @OnClick({R.id.imageView, R.id.tv_time_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                if (ad != null && !TextUtils.isEmpty(ad.getContent())) {
                    stopCountDown();
                    MainActivity.show(this, String.valueOf(ad.getType()), ad.getContent());
                    finish();
                }
                break;
            case R.id.tv_time_over:
                toMain();
                break;
        }
    }

    private void toMain() {
        if (isFinishing()) {
            return;
        }
        stopCountDown();
        MainActivity.show(this);
        finish();
    }

    private void stopCountDown() {
        if (countDown != null && !countDown.isDisposed()) {
            countDown.dispose();
        }
    }

    @Override
    protected void onDestroy() {
        stopCountDown();
        super.onDestroy();
    }
}
