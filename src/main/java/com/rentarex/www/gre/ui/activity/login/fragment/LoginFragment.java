/*
 * Shared base for the login fragments, typed to LoginPresenter and implementing the login view
 * contract. On LoginSuccess it records privacy agreement and posts true on the default RxBus under
 * "NOTIY_LOGIN_SCUEESS". It then opens MainActivity and finishes the hosting activity.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.blankj.rxbus.RxBus;
import com.rentarex.www.gre.mvp.presenter.LoginPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

public abstract class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContact.LoginView {


    @Override
    public void LoginSuccess() {
        SharedPreferencesUtils.setUserAgreeAppPrivacy(true);
        RxBus.getDefault().post(true, "NOTIY_LOGIN_SCUEESS");
        MainActivity.show(getActivity());
        getActivity().finish();
    }
}
