/*
 * Dagger module for the address-management screen: it hands out the view given to its constructor
 * and builds the model from the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.AddressManageModel;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

import dagger.Provides;

@dagger.Module
public class AddressManageModule {
    private AddressManagementContact.AddressManagementview mView;

    public AddressManageModule(AddressManagementContact.AddressManagementview mView) {
        this.mView = mView;
    }

    @Provides
    public AddressManagementContact.AddressManagementview provideView() {
        return mView;
    }

    /**
     * Builds a fresh AddressManageModel on every call, so each injection receives its own model
     * wrapping the ApiService passed in.
     */
    @Provides
    public AddressManagementContact.IAddressManagementModel privodeModel(ApiService mApi) {
        return new AddressManageModel(mApi);
    }
}
