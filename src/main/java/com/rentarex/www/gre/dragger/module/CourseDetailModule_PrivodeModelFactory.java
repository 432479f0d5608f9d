/*
 * Dagger factory for the course-detail model that pairs one CourseDetailModule with an ApiService
 * provider and delegates each get() to the module's privodeModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code CourseDetailModule.privodeModel()}.
 */
public final class CourseDetailModule_PrivodeModelFactory
        implements Factory<CourseDetailContact.ICourseDetailModel> {
    private final CourseDetailModule module;
    private final Provider<ApiService> apiServiceProvider;

    public CourseDetailModule_PrivodeModelFactory(CourseDetailModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CourseDetailContact.ICourseDetailModel get() {
        // Because privodeModel uses new, each get() returns a distinct model; checkNotNull throws
        // a NullPointerException with the message below if privodeModel returns null.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor; it does no work beyond wrapping the two arguments.
     */
    public static Factory<CourseDetailContact.ICourseDetailModel> create(CourseDetailModule module,
            Provider<ApiService> provider) {
        return new CourseDetailModule_PrivodeModelFactory(module, provider);
    }
}
