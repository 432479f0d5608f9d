package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.SinglePraticeModel;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;

import dagger.Provides;

@dagger.Module
public class SinglePraticeModule {
    private SinglePraticeContact.SinglePraticeview mView;

    public SinglePraticeModule(SinglePraticeContact.SinglePraticeview mView) {
        this.mView = mView;
    }

    @Provides
    public SinglePraticeContact.SinglePraticeview provideView() {
        return mView;
    }

    @Provides
    public SinglePraticeContact.ISinglePraticeModel privodeModel(ApiService mApi) {
        return new SinglePraticeModel(mApi);
    }
}
