/*
 * Registration view for RegistPresenter. It is injected through the register component, returns 0
 * from setLayout, has an empty init and acts only on presenter callbacks. RegistSuccess follows
 * the login success path: it records privacy agreement and sets the Constant.REWARD_DIALOG
 * preference to true. It then posts true on RxBus under "NOTIY_LOGIN_SCUEESS", opens MainActivity
 * and finishes the host activity. findPasswordSuccess only finishes the activity, and the
 * phone-check and code callbacks do nothing.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import com.blankj.rxbus.RxBus;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerRegisterComponent;
import com.rentarex.www.gre.dragger.module.RegistModule;
import com.rentarex.www.gre.mvp.presenter.RegistPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

public class RegisterFragment extends BaseFragment<RegistPresenter> implements RegistContact.RegistView {


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().registModule(new RegistModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public int setLayout() {
        return 0;
    }


    @Override
    public void checkPhoneError() {

    }

    @Override
    public void checkPhoneSuccess() {

    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeError(String message) {

    }

    @Override
    public void RegistSuccess() {
        SharedPreferencesUtils.setUserAgreeAppPrivacy(true);
        // Set only on the registration path; the login success path in LoginFragment does not
        // write this preference.
        SharedPreferencesUtils.putBoolean(getActivity(), Constant.REWARD_DIALOG, true);
        RxBus.getDefault().post(true, "NOTIY_LOGIN_SCUEESS");
        MainActivity.show(getActivity());
        getActivity().finish();
    }

    @Override
    public void findPasswordSuccess() {
        getActivity().finish();
    }
}
