/*
 * Dagger component under FragmentScope that injects ReportProblemActivity, using ReportFormModule
 * bindings plus the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.ReportFormModule;
import com.rentarex.www.gre.ui.activity.ReportProblemActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReportFormModule.class)
public interface ReportFormComponent {
    void inject(ReportProblemActivity activity);
}
