/*
 * Minimal login view contract with a single no-argument success callback.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.mvp.BaseView;

public interface LoginContract {
    interface View extends BaseView{
        void LoginSuccess();
    }
}
