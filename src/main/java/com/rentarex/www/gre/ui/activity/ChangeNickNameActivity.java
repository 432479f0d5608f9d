package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAndRegistActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称；注册后进入时（from 为 LoginAndRegistActivity.FROM_REGISTER）保存后进入首页
 */
public class ChangeNickNameActivity extends BaseActivity {

    private EditText etNickname;
    private int from;

    public static void show(Context context, int from) {
        Intent intent = new Intent(context, ChangeNickNameActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("修改昵称");
        from = getIntent().getIntExtra("from", -1);
        etNickname = findViewById(R.id.etNickname);
        etNickname.setText(Account.getLoginBean().getNickname());
        findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            LGWToastUtils.showShort("请输入昵称");
            return;
        }
        HttpUtils.getRestApi().changeNickname(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (!baseBean.success()) {
                            LGWToastUtils.showShort(baseBean.getMessage());
                            return;
                        }
                        LoginBean loginBean = Account.getLoginBean();
                        loginBean.setNickname(nickname);
                        Account.login(loginBean);
                        EventBus.getDefault().post(new MessageString(Constant.ChangeNickName, nickname));
                        if (from == LoginAndRegistActivity.FROM_REGISTER) {
                            MainActivity.show(ChangeNickNameActivity.this);
                        }
                        finish();
                    }
                });
    }
}
