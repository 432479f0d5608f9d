/*
 * Model for address management. It only keeps the ApiService given at construction and adds no
 * methods of its own.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

public class AddressManageModel  implements AddressManagementContact.IAddressManagementModel {
    private ApiService mApiService;

    public AddressManageModel(ApiService apiService) {
        this.mApiService = apiService;
    }

}
