package com.rentarex.www.gre.widget;

/**
 * 描述：占位接口
 */
public interface PlaceHolderView {
    /**
     * 空资源显示
     **/
    void triggerEmpty();

    /**
     * 网络异常
     **/
    void triggerNeterrot();

    /**
     * 资源异常提示
     */
    void triggerError(int resId);

    /**
     * 异常提示
     */
    void triggerError(String message);

    /**
     * 设置空资源提示信息
     */
    void triggerEmptyText(String message);

    /**
     * 触发加载
     */
    void triggerLoading();

    /**
     * 占位资源都不需要显示了
     */
    void triggerOk();

    /**
     * 为 true 时显示内容，否则显示空资源
     */
    void triggerOkOrEmpty(boolean ok);
}
