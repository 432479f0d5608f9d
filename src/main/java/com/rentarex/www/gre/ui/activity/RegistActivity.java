/*
 * Drives a sign-up screen that also serves as a password-reset screen, picked by the type extra
 * given to start. init reads that type to set the title and, in reset mode, to hide the agreement
 * and login links. It then ties the three text fields to reactive checks that enable the submit
 * and code buttons. Tapping the code button asks the presenter for a code, and the RegistView
 * callbacks below (such as getCodeSuccess) react to the results. getCodeSuccess runs a countdown
 * that shares the isCounting flag with the code-button check.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.RegistBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerRegistComponent;
import com.rentarex.www.gre.dragger.module.RegistModule;
import com.rentarex.www.gre.mvp.presenter.RegistPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAndRegistActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.concurrent.TimeUnit;

/**
 * Gets its presenter through the Dagger component built in setupAcitivtyComponent, and implements
 * the RegistView callbacks.
 */
public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContact.RegistView {


    @BindView(R.id.et_mobi)
    EditText etMobi;
    @BindView(R.id.view_mobi_wrapper)
    TextInputLayout viewMobiWrapper;
    @BindView(R.id.bt_verfication)
    Button btVerfication;
    @BindView(R.id.txt_verification)
    EditText txtVerification;
    @BindView(R.id.view_verification_wrapper)
    TextInputLayout viewVerificationWrapper;
    @BindView(R.id.rt_password)
    EditText rtPassword;
    @BindView(R.id.tv_input_password)
    TextInputLayout tvInputPassword;
    @BindView(R.id.bt_rigst)
    Button btRigst;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.linear_protocol)
    LinearLayout linearProtocol;
    @BindView(R.id.tv_have_account)
    TextView tvHaveAccount;

    /**
     * Read from the STRINGTYPE extra in init. Most branches test for REGIST or LOGINREWARD and
     * treat any other value, null included, as password reset. RegistSuccess instead tests for
     * FORGETPASSWORD.
     */
    String type;
    /**
     * Seconds in the resend countdown; getCodeSuccess emits count_time + 1 ticks.
     */
    int count_time = 60;
    /**
     * True while the countdown runs, so that edits to the fields cannot re-enable the code button
     * mid-countdown.
     */
    boolean isCounting = false;

    public static String FORGETPASSWORD = "FORGETPASSWORD",
            REGIST = "REGIST",
            LOGINREWARD = "LoginRewardActivity";

    /**
     * The type passed here should be one of the three constants above, since init and the click
     * handlers compare against them.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, RegistActivity.class);
        starter.putExtra("STRINGTYPE", type);
        context.startActivity(starter);
    }



    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Passes this activity as the view to RegistModule; mPresenter, used throughout init,
        // comes from this injection.
        DaggerRegistComponent.builder().registModule(new RegistModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public void init() {

        // In LOGINREWARD mode, back opens MainActivity without finishing this screen; otherwise it
        // simply closes. onBackPressed does the same.
        setTopLeftButton(R.drawable.vector_drawable_left, new OnClickListener() {
            @Override
            public void onClick() {
                //返回
                if (TextUtils.equals(type, LOGINREWARD)) {
                    startActivity(new Intent(RegistActivity.this, MainActivity.class));
                } else {
                    finish();
                }
            }
        });
        mPresenter.phoneinit();
        // The listener above reads type only when tapped, so reading it after registering the
        // listener is fine.
        type = getIntent().getStringExtra("STRINGTYPE");
        if (TextUtils.equals(type, REGIST) || TextUtils.equals(type, LOGINREWARD)) {
            setTv_title(R.string.regist);
        } else {
            setTv_title(R.string.forget_password);
            btRigst.setText(R.string.confirm);
            linearProtocol.setVisibility(View.GONE);
            tvHaveAccount.setVisibility(View.GONE);
        }
        // textChanges emits the current text on subscribe, so both combineLatest chains fire at
        // once and set the buttons' initial enabled state before any typing.
        InitialValueObservable<CharSequence> phone = RxTextView.textChanges(etMobi);
        InitialValueObservable<CharSequence> code = RxTextView.textChanges(txtVerification);
        InitialValueObservable<CharSequence> word = RxTextView.textChanges(rtPassword);
        Observable.combineLatest(phone, code, word, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence mobile, CharSequence verfCode, CharSequence vword) throws Exception {
                // Submit needs a valid email or simple mobile number plus at least six characters
                // in both code and password; a five-character code such as "12345" keeps the
                // button disabled, and "123456" passes.
                return ((RegexUtils.isEmail(mobile.toString())) || (RegexUtils.isMobileSimple(mobile.toString())))
                        && verfCode.toString().length() > 5
                        && vword.toString().length() > 5;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxView.enabled(btRigst).accept(aBoolean);
            }
        });
        Observable.combineLatest(phone, code, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence mobile, CharSequence charSequence) throws Exception {
                // The code value is ignored here; it only makes the check re-run on each code
                // edit, and the result depends on the contact field alone.
                return (RegexUtils.isEmail(mobile.toString())) || (RegexUtils.isMobileSimple(mobile.toString()));
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A valid contact still leaves the button disabled while isCounting is true.
                RxView.enabled(btVerfication).accept(aBoolean && !isCounting);
            }
        });
        RxView.clicks(btRigst).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //点击注册
                if (!checkAgreement.isChecked() && (TextUtils.equals(type, REGIST) || TextUtils.equals(type, LOGINREWARD))) {
                    ToastUtils.showShort(R.string.check_agreement);
                    return;
                }
                RegistBean registBean = new RegistBean();
                registBean.setRegisterStr(etMobi.getText().toString().trim());
                registBean.setPass(rtPassword.getText().toString().trim());
                registBean.setCode(txtVerification.getText().toString().trim());
                registBean.setSource("6");
                registBean.setBelong("2");
                // Contact type "2" marks an email and "1" a phone, decided by the same email regex
                // used for enabling.
                if (RegexUtils.isEmail(etMobi.getText().toString())) {
                    registBean.setType("2");//二代表邮箱 一代表手机
                } else {
                    registBean.setType("1");//二代表邮箱 一代表手机

                }
                // The same bean feeds either registration or password reset, depending on the
                // mode.
                if (TextUtils.equals(type, REGIST) || TextUtils.equals(type, LOGINREWARD)) {
                    mPresenter.regist(registBean);
                } else {
                    mPresenter.frogetPassword(registBean);
                }
            }
        });
    }

    /**
     * The submit button's own work is done by the RxView click subscription in init, which is why
     * its case here is empty.
     */
    @OnClick({R.id.bt_verfication, R.id.bt_rigst, 2131361999, R.id.tv_protocol, R.id.tv_have_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_verfication:
                // Re-validates the contact field on tap, setting or clearing the field error
                // before requesting a code.
                if (RegexUtils.isEmail(etMobi.getText().toString()) || RegexUtils.isMobileSimple(etMobi.getText().toString())) {
                    checkPhoneSuccess();
                } else {
                    checkPhoneError();
                    return;
                }
                if (TextUtils.equals(type, REGIST) || TextUtils.equals(type, LOGINREWARD)) {
                    // The second argument is "1" for register modes and "2" for reset, passed to
                    // the presenter alongside the contact.
                    mPresenter.getCode(etMobi.getText().toString(), "1");
                } else {
                    mPresenter.getCode(etMobi.getText().toString(), "2");
                }
                break;
            case R.id.bt_rigst:
                break;
            case R.id.tv_protocol:
                // Opens the protocol screen with the protocol string resource.
                UserProtocolActivity.start(this, R.string.protocol);
                //查看用户说明
                break;
            case R.id.tv_have_account:
                if (TextUtils.equals(type, LOGINREWARD)) {
                    // In LOGINREWARD mode this opens LoginActivity rather than returning to a
                    // previous screen.
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    finish();
                }
                break;
        }


    }

    @Override
    public void getCodeSuccess() {
        // Emits 0 through 60 once per second (take(61)), which map turns into 60 down to 0, so the
        // button shows 60s through 0s and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)//数据源循环计数器0-60
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {//通过map转换，这里就简单的map转换一下
                        return count_time - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {//在执行前干一些事
                        // Hands the subscription to the base class through setDisposable, then
                        // marks counting and disables the button before the first tick.
                        setDisposable(d);
                        isCounting = true;
                        btVerfication.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//指定main线程执行执行，否则不能操作UI
                .subscribe(new Observer<Long>() {//订阅并进行输出
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of the observeOn above, since interval
                        // ticks arrive on a background scheduler.
                        btVerfication.setText(aLong + "s" + getString(R.string.countdown));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {//订阅完成会回调的方法
                        // Clears the flag and restores the button so the code can be requested
                        // again.
                        isCounting = false;
                        btVerfication.setEnabled(true);
                        btVerfication.setText(R.string.countdown);
                    }
                });
        ToastUtils.showShort(R.string.code_success);
    }

    @Override
    public void getCodeError(String message) {
        ToastUtils.showShort(message);

    }

    @Override
    public void checkPhoneError() {
        viewMobiWrapper.setError(getString(R.string.malformed));
    }

    @Override
    public void checkPhoneSuccess() {
        // Clears the error text and collapses the error area left by checkPhoneError.
        viewMobiWrapper.setError("");
        viewMobiWrapper.setErrorEnabled(false);
    }

    @Override
    public void RegistSuccess() {
        ChangeNickNameActivity.show(this, LoginAndRegistActivity.FROM_REGISTER);
        finish();
        // The reward-dialog preference is set to true unless the mode is exactly FORGETPASSWORD.
        if (!FORGETPASSWORD.equals(type)) {
            SharedPreferencesUtils.putBoolean(this, Constant.REWARD_DIALOG, true);
        }
        // Also closes any open LoginActivity, so leaving the nickname screen does not return to
        // the login page.
        ActivityUtils.finishActivity(LoginActivity.class);
    }

    @Override
    public void findPasswordSuccess() {
        // Reset success only closes this screen; no further navigation happens here.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Matches the top-left button: LOGINREWARD mode opens MainActivity, while other modes keep
        // the default back behaviour.
        if (TextUtils.equals(type, LOGINREWARD)) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            super.onBackPressed();
        }
    }
}
