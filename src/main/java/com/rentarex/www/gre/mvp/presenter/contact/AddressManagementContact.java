/*
 * Empty pair of view and model contracts for address management; neither adds a method.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.mvp.BaseView;

public interface AddressManagementContact {
    interface AddressManagementview extends BaseView{

    }
    interface IAddressManagementModel{

    }
}
