package com.rentarex.www.gre.mvp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * 基类Presenter：持有 model、view，以及 view 所在的 Context
 */
public class BasePresenter<M, V extends BaseView> {

    protected M mModel;
    protected V mView;
    protected Context mContext;

    public BasePresenter(M model, V view) {
        this.mModel = model;
        this.mView = view;
        initContext();
    }

    private void initContext() {
        if (mView instanceof Fragment) {
            mContext = ((Fragment) mView).getActivity();
        } else if (mView instanceof Context) {
            mContext = (Context) mView;
        } else if (mView instanceof View) {
            mContext = ((View) mView).getContext();
        }
    }
}
