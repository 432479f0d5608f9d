package com.rentarex.www.gre.ui.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

/**
 * 弹框基类：子类给出布局，视图绑定后依次回调 getArgs()、initViewData()，getWH() 给出窗口宽高
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract int getContentViewLayId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isNoTitle()) {
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArgs();
        initViewData();
    }

    @Override
    public void onStart() {
        super.onStart();
        int[] wh = getWH();
        if (wh != null && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(wh[0], wh[1]);
            }
        }
    }

    /**
     * 读取传入的参数
     */
    protected void getArgs() {
    }

    /**
     * 视图绑定后初始化数据
     */
    protected void initViewData() {
    }

    /**
     * 窗口宽高，null 为默认
     */
    protected int[] getWH() {
        return null;
    }

    protected boolean isNoTitle() {
        return true;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
