package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.PracticeResultModel;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;

import dagger.Provides;

@dagger.Module
public class PracticeResultModule {
    private PracticeResultContact.PracticeResultview mView;

    public PracticeResultModule(PracticeResultContact.PracticeResultview mView) {
        this.mView = mView;
    }

    @Provides
    public PracticeResultContact.PracticeResultview provideView() {
        return mView;
    }

    @Provides
    public PracticeResultContact.IPracticeResultModel privodeModel(ApiService mApi) {
        return new PracticeResultModel(mApi);
    }
}
