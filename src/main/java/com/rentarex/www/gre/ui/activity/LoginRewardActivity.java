/*
 * Landing screen with three choices: go to the main screen, register, or log in. On init it hides
 * the toolbar, stores "0" under "isshowguide", and subscribes to the "NOTIY_LOGIN_SCUEESS" RxBus
 * event. Any login-success event then closes this screen, so a login started from here returns
 * past it.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAndRegistActivity;
import com.rentarex.www.gre.ui.activity.login.RegisterActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

public class LoginRewardActivity extends BaseActivity {
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    public static void show(Context context) {
        context.startActivity(new Intent(context, LoginRewardActivity.class));
    }

    @Override
    public void init() {
        mToolbar.setVisibility(View.GONE);
        // Writes "0" under the "isshowguide" key each time this screen initializes.
        SharedPreferencesUtils.putString(this, "isshowguide", "0");
        // The subscription is keyed by this activity, and it finishes the screen on any event
        // value, true or false.
        RxBus.getDefault().subscribe(this, "NOTIY_LOGIN_SCUEESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean value) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_to_main, R.id.tv_to_register, R.id.tv_to_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_main:
                ActivityUtils.startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_to_register:
                RegisterActivity.show(this);
                break;
            case R.id.tv_to_login:
                // Passes -1 as the second argument to LoginAndRegistActivity.show.
                LoginAndRegistActivity.show(this, -1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_reward;
    }
}
