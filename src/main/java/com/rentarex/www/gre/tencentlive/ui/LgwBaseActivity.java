package com.rentarex.www.gre.tencentlive.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 直播课堂的基类: 取参数 -> 布局 -> 控件 -> 数据
 */
public abstract class LgwBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBefore();
        setContentView(getLayoutId());
        initWidget();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initBefore() {
    }

    protected abstract void initWidget();

    protected abstract void initData();

    /** 进入课堂失败: 提示原因, finish 为 true 时退出课堂 */
    public void showJoinError(String message, boolean finish) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (finish) {
            finish();
        }
    }
}
