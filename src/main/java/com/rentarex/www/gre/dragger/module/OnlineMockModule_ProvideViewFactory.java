package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code OnlineMockModule.provideView()}.
 */
public final class OnlineMockModule_ProvideViewFactory implements Factory<OnlineMockContact.OnlineMockview> {
    private final OnlineMockModule module;

    public OnlineMockModule_ProvideViewFactory(OnlineMockModule module) {
        this.module = module;
    }

    @Override
    public OnlineMockContact.OnlineMockview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineMockContact.OnlineMockview> create(OnlineMockModule module) {
        return new OnlineMockModule_ProvideViewFactory(module);
    }
}
