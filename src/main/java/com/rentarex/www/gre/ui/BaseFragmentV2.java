package com.rentarex.www.gre.ui;

import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BaseContract;

/**
 * 配合 BaseContract 的 Fragment 基类：init() 中取得 presenter 后 initView()、initData()，
 * 第一次可见时 lazyData()
 */
public abstract class BaseFragmentV2<P extends BaseContract.Presenter> extends BaseFragment<P> implements BaseContract.View<P> {

    protected abstract P initPresenter();

    protected abstract void initView();

    protected void initData() {
    }

    protected void lazyData() {
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        mPresenter = initPresenter();
        initView();
        initData();
    }

    @Override
    protected void onLazyLoad() {
        lazyData();
    }

    @Override
    public void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    /**
     * 结束下拉刷新
     */
    public void refreshComplete() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }
}
