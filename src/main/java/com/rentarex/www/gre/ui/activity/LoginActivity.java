/*
 * Runs the login screen. It hides the base toolbar, goes full-screen and enables the login button
 * only while the account field holds an email or a simple mobile number and the password is longer
 * than five characters. It prefills both fields from shared preferences. All clicks go through one
 * handler: login hands the fields to the presenter, while register and forgot-password open
 * RegistActivity in different modes. The presenter then calls LoginSuccess, which reads the stored
 * "PERSON" object, picks the next screen, posts a login event, saves the entered credentials and
 * closes the activity.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.presenter.LoginPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.FullScreenUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContact.LoginView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_mobi)
    EditText etMobi;
    @BindView(R.id.view_mobi_wrapper)
    TextInputLayout viewMobiWrapper;
    @BindView(R.id.et_pw)
    EditText etPw;
    @BindView(R.id.view_pw_wrapper)
    TextInputLayout viewPwWrapper;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_forgect_pw)
    TextView tvForgectPw;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // With the toolbar gone, the inherited refresh view is given MATCH_PARENT size and zero
        // margins so the content fills the whole screen.
        mToolbar.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        refresh.setLayoutParams(layoutParams);
        FullScreenUtils.fullScreen(this);
        Observable.combineLatest(RxTextView.textChanges(etMobi), RxTextView.textChanges(etPw), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                return ((RegexUtils.isEmail(charSequence.toString())) || (RegexUtils.isMobileSimple(charSequence.toString())))
                        && charSequence2.toString().length() > 5;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxView.enabled(btLogin).accept(aBoolean);
            }
        });

        // Prefilling runs after the subscription, so each setText fires textChanges and the button
        // state is worked out again for the restored values.
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString(this, "USERNAME",""))) {
            etMobi.setText(SharedPreferencesUtils.getString(this, "USERNAME",""));
        }
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getString(this, "USERPASSWORD",""))) {
            etPw.setText(SharedPreferencesUtils.getString(this, "USERPASSWORD",""));
        }

    }

    @OnClick({R.id.iv_back, R.id.bt_login, R.id.tv_regist, R.id.tv_forgect_pw})
    public void onViewClicked(View view) {
        // Clicks arrive here from the view binding, which registers this one handler for all four
        // IDs.
        switch (view.getId()) {
            // Unlike onBackPressed, this opens MainActivity without finishing the login screen.
            case R.id.iv_back:
                //返回
                startActivity(new Intent(this, MainActivity.class));
                break;
            // The third argument tells the presenter the account kind: 2 when the account text
            // matches an email, otherwise 1, which the enable rule limits to a simple mobile
            // number.
            case R.id.bt_login:
                //登录
                mPresenter.login(etMobi.getText().toString(), etPw.getText().toString(), RegexUtils.isEmail(etMobi.getText().toString()) ? 2 : 1);
                break;
            case R.id.tv_regist:
                //注册
                RegistActivity.start(this, RegistActivity.REGIST);
                break;
            case R.id.tv_forgect_pw:
                //忘记密码
                RegistActivity.start(this, RegistActivity.FORGETPASSWORD);
                break;
        }
    }


    /**
     * These callbacks are required by LoginContact.LoginView, but this screen takes no action on
     * them.
     */
    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void checkPhoneError() {

    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void LoginSuccess() {
        // This relies on the presenter having stored the "PERSON" object before calling back. If
        // it is missing, a toast is shown and the method returns, so the screen stays open and no
        // credentials are saved.
        LoginBean person = SharedPreferencesUtils.getObject(this, "PERSON", LoginBean.class);
        if (person == null) {
            ToastUtils.showShort("登录错误");
            return;
        }
        // A user with no nickname is sent to set one, passing 1000; otherwise the user goes
        // straight to MainActivity.
        if (TextUtils.isEmpty(person.getNickname())) {
            ChangeNickNameActivity.show(this, 1000);
        } else {
            startActivity(new Intent(this, MainActivity.class));

        }
        // The login event is posted on both branches so that subscribers learn of the login
        // whichever screen comes next.
        EventBus.getDefault().post(new LoginOutMessage("LOGININ"));

        // These saved values are the ones init reads back to prefill the fields on the next visit.
        SharedPreferencesUtils.putString(this, "USERNAME",etMobi.getText().toString().trim());
        SharedPreferencesUtils.putString(this, "USERPASSWORD",etPw.getText().toString().trim());
        ToastUtils.showShort(R.string.login_sucess);
        finish();
    }

    /**
     * The default back behaviour is replaced without calling super: it always returns to
     * MainActivity and then closes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
