package com.rentarex.www.gre.ui;

import android.content.Context;
import android.content.Intent;

import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BaseContract;

/**
 * 配合 BaseContract 的 Activity 基类：init() 中先由 initPresenter() 取得 presenter，再 initView()
 */
public abstract class BaseActivityV2<P extends BaseContract.Presenter> extends BaseActivity<P> implements BaseContract.View<P> {

    public static void show(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    protected abstract P initPresenter();

    protected abstract void initView();

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        mPresenter = initPresenter();
        initView();
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
