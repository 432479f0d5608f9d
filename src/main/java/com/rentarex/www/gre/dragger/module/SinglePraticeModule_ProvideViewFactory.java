package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code SinglePraticeModule.provideView()}.
 */
public final class SinglePraticeModule_ProvideViewFactory implements Factory<SinglePraticeContact.SinglePraticeview> {
    private final SinglePraticeModule module;

    public SinglePraticeModule_ProvideViewFactory(SinglePraticeModule module) {
        this.module = module;
    }

    @Override
    public SinglePraticeContact.SinglePraticeview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SinglePraticeContact.SinglePraticeview> create(SinglePraticeModule module) {
        return new SinglePraticeModule_ProvideViewFactory(module);
    }
}
