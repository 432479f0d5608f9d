package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code ReviewModule.provideView()}.
 */
public final class ReviewModule_ProvideViewFactory implements Factory<SimpleContact.ReviewView> {
    private final ReviewModule module;

    public ReviewModule_ProvideViewFactory(ReviewModule module) {
        this.module = module;
    }

    @Override
    public SimpleContact.ReviewView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.ReviewView> create(ReviewModule module) {
        return new ReviewModule_ProvideViewFactory(module);
    }
}
