/*
 * Copies the signed-in user's id, name, password, nickname, phone and email from Account into
 * fields when each instance is created. Later account changes do not alter an instance.
 */
package com.rentarex.www.gre.bean.answer;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.Account;

public class InitParam {

    private String uid = Account.getUid() + "";
    private String userName = Account.getLoginBean().getUsername();
    /**
     * A null or empty password becomes an empty string.
     */
    private String userPass =TextUtils.isEmpty( Account.getLoginBean().getPassword())?"": Account.getLoginBean().getPassword();
    private String nickname = Account.getLoginBean().getNickname();
    /**
     * The email pattern decides both fields: a phone value that looks like an email is blanked,
     * and an email is kept only when it matches the pattern, otherwise it is blank.
     */
    private String phone = RegexUtils.isEmail(Account.getLoginBean().getPhone())?"": Account.getLoginBean().getPhone();
    private String email = RegexUtils.isEmail(Account.getLoginBean().getEmail())? Account.getLoginBean().getEmail():"";
}
