package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code TeacherDetailModule.provideView()}.
 */
public final class TeacherDetailModule_ProvideViewFactory implements Factory<TeacherDetailContact.TeacherDetailview> {
    private final TeacherDetailModule module;

    public TeacherDetailModule_ProvideViewFactory(TeacherDetailModule module) {
        this.module = module;
    }

    @Override
    public TeacherDetailContact.TeacherDetailview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TeacherDetailContact.TeacherDetailview> create(TeacherDetailModule module) {
        return new TeacherDetailModule_ProvideViewFactory(module);
    }
}
