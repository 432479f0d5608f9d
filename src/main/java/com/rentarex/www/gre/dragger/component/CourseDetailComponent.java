/*
 * Dagger component that injects CourseDetailActivity from CourseDetailModule bindings plus what
 * AppComponent exposes, under FragmentScope.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.CourseDetailModule;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CourseDetailModule.class)
public interface CourseDetailComponent {

    void  inject(CourseDetailActivity courseDetailActivity);

}
