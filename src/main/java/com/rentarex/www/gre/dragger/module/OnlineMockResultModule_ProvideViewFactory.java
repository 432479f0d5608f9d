package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code OnlineMockResultModule.provideView()}.
 */
public final class OnlineMockResultModule_ProvideViewFactory implements Factory<OnlineMockResultContact.OnlineMockResultView> {
    private final OnlineMockResultModule module;

    public OnlineMockResultModule_ProvideViewFactory(OnlineMockResultModule module) {
        this.module = module;
    }

    @Override
    public OnlineMockResultContact.OnlineMockResultView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OnlineMockResultContact.OnlineMockResultView> create(OnlineMockResultModule module) {
        return new OnlineMockResultModule_ProvideViewFactory(module);
    }
}
