/*
 * Email-and-password login screen. It pre-fills the fields from the saved LoginBean and keeps the
 * login button enabled only while both fields are non-empty and the agreement box is ticked. On
 * login it passes the entered values to the injected LoginPresenter. The edit texts and login
 * button come from the view binding, while checkbox and the two protocol links are looked up in
 * initBefore, so init depends on initBefore having run first. What happens after a successful
 * login is inherited from LoginFragment.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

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
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.activity.login.ForgetPassActivity;
import com.rentarex.www.gre.ui.activity.login.RegisterActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

public class LoginByEmailFragment extends LoginFragment implements TextWatcher {
    @BindView(R.id.etAccount)
    AppCompatEditText etAccount;
    @BindView(R.id.etPassword)
    AppCompatEditText etPassword;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Found by id in initBefore, not bound, so it is null until that runs; init and checkEnable
     * both dereference it.
     */
    private CheckBox checkbox;
    private TextView tvPrivateProtocol, tvUserProtocol;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the login component with this fragment as the view and injects it, which sets
        // mPresenter through LoginByEmailFragment_MembersInjector.
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        // The watchers and the checkbox listener are attached before the saved values are filled
        // in. The setText calls below then fire afterTextChanged, so the button state matches the
        // pre-filled text.
        etAccount.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        //监听是否同意协议
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkEnable();
            }
        });

        LoginBean loginBean = Account.getLoginBean();
        if (loginBean != null) {
            // A null or empty saved email or password is skipped, leaving that field as the layout
            // set it.
            if (!TextUtils.isEmpty(loginBean.getEmail()))
                etAccount.setText(loginBean.getEmail());
            if (!TextUtils.isEmpty(loginBean.getPassword()))
                etPassword.setText(loginBean.getPassword());
        }

    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        checkbox = view.findViewById(R.id.checkbox);
        tvPrivateProtocol = view.findViewById(R.id.tvPrivateProtocol);
        tvUserProtocol = view.findViewById(R.id.tvUserProtocol);
        tvPrivateProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProtocolActivity.start(getContext(), R.string.privateProtocol);
            }
        });
        tvUserProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProtocolActivity.start(getActivity(), R.string.protocol);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_account_login_by_email;
    }

    @OnClick({R.id.tvRegister, R.id.tvFindPassword, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRegister:

                RegisterActivity.show(getActivity());
                break;
            case R.id.tvFindPassword:
                ForgetPassActivity.show(getActivity(), false);
                break;
            case R.id.tvLogin:
                // The agreement box is checked again at click time; if it is unticked, a toast is
                // shown and no request is sent.
                if (!checkbox.isChecked()) {
                    LGWToastUtils.showShort("请您先浏览并统一用户协议及隐私协议");
                    return;
                }
                mPresenter.login(etAccount.getText().toString(), etPassword.getText().toString(), 2);
                break;
        }
    }

    @Override
    public void checkPhoneError() {

    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void getCodeSuccess() {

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


    private void checkEnable() {
        String account = etAccount.getText().toString();
        String password = etPassword.getText().toString();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && checkbox.isChecked()) {
            tvLogin.setEnabled(true);
        } else {
            tvLogin.setEnabled(false);
        }
    }


}
