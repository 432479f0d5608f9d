/*
 * Dagger component under FragmentScope that injects OnlineModuleTestActivity, using
 * OnlineTestModule bindings plus the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.OnlineTestModule;
import com.rentarex.www.gre.ui.activity.OnlineModuleTestActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OnlineTestModule.class)
public interface OnlineModuleTextComponent {
    void inject(OnlineModuleTestActivity activity);
}
