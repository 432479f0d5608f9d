/*
 * Dagger component under FragmentScope that injects OnlineMockResultActivity, combining
 * OnlineMockResultModule bindings with what AppComponent exposes as a dependency.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.OnlineMockResultModule;
import com.rentarex.www.gre.ui.activity.OnlineMockResultActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OnlineMockResultModule.class)
public interface OnlineMockResultComponent {
    void inject(OnlineMockResultActivity activity);
}
