package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code SubjectTypeModule.provideView()}.
 */
public final class SubjectTypeModule_ProvideViewFactory implements Factory<SubjectTypeContact.SubjectTypeview> {
    private final SubjectTypeModule module;

    public SubjectTypeModule_ProvideViewFactory(SubjectTypeModule module) {
        this.module = module;
    }

    @Override
    public SubjectTypeContact.SubjectTypeview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubjectTypeContact.SubjectTypeview> create(SubjectTypeModule module) {
        return new SubjectTypeModule_ProvideViewFactory(module);
    }
}
