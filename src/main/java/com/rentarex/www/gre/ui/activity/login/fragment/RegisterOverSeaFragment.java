package com.rentarex.www.gre.ui.activity.login.fragment;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.R;

/**
 * 海外用户注册第一步：填写邮箱并获取验证码
 */
public class RegisterOverSeaFragment extends RegisterMainLandFragment {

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
