/*
 * Presenter for address management that adds no behaviour of its own; it only hands the injected
 * model and view to BasePresenter, which holds them for later use.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

import javax.inject.Inject;

public class AddressManagePresenter extends BasePresenter<AddressManagementContact.IAddressManagementModel, AddressManagementContact.AddressManagementview> {


    @Inject
    public AddressManagePresenter(AddressManagementContact.IAddressManagementModel iAddressManagementModel, AddressManagementContact.AddressManagementview addressManagementview) {
        super(iAddressManagementModel, addressManagementview);
    }
}
