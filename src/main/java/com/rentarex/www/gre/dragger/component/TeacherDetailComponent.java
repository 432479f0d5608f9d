/*
 * Dagger component under FragmentScope for TeacherDetailActivity. DaggerTeacherDetailComponent
 * implements it and requires both a TeacherDetailModule and an AppComponent before build.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.TeacherDetailModule;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TeacherDetailModule.class)
public interface TeacherDetailComponent {
    void inject(TeacherDetailActivity activity);
}
