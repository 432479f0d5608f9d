/*
 * Dagger component for the personal center fragment. It takes the ApiService from AppComponent and
 * the model and view bindings from the module.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.PersonalCenterFragmentNew;

import dagger.Component;

/**
 * 个人中心
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = PersonCenterModuleNew.class)
public interface PersonCenterNewComponent {

    void inject (PersonalCenterFragmentNew view);
}
