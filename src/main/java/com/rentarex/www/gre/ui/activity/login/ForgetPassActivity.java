/*
 * Shows a two-tab screen for recovering a password by phone or by email, and the same screen is
 * reused for changing a password. show() starts it with a boolean extra, which initView reads back
 * to pick the title before handing the tab fragments and labels to the base class's initViewPager.
 * No presenter or component setup is done here.
 */
package com.rentarex.www.gre.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseTabActivity;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.ResetPassByEmailFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.ResetPassByPhoneFragment;

import java.util.Arrays;

public class ForgetPassActivity extends BaseTabActivity{

    private boolean isUpdatePassWord;

    /**
     * The extra key must match the one read in initView; callers that omit it get the
     * forgotten-password title, because the read defaults to false.
     */
    public static void show(Context mContext, boolean isUpdatePassWord){
        Intent intent = new Intent(mContext, ForgetPassActivity.class);
        intent.putExtra("isUpdatePassWord", isUpdatePassWord);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            isUpdatePassWord = getIntent().getBooleanExtra("isUpdatePassWord", false);
        }
        // True selects the change-password title, and false or a missing extra selects the
        // forgotten-password title.
        if (isUpdatePassWord) {
            tv_title.setText("修改密码");
        } else {
            tv_title.setText("忘记密码");
        }
        setTopLeftButton();
        // Fragments and labels are paired by index: the phone reset fragment sits under the first
        // label and the email reset fragment under the second. The array type means both must be
        // RegisterFragment subtypes.
        initViewPager(Arrays.asList(new RegisterFragment[]{new ResetPassByPhoneFragment(), new ResetPassByEmailFragment()}),
                      Arrays.asList(new String[]{"手机号找回","邮箱找回"}));
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.base_tab_layout;
    }
}
