package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code ExperLetureModule.provideView()}.
 */
public final class ExperLetureModule_ProvideViewFactory implements Factory<ExperLetureContact.ExperLetureview> {
    private final ExperLetureModule module;

    public ExperLetureModule_ProvideViewFactory(ExperLetureModule module) {
        this.module = module;
    }

    @Override
    public ExperLetureContact.ExperLetureview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExperLetureContact.ExperLetureview> create(ExperLetureModule module) {
        return new ExperLetureModule_ProvideViewFactory(module);
    }
}
