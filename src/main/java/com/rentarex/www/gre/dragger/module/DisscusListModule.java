/*
 * Dagger module for the discussion list screen: provideView returns the view captured by the
 * constructor and privodeModel wraps the injected ApiService in a DiscussListModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.DiscussListModel;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import dagger.Provides;

@dagger.Module
public class DisscusListModule {
    private DiscussListContact.DiscussListview mView;

    public DisscusListModule(DiscussListContact.DiscussListview mView) {
        this.mView = mView;
    }

    @Provides
    public DiscussListContact.DiscussListview provideView() {
        return mView;
    }

    /**
     * A new DiscussListModel is made per call.
     */
    @Provides
    public DiscussListContact.IDiscussListModel privodeModel(ApiService mApi) {
        return new DiscussListModel(mApi);
    }
}
