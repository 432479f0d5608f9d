package com.rentarex.www.gre.ui.activity.login.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.RegistBean;
import com.rentarex.www.gre.ui.helper.RxHelper;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.disposables.Disposable;


/**
 * 注册第二步：填写发到手机/邮箱的验证码和密码，完成注册
 */
public class RegisterVerifyCodeFragment extends RegisterFragment {

    private static final String ACCOUNT = "account";

    private String account;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvGetCode;
    private Disposable disposable;
    int count_time = 60;

    public static RegisterVerifyCodeFragment newInstance(String account) {
        RegisterVerifyCodeFragment fragment = new RegisterVerifyCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACCOUNT, account);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_register_verify_code;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        etCode = view.findViewById(R.id.etCode);
        etPassword = view.findViewById(R.id.etPassword);
        tvGetCode = view.findViewById(R.id.tvGetCode);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getCode(account, "1");
            }
        });
        view.findViewById(R.id.tvRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                regist();
            }
        });
    }

    @Override
    public void init() {
        account = getArguments().getString(ACCOUNT);
        ((TextView) getView().findViewById(R.id.tvAccount)).setText("验证码已发送至 " + account);
        countDown();
    }

    private void regist() {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            LGWToastUtils.showShort("请输入验证码");
            return;
        }
        if (password.length() < 6) {
            LGWToastUtils.showShort("密码至少6位");
            return;
        }
        RegistBean registBean = new RegistBean();
        registBean.setRegisterStr(account);
        registBean.setPass(password);
        registBean.setCode(code);
        registBean.setSource("6");
        registBean.setBelong("2");
        registBean.setType(RegexUtils.isEmail(account) ? "2" : "1");//二代表邮箱 一代表手机
        mPresenter.regist(registBean);
    }

    @Override
    public void getCodeSuccess() {
        LGWToastUtils.showShort(R.string.code_success);
        countDown();
    }

    @Override
    public void getCodeError(String message) {
        LGWToastUtils.showShort(message);
    }

    /**
     * 重新获取验证码倒计时
     */
    private void countDown() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = RxHelper.countDown(tvGetCode, count_time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
