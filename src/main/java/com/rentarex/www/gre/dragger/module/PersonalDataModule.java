package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.PersonaldataModel;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import dagger.Provides;

@dagger.Module
public class PersonalDataModule {
    private PersonaldataContact.Personaldataview mView;

    public PersonalDataModule(PersonaldataContact.Personaldataview mView) {
        this.mView = mView;
    }

    @Provides
    public PersonaldataContact.Personaldataview provideView() {
        return mView;
    }

    @Provides
    public PersonaldataContact.IPersonaldataModel privodeModel(ApiService mApi) {
        return new PersonaldataModel(mApi);
    }
}
