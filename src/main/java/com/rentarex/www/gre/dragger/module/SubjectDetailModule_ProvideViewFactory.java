package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code SubjectDetailModule.provideView()}.
 */
public final class SubjectDetailModule_ProvideViewFactory implements Factory<SubjectDetailContact.SubjectDetailview> {
    private final SubjectDetailModule module;

    public SubjectDetailModule_ProvideViewFactory(SubjectDetailModule module) {
        this.module = module;
    }

    @Override
    public SubjectDetailContact.SubjectDetailview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubjectDetailContact.SubjectDetailview> create(SubjectDetailModule module) {
        return new SubjectDetailModule_ProvideViewFactory(module);
    }
}
