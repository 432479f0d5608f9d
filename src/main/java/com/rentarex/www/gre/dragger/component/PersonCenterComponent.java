package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.module.PersonCenterModule;
import com.rentarex.www.gre.ui.fragment.PersonalCenterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonCenterModule.class)
public interface PersonCenterComponent {

    void inject(PersonalCenterFragment fragment);
}
