/*
 * Runs the account-and-password login tab. Dagger injects the presenter in setupAcitivtyComponent;
 * initBefore finds the extra views by hand and wires the protocol, email-login and area-code
 * links; init then attaches the listeners and pre-fills any saved credentials. The login button is
 * enabled only while both fields have text and the agreement box is checked. A tap sends the area
 * code joined to the account, plus the password, to the presenter. The area code comes back from
 * LoginAreaCodeActivity through onActivityResult under request code 1023.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerLoginComponent;
import com.rentarex.www.gre.dragger.module.LoginModule;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.activity.login.ForgetPassActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAreaCodeActivity;
import com.rentarex.www.gre.ui.activity.login.LoginByEmailActivity;
import com.rentarex.www.gre.ui.activity.login.RegisterActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

public class LoginAccountFragment extends LoginFragment implements LoginContact.LoginView, TextWatcher {


    @BindView(R.id.etAccount)
    AppCompatEditText etAccount;
    @BindView(R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * These views are looked up in initBefore, not by ButterKnife, so they stay null until it has
     * run.
     */
    private TextView tvLoginByEmail;
    private TextView tvAreaCode;
    private CheckBox checkbox;
    private TextView tvUserProtocol, tvPrivateProtocol;

    /**
     * Same value as the request code used in chooseSelectCode and checked in onActivityResult.
     */
    private final int quesCode = 1023;


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Passes this fragment as the login view to LoginModule, and inject then fills mPresenter
        // through the generated members injector.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        // Both fields share this fragment as their TextWatcher, so every edit reruns checkEnable
        // through afterTextChanged.
        etAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEnable();
            }
        });

        // Listeners are attached before the saved values are set, so the setText calls fire
        // afterTextChanged and the button state matches the pre-filled text. With no saved bean
        // the fields stay empty.
        LoginBean bean = Account.getLoginBean();
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getPhone())) {
            etAccount.setText(bean.getPhone());
        }
        if (!TextUtils.isEmpty(bean.getPassword())) {
            etPassword.setText(bean.getPassword());
        }

    }

    /**
     * The three LoginView callbacks are left empty in this tab.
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
    public int setLayout() {
        return R.layout.fragment_account_login;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        tvLoginByEmail = (TextView) view.findViewById(R.id.tvLoginByEmail);
        tvAreaCode = (TextView) view.findViewById(R.id.tvAreaCode);
        checkbox = (CheckBox) view.findViewById(R.id.checkbox);
        tvPrivateProtocol = (TextView) view.findViewById(R.id.tvPrivateProtocol);
        tvUserProtocol = (TextView) view.findViewById(R.id.tvUserProtocol);

        tvPrivateProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProtocolActivity.start(getContext(), R.string.privateProtocol);
            }
        });
        tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProtocolActivity.start(getActivity(), R.string.protocol);
            }
        });

        tvLoginByEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginByEmailActivity.show(getActivity(), LoginByEmailActivity.class);
            }
        });

        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSelectCode();
            }
        });


    }

    @OnClick({R.id.tvRegister, R.id.tvFindPassword, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvFindPassword:
                ForgetPassActivity.show(getActivity(), false);
                break;
            case R.id.tvRegister:
                RegisterActivity.show(getActivity());
                break;
            case R.id.tvLogin:
                // The agreement check is repeated at tap time and shows a toast when the box is
                // unchecked.
                if (!checkbox.isChecked()) {
                    LGWToastUtils.showShort("请您先浏览并统一用户协议及隐私协议");
                    return;
                }
                // The area code label's text is joined directly onto the account, so "+86" and
                // "5551234" are sent as "+865551234". The password goes as typed, and the third
                // argument is always 1.
                mPresenter.login(tvAreaCode.getText().toString() + etAccount.getText().toString(), etPassword.getText().toString(), 1);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkEnable();
    }

    /**
     * All three conditions must hold. For example, with both fields filled and the box unchecked,
     * the button stays disabled.
     */
    private void checkEnable() {
        String account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && checkbox.isChecked()) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }

    private void chooseSelectCode() {
        Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
        // Starting from the fragment sends the result to this fragment's onActivityResult rather
        // than only to the host activity.
        getActivity().startActivityFromFragment(this, intent, 1023);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned intent updates the label. A missing
        // "code" extra yields "+86", and a returned 44 yields "+44".
        if(requestCode == 1023 && data != null){
            tvAreaCode.setText("+" + data.getIntExtra("code",86));
        }
    }
}
