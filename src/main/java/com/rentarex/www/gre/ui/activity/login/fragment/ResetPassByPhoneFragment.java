package com.rentarex.www.gre.ui.activity.login.fragment;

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
 * 忘记/修改密码：手机号收验证码后设置新密码
 */
public class ResetPassByPhoneFragment extends RegisterFragment {

    protected EditText etAccount;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvGetCode;
    private Disposable disposable;
    int count_time = 60;

    @Override
    public int setLayout() {
        return R.layout.fragment_reset_pass;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        etAccount = view.findViewById(R.id.etAccount);
        etCode = view.findViewById(R.id.etCode);
        etPassword = view.findViewById(R.id.etPassword);
        tvGetCode = view.findViewById(R.id.tvGetCode);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = etAccount.getText().toString().trim();
                if (!isAccount(account)) {
                    LGWToastUtils.showShort(malformed());
                    return;
                }
                mPresenter.getCode(account, "2");
            }
        });
        view.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPassword();
            }
        });
    }

    @Override
    public void init() {
        etAccount.setHint(R.string.hint_phone);
    }

    protected boolean isAccount(String account) {
        return RegexUtils.isMobileSimple(account);
    }

    protected String malformed() {
        return getString(R.string.malformed);
    }

    private void resetPassword() {
        String account = etAccount.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (!isAccount(account)) {
            LGWToastUtils.showShort(malformed());
            return;
        }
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
        mPresenter.frogetPassword(registBean);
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

    @Override
    public void findPasswordSuccess() {
        LGWToastUtils.showShort("密码已重置");
        super.findPasswordSuccess();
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
