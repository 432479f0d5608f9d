/*
 * Dagger component under FragmentScope that injects PersonalDataActivity from PersonalDataModule
 * bindings and the dependencies AppComponent exposes.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.PersonalDataModule;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonalDataModule.class)
public interface PersonalDataComponent {
    void inject(PersonalDataActivity activity);
}
