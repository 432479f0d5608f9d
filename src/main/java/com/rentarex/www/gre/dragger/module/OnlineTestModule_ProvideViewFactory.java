package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code OnlineTestModule.provideView()}.
 */
public final class OnlineTestModule_ProvideViewFactory implements Factory<OnlineModuleTestContact.OnlineModuleTestview> {
    private final OnlineTestModule module;

    public OnlineTestModule_ProvideViewFactory(OnlineTestModule module) {
        this.module = module;
    }

    @Override
    public OnlineModuleTestContact.OnlineModuleTestview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineModuleTestContact.OnlineModuleTestview> create(OnlineTestModule module) {
        return new OnlineTestModule_ProvideViewFactory(module);
    }
}
