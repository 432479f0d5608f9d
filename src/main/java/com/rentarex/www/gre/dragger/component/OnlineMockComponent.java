/*
 * Dagger component under FragmentScope that injects OnlineMockActivity from OnlineMockModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.OnlineMockModule;
import com.rentarex.www.gre.ui.activity.OnlineMockActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OnlineMockModule.class)
public interface OnlineMockComponent {
    void inject(OnlineMockActivity activity);
}
