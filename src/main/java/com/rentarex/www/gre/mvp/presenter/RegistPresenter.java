/*
 * Presenter for the registration screen that asks the injected model for verification codes,
 * registers an account and resets a password, each as an RxJava chain that subscribes with a
 * progress-dialog subscriber built from mContext. Results return through mView, and most callbacks
 * check it for null first. Registration runs in three steps: the register request, saving the
 * returned token, then fetching the user profile. The profile's fields are stored as the logged-in
 * account before a LOGININ message is posted on EventBus and the view is told of success.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.requestbean.RegistBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MD5Util;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class RegistPresenter extends BasePresenter<RegistContact.IRegistModel, RegistContact.RegistView> {

    @Inject
    public RegistPresenter(RegistContact.IRegistModel model, RegistContact.RegistView registView) {
        super(model, registView);
    }

    /**
     * Fires the phone-init request and ignores the body, since onNext is empty, so only the
     * progress dialog and the subscriber's own error handling have any visible effect.
     */
    public void phoneinit() {
        mModel.phoneInit("https://login.learnhub.example/cn/app-api/phone-request")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<ResponseBody>(mContext) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                    }
                });
    }

    public void getCode(final String account, final String codeType) {
        // Chooses the path by the account's format: text that matches the email regex goes to the
        // mail endpoint, and anything else is treated as a phone number and goes through a chain
        // of two requests.
        if (RegexUtils.isEmail(account)) {
            mModel.getEmailCode("https://login.learnhub.example/cn/app-api/send-mail", account, codeType)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.success()) {
                                if (mView != null) {
                                    mView.getCodeSuccess();
                                }
                            } else {
                                // Unlike the phone path, a failed mail request is shown as a short
                                // toast rather than passed to the view.
                                LGWToastUtils.showShort(baseBean.getMessage());
                            }
                        }
                    });
        } else {
            // The first request returns a pre-issued verification code, and the flatMap turns it
            // into the second request, so the phone-code call is made only after the first
            // response passes the check below.
            mModel.getPhoneCodeBefore("https://login.learnhub.example/cn/app-api/verification-code-three", account)
                    .flatMap(new Function<BaseBean<LoginBean>, ObservableSource<BaseBean<LoginBean>>>() {
                        @Override
                        public ObservableSource<BaseBean<LoginBean>> apply(BaseBean<LoginBean> bean) throws Exception {
                            // A message containing the invalid-number text aborts the chain with
                            // an ApiException that carries the server's code and message, so the
                            // subscriber's onError runs instead of onNext.
                            if (bean.getMessage().contains("无效号")) {
                                throw new ApiException(bean.getCode(), bean.getMessage());
                            }
                            // salted MD5 of the pre-issued verification code
                            String code = "VERIFICATION_SALT_PLACEHOLDER" + bean.getData().getVerificationCode();
                            // The salted code is hashed and lowercased before it is sent as the
                            // code parameter of the phone-code request.
                            code = MD5Util.MD5(code).toLowerCase();
                            return mModel.getPhoneCode("https://login.learnhub.example/cn/ssl-app-api/phone-code", account, codeType, code);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            if (baseBean.success()) {
                                if (mView != null) {
                                    mView.getCodeSuccess();
                                }
                            } else {
                                if (mView != null) {
                                    mView.getCodeError(baseBean.getMessage());
                                }
                            }
                        }
                    });
        }
    }

    public void regist(final RegistBean registBean) {
        // The channel is set on the bean before the bean is turned into the request map, so it is
        // sent along with the form fields.
        registBean.setChannel("华为");
        mModel.regist("https://login.learnhub.example/cn/ssl-app-api/register", MapUtils.objectToMap(registBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseBean<LoginBean>, ObservableSource<BaseBean<PersonCenterBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<PersonCenterBean>> apply(BaseBean<LoginBean> baseBean) throws ApiException {
                        // A failed register response throws, so the token is not saved and the
                        // profile is not fetched; the exception reaches onError below, which shows
                        // its message through getCodeError.
                        if (!baseBean.success()) {
                            throw new ApiException(baseBean.getCode(), baseBean.getMessage());
                        } else {
                            // The token is saved before getUserInfo is subscribed to, so it is
                            // already stored when the profile request runs.
                            Account.saveToken(baseBean.getData().getToken());
                        }
                        return mModel.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .doOnNext(new Consumer<BaseBean<PersonCenterBean>>() {
                    @Override
                    public void accept(BaseBean<PersonCenterBean> personCenterBeanBaseBean) throws Exception {
                        if (personCenterBeanBaseBean.success()) {
                            // Builds the stored login record from the profile's user info, but the
                            // password comes from the registration form and not from the server
                            // response.
                            LoginBean loginBean = new LoginBean();
                            PersonCenterBean personCenterBean = personCenterBeanBaseBean.getData();
                            loginBean.setUid(personCenterBean.getUserInfor().getUid());
                            loginBean.setUsername(personCenterBean.getUserInfor().getUserName());
                            loginBean.setNickname(personCenterBean.getUserInfor().getNickname());
                            loginBean.setPassword(registBean.getPass());
                            loginBean.setImage(personCenterBean.getUserInfor().getImage());
                            loginBean.setPhone(personCenterBean.getUserInfor().getPhone());
                            // doOnNext runs before the subscriber's onNext, so the account is
                            // already logged in when the LOGININ event is posted.
                            Account.login(loginBean);
                        }
                    }
                })
                .subscribe(new ProgressDialogSubcriber<BaseBean<PersonCenterBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean<PersonCenterBean> personCenterBeanBaseBean) {
                        // A failed profile response skips the event and RegistSuccess, and this
                        // presenter does not clear the token saved earlier.
                        if (!personCenterBeanBaseBean.success()) {
                            if (mView != null) {
                                mView.getCodeError(personCenterBeanBaseBean.getMessage());
                            }
                            return;
                        }
                        EventBus.getDefault().post(new LoginOutMessage("LOGININ"));
                        if (mView != null) {
                            mView.RegistSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so the base subscriber handles the error before
                        // the view receives its message.
                        super.onError(e);
                        if (e != null && mView != null) {
                            mView.getCodeError(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the bean's fields as a map to the model's forget-password call. A successful response
     * calls findPasswordSuccess, while a failed response or a stream error both go to
     * getCodeError.
     */
    public void frogetPassword(RegistBean registBean) {
        mModel.forgetPassword(MapUtils.objectToMap(registBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.findPasswordSuccess();
                        } else {
                            mView.getCodeError(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getCodeError(e.getMessage());
                    }
                });
    }
}
