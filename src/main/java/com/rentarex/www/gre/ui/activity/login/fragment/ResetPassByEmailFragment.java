package com.rentarex.www.gre.ui.activity.login.fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.R;

/**
 * 忘记/修改密码：邮箱收验证码后设置新密码
 */
public class ResetPassByEmailFragment extends ResetPassByPhoneFragment {

    @Override
    public void init() {
        etAccount.setHint(R.string.hint_email);
    }

    @Override
    protected boolean isAccount(String account) {
        return RegexUtils.isEmail(account);
    }

    @Override
    protected String malformed() {
        return "邮箱格式不正确";
    }
}
