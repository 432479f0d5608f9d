/*
 * Runs the two ways of signing in, account name with password and phone with SMS code, and
 * requests the SMS code itself, all as RxJava chains whose results go back to the login view. Each
 * sign-in chain makes two requests in order: the login call, whose token is saved through Account,
 * and then a user-info call that needs that token. The user info is copied into a LoginBean and
 * stored with Account.login before the subscriber posts a LOGININ event and tells the view.
 * Failures end up as a toast, either from a thrown ApiException reaching onError or from an
 * unsuccessful reply reaching onNext.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MD5Util;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LoginPresenter extends BasePresenter<LoginContact.ILoginModel, LoginContact.LoginView> {

    @Inject
    public LoginPresenter(LoginContact.ILoginModel model, LoginContact.LoginView view) {
        super(model, view);
    }

    /**
     * The type argument is passed to the model's login call unchanged. Because observeOn comes
     * before flatMap, the flatMap, doOnNext and subscriber steps all run on the main thread.
     */
    public void login(final String username, final String password, int type) {
        mModel.login("https://login.gre-app.example/cn/ssl-app-api/login", username, password, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<LoginBean>, ObservableSource<BaseBean<PersonCenterBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<PersonCenterBean>> apply(BaseBean<LoginBean> loginBeanBaseBean) throws Exception {
                        // The token must be saved before getUserInfo is subscribed, since the
                        // second request runs only after this point. Throwing here skips the
                        // user-info request and sends the error to onError below instead of
                        // onNext.
                        if (loginBeanBaseBean.success()) {
                            //登陆成功
                            Account.saveToken(loginBeanBaseBean.getData().getToken());
                            return mModel.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        } else {
                            throw new ApiException(loginBeanBaseBean.getCode(), loginBeanBaseBean.getMessage());
                        }
                    }
                })
                .doOnNext(new Consumer<BaseBean<PersonCenterBean>>() {
                    @Override
                    public void accept(BaseBean<PersonCenterBean> personCenterBeanBaseBean) throws Exception {
                        // An unsuccessful user-info reply stores nothing here but still reaches
                        // onNext, which shows its message. The fields come from
                        // data.getUserInfor(), so both must be present on a successful reply.
                        if (personCenterBeanBaseBean.success()){
                            LoginBean loginBean = new LoginBean();
                            PersonCenterBean data = personCenterBeanBaseBean.getData();
                            loginBean.setUid(data.getUserInfor().getUid());
                            loginBean.setUsername(data.getUserInfor().getUserName());
                            loginBean.setNickname(data.getUserInfor().getNickname());
                            loginBean.setPassword(data.getUserInfor().getUserPass());
                            loginBean.setImage(data.getUserInfor().getImage());
                            loginBean.setPhone(data.getUserInfor().getPhone());
                            // This runs in doOnNext, before onNext, so the account is stored
                            // before the LOGININ event is posted and before the view is told of
                            // success.
                            Account.login(loginBean);
                        }
                    }
                })
                .subscribe(new ProgressDialogSubcriber<BaseBean<PersonCenterBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            // Listeners of this event see the account that doOnNext has just
                            // stored.
                            EventBus.getDefault().post(new LoginOutMessage("LOGININ"));
                            mView.LoginSuccess();
                        } else {
                            ToastUtils.showShort(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that the progress subscriber handles the
                        // error before the message is shown.
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });


    }


    /**
     * The code is requested in two steps: the first request returns a verification value, which is
     * turned into a signature for the second request that sends the SMS. The type argument is used
     * only in the second request.
     */
    public void getCode(String phone, String type) {
        mModel.getPhoneCodeBefore("https://login.gre-app.example/cn/app-api/verification-code-three", phone)
                .flatMap(new Function<BaseBean<LoginBean>, ObservableSource<BaseBean<LoginBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<LoginBean>> apply(BaseBean<LoginBean> loginBeanBaseBean) throws Exception {
                        String code = "";
                        // The message is checked before anything else, so a reply whose message
                        // contains this marker text ends the chain with an ApiException and no SMS
                        // is requested.
                        if (loginBeanBaseBean.getMessage().contains("无效号"))
                            throw new ApiException(loginBeanBaseBean.getCode(), loginBeanBaseBean.getMessage());
                        code = loginBeanBaseBean.getData().getVerificationCode();
                        // The signature is the MD5 of a fixed prefix joined to the returned code,
                        // written in lower case, and is passed as the last argument of
                        // getPhoneCode.
                        String token = "YOUR_SMS_SALT" + code;
                        String s = MD5Util.MD5(token).toLowerCase();
                        return mModel.getPhoneCode("https://login.gre-app.example/cn/ssl-app-api/phone-code", phone, type, s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            mView.getCodeSuccess();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Follows login step for step; only the first request differs, signing in with the phone
     * number and SMS code, so a change to one chain usually applies to the other.
     */
    public void loginSms(String phone, String smsCode) {
        mModel.loginSMS(phone,smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseBean<LoginBean>, ObservableSource<BaseBean<PersonCenterBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<PersonCenterBean>> apply(BaseBean<LoginBean> loginBeanBaseBean) throws Exception {
                        if (loginBeanBaseBean.success()) {
                            //登陆成功
                            Account.saveToken(loginBeanBaseBean.getData().getToken());
                            return mModel.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        } else {
                            throw new ApiException(loginBeanBaseBean.getCode(), loginBeanBaseBean.getMessage());
                        }
                    }
                })
                .doOnNext(new Consumer<BaseBean<PersonCenterBean>>() {
                    @Override
                    public void accept(BaseBean<PersonCenterBean> personCenterBeanBaseBean) throws Exception {
                        if (personCenterBeanBaseBean.success()){
                            LoginBean loginBean = new LoginBean();
                            PersonCenterBean data = personCenterBeanBaseBean.getData();
                            loginBean.setUid(data.getUserInfor().getUid());
                            loginBean.setUsername(data.getUserInfor().getUserName());
                            loginBean.setNickname(data.getUserInfor().getNickname());
                            loginBean.setPassword(data.getUserInfor().getUserPass());
                            loginBean.setImage(data.getUserInfor().getImage());
                            loginBean.setPhone(data.getUserInfor().getPhone());
                            Account.login(loginBean);
                        }
                    }
                })
                .subscribe(new ProgressDialogSubcriber<BaseBean<PersonCenterBean>>(mContext) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            EventBus.getDefault().post(new LoginOutMessage("LOGININ"));
                            mView.LoginSuccess();
                        } else {
                            ToastUtils.showShort(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
