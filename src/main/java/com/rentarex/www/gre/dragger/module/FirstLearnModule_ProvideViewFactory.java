package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code FirstLearnModule.provideView()}.
 */
public final class FirstLearnModule_ProvideViewFactory implements Factory<FirstLearnContact.FirstLearnview> {
    private final FirstLearnModule module;

    public FirstLearnModule_ProvideViewFactory(FirstLearnModule module) {
        this.module = module;
    }

    @Override
    public FirstLearnContact.FirstLearnview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstLearnContact.FirstLearnview> create(FirstLearnModule module) {
        return new FirstLearnModule_ProvideViewFactory(module);
    }
}
