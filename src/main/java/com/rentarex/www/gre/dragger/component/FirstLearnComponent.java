/*
 * Dagger component under FragmentScope that injects UpdateCourseFragment from FirstLearnModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.FirstLearnModule;
import com.rentarex.www.gre.ui.activity.course.fragment.UpdateCourseFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FirstLearnModule.class)
public interface FirstLearnComponent {
    void inject(UpdateCourseFragment fragment);
}
