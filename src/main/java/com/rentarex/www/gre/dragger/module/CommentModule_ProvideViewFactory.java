package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code CommentModule.provideView()}.
 */
public final class CommentModule_ProvideViewFactory implements Factory<CommentContact.Commentview> {
    private final CommentModule module;

    public CommentModule_ProvideViewFactory(CommentModule module) {
        this.module = module;
    }

    @Override
    public CommentContact.Commentview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommentContact.Commentview> create(CommentModule module) {
        return new CommentModule_ProvideViewFactory(module);
    }
}
