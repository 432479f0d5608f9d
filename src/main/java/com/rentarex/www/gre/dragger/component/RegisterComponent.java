/*
 * Dagger component under FragmentScope that injects RegisterFragment from RegistModule bindings
 * and AppComponent's exposed dependencies.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.RegistModule;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RegistModule.class)
public interface RegisterComponent {
    void inject(RegisterFragment fragment);
}
