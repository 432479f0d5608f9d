/*
 * Dagger module that keeps the view given at construction and supplies it, along with a model
 * built around the app's ApiService. Both bindings are fragment-scoped, so one component yields
 * exactly one of each.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 个人中心Module
 */
@Module
public class PersonCenterModuleNew {

    private PersonalCenterContactNew.PersonalCenterViewNew mView;

    public PersonCenterModuleNew(PersonalCenterContactNew.PersonalCenterViewNew view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    public PersonalCenterContactNew.PersonalCenterViewNew provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    public PersonalCenterContactNew.IPersonalCenterModel privodeModel(ApiService service) {
        return new PersonCenterModelNew(service);
    }
}
