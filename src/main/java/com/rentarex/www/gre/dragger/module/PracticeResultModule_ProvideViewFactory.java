package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code PracticeResultModule.provideView()}.
 */
public final class PracticeResultModule_ProvideViewFactory implements Factory<PracticeResultContact.PracticeResultview> {
    private final PracticeResultModule module;

    public PracticeResultModule_ProvideViewFactory(PracticeResultModule module) {
        this.module = module;
    }

    @Override
    public PracticeResultContact.PracticeResultview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PracticeResultContact.PracticeResultview> create(PracticeResultModule module) {
        return new PracticeResultModule_ProvideViewFactory(module);
    }
}
