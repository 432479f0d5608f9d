/*
 * Dagger component under FragmentScope that injects ExpertLecturerActivity, combining
 * ExperLetureModule bindings with what AppComponent exposes as a dependency.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.ExperLetureModule;
import com.rentarex.www.gre.ui.activity.ExpertLecturerActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExperLetureModule.class)
public interface ExperLetureComponent {
    void inject(ExpertLecturerActivity activity);
}
