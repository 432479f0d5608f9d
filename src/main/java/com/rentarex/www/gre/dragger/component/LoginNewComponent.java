/*
 * Dagger component that injects LoginActivity with bindings from LoginModule plus those exposed by
 * AppComponent, under FragmentScope.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.LoginModule;
import com.rentarex.www.gre.ui.activity.LoginActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginNewComponent {
    void inject(LoginActivity activity);
}
