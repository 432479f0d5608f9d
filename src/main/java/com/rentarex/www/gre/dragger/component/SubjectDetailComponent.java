/*
 * Dagger component under FragmentScope that injects SubjectDetailActivity from SubjectDetailModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.SubjectDetailModule;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SubjectDetailModule.class)
public interface SubjectDetailComponent {
    void inject(SubjectDetailActivity activity);
}
