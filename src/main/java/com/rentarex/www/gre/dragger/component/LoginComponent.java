/*
 * Dagger component under FragmentScope that serves three login fragments (phone, account and
 * email) through overloaded inject methods. All three share LoginModule's bindings plus those
 * AppComponent exposes as a dependency.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.LoginModule;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginAccountFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginByEmailFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginPhoneFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
  void inject(LoginPhoneFragment fragment);

  void inject(LoginAccountFragment fragment);

  void inject(LoginByEmailFragment fragment);
}
