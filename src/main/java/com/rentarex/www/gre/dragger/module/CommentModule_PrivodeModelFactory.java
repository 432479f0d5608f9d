/*
 * Dagger factory for the comment model: each get() asks the ApiService provider for an instance,
 * hands it to CommentModule.privodeModel and returns the result after a null check.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code CommentModule.privodeModel()}.
 */
public final class CommentModule_PrivodeModelFactory implements Factory<CommentContact.ICommentModel> {
    private final CommentModule module;
    private final Provider<ApiService> apiServiceProvider;

    public CommentModule_PrivodeModelFactory(CommentModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CommentContact.ICommentModel get() {
        // The provider is read on every get(), so its own scoping decides whether the ApiService
        // is shared; a null model fails fast with a NullPointerException.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommentContact.ICommentModel> create(CommentModule module, Provider<ApiService> provider) {
        return new CommentModule_PrivodeModelFactory(module, provider);
    }
}
