package com.rentarex.www.gre.mvp;

/**
 * MVP 契约类
 */

public interface BaseContract {
    /**
     * P 层接口
     */
    interface Presenter {
        /**
         * presenter 初始化入口
         */
        void start();

        /**
         * 销毁回调
         */
        void destroy();
    }

    /**
     * V 层接口
     */
    interface View<P extends Presenter> extends BaseView {
        /**
         * 设置 presenter
         *
         * @param presenter 绑定的 presenter
         */
        void setPresenter(P presenter);
    }
}
