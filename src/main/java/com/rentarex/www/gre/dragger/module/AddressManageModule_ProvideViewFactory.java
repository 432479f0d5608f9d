package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code AddressManageModule.provideView()}.
 */
public final class AddressManageModule_ProvideViewFactory implements Factory<AddressManagementContact.AddressManagementview> {
    private final AddressManageModule module;

    public AddressManageModule_ProvideViewFactory(AddressManageModule module) {
        this.module = module;
    }

    @Override
    public AddressManagementContact.AddressManagementview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddressManagementContact.AddressManagementview> create(AddressManageModule module) {
        return new AddressManageModule_ProvideViewFactory(module);
    }
}
