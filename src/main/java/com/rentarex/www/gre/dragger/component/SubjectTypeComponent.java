/*
 * Dagger component under FragmentScope that injects SubjectTypeActivity from SubjectTypeModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.SubjectTypeModule;
import com.rentarex.www.gre.ui.activity.SubjectTypeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubjectTypeModule.class)
public interface SubjectTypeComponent {
    void inject(SubjectTypeActivity activity);
}
