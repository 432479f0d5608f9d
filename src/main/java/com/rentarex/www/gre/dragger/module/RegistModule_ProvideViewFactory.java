package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code RegistModule.provideView()}.
 */
public final class RegistModule_ProvideViewFactory implements Factory<RegistContact.RegistView> {
    private final RegistModule module;

    public RegistModule_ProvideViewFactory(RegistModule module) {
        this.module = module;
    }

    @Override
    public RegistContact.RegistView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RegistContact.RegistView> create(RegistModule module) {
        return new RegistModule_ProvideViewFactory(module);
    }
}
