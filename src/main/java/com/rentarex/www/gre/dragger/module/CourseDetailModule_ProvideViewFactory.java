package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code CourseDetailModule.provideView()}.
 */
public final class CourseDetailModule_ProvideViewFactory implements Factory<CourseDetailContact.CourseDetailview> {
    private final CourseDetailModule module;

    public CourseDetailModule_ProvideViewFactory(CourseDetailModule module) {
        this.module = module;
    }

    @Override
    public CourseDetailContact.CourseDetailview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CourseDetailContact.CourseDetailview> create(CourseDetailModule module) {
        return new CourseDetailModule_ProvideViewFactory(module);
    }
}
