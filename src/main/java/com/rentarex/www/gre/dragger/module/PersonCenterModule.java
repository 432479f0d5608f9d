package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.PersonCenterModel;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;

import dagger.Provides;

@dagger.Module
public class PersonCenterModule {
    private PersonalCenterContact.PersonalCenterview mView;

    public PersonCenterModule(PersonalCenterContact.PersonalCenterview mView) {
        this.mView = mView;
    }

    @Provides
    public PersonalCenterContact.PersonalCenterview provideView() {
        return mView;
    }

    @Provides
    public PersonalCenterContact.IPersonalCenterModel privodeModel(ApiService mApi) {
        return new PersonCenterModel(mApi);
    }
}
