package com.rentarex.www.gre.ui.activity.login.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

/**
 * 国内用户注册第一步：填写手机号并获取验证码，验证码发出后由 RegisterActivity 切换到输入验证码
 */
public class RegisterMainLandFragment extends RegisterFragment {

    protected EditText etAccount;
    private TextView tvGetCode;
    private CheckBox checkbox;

    @Override
    public int setLayout() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        etAccount = view.findViewById(R.id.etAccount);
        tvGetCode = view.findViewById(R.id.tvGetCode);
        checkbox = view.findViewById(R.id.checkbox);
        view.findViewById(R.id.tvUserProtocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProtocolActivity.start(getActivity(), R.string.protocol);
            }
        });
        view.findViewById(R.id.tvPrivateProtocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProtocolActivity.start(getActivity(), R.string.privateProtocol);
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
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

    private void getCode() {
        String account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account) || !isAccount(account)) {
            LGWToastUtils.showShort(malformed());
            return;
        }
        if (!checkbox.isChecked()) {
            LGWToastUtils.showShort(R.string.check_agreement);
            return;
        }
        mPresenter.getCode(account, "1");
    }

    @Override
    public void getCodeSuccess() {
        LGWToastUtils.showShort(R.string.code_success);
        RxBus.getDefault().post(etAccount.getText().toString().trim());
    }

    @Override
    public void getCodeError(String message) {
        LGWToastUtils.showShort(message);
    }
}
