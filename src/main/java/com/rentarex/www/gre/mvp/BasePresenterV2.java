/*
 * A base presenter that binds itself to its view on construction, gets a Context from that view,
 * and unbinds on destroy.
 */
package com.rentarex.www.gre.mvp;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * 基类Presenter
 */
public abstract class BasePresenterV2<V extends BaseContract.View> implements BaseContract.Presenter{
    protected Context mContext;
    private V mView;

    /**
     * 在持有 view 的同时为 view 绑定 presenter
     * @param view view 的实例
     */
    public BasePresenterV2(V view) {
        setView(view);
    }

    /**
     * 设置 view
     * @param view view 的实例
     */
    public void setView(V view) {
        // view must be non-null, since setPresenter is called on it at once, before the Context is
        // derived.
        mView = view;
        mView.setPresenter(this);
        initContext();
    }

    /**
     * 获取 view
     * @return view 的实例
     */
    public final V getView() {
        return mView;
    }

    @Override
    public void start() {
        if(mView != null) {
            mView.showLoading();
        }
    }

    @Override
    public void destroy() {
        // The field is cleared first, so after destroy getView returns null and start does
        // nothing.
        V v = mView;
        mView = null;
        if(v != null) {
            v.setPresenter(null);
        }
    }

    /**
     * 初始化 Context
     */
    private void initContext() {
        // A Fragment yields its Activity, which is null while the fragment is detached. A view of
        // any other type leaves mContext unchanged.
        if (mView instanceof Fragment) {
            mContext = ((Fragment) mView).getActivity();
        } else if (mView instanceof AppCompatActivity) {
            mContext = (Activity) mView;
        }
    }

}
