/*
 * Dagger component under FragmentScope that injects PracticeResultActivity from
 * PracticeResultModule bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.PracticeResultModule;
import com.rentarex.www.gre.ui.activity.PracticeResultActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PracticeResultModule.class)
public interface PraticeResultComponent {
    void inject(PracticeResultActivity activity);
}
