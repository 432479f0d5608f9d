/*
 * Base fragment that inflates its layout once, keeps that root view across view recreation, and
 * calls subclass hooks in a fixed order. On attach the arguments bundle goes to initArgs, and on
 * first inflation initBefore runs. After each view creation initWidget runs, then onFirstInit
 * (first time only), then initData.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseLiveFragment extends Fragment {

    private final String TAG="BaseLiveFragment";

    protected View mRoot = null;
    protected boolean mIsFirstInitData = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are handled in onAttach, before onCreateView, so fields set in initArgs are
        // ready for every later hook.
        initArgs(getArguments());
    }

    /**
     * fragment初始化参数
     */
    protected void initArgs(Bundle arguments) {
    }

    // 添加内容布局View
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.e(TAG,"onCreateView:");

        // Because mRoot is cached, a recreated view gets the same hierarchy and initBefore is not
        // called again.
        if (mRoot == null) {
            View root = inflater.inflate(getContentLayoutId(), container, false);
            mRoot = root;
            initBefore(root);
        }
        return mRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e(TAG,"onViewCreated:");
        // 初始化控件
        initWidget(view);

        // The flag is cleared before onFirstInit, so onFirstInit runs once per fragment instance
        // while initWidget and initData run on every onViewCreated.
        if (mIsFirstInitData) {
            mIsFirstInitData = false;
            onFirstInit();
        }

        // 初始化数据
        initData();
    }

    /**
     * View create before
     *
     * @param root View
     */
    protected void initBefore(View root) {
    }

    /***
     * First data Fragment
     */
    protected void onFirstInit() {
    }

    /**
     * @return layout resource id of the content view
     */
    protected abstract int getContentLayoutId();

    /**
     * View控件初始化
     *
     * @param root View
     */
    protected void initWidget(View root) {
    }

    /**
     * Data init
     */
    protected void initData() {
    }


    /**
     * Back activity result
     */
    public boolean onBackPressed() {
        // The base reports false; subclasses override this to report a different result.
        return false;
    }


}
