/*
 * Dagger factory that yields the address-management model: get() pulls an ApiService from its
 * provider, passes it to the module's privodeModel, and rejects a null result.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code AddressManageModule.privodeModel()}.
 */
public final class AddressManageModule_PrivodeModelFactory
        implements Factory<AddressManagementContact.IAddressManagementModel> {
    private final AddressManageModule module;
    private final Provider<ApiService> apiServiceProvider;

    public AddressManageModule_PrivodeModelFactory(AddressManageModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AddressManagementContact.IAddressManagementModel get() {
        // A null from privodeModel makes checkNotNull throw a NullPointerException with this
        // message; the module shown always returns a new object, so the check passes.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps the module and provider in a new factory.
     */
    public static Factory<AddressManagementContact.IAddressManagementModel> create(AddressManageModule module,
            Provider<ApiService> provider) {
        return new AddressManageModule_PrivodeModelFactory(module, provider);
    }
}
