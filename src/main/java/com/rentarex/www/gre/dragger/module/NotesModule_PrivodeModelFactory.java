/*
 * Dagger factory for SimpleContact.INoteModel: each get() fetches an ApiService from its provider,
 * calls NotesModule.privodeModel with it and null-checks the result.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code NotesModule.privodeModel()}.
 */
public final class NotesModule_PrivodeModelFactory implements Factory<SimpleContact.INoteModel> {
    private final NotesModule module;
    private final Provider<ApiService> apiServiceProvider;

    public NotesModule_PrivodeModelFactory(NotesModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SimpleContact.INoteModel get() {
        // Because NotesModule.privodeModel uses new, each get() returns a distinct NotesModel; a
        // null would fail here with a NullPointerException and the message below.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.INoteModel> create(NotesModule module, Provider<ApiService> provider) {
        return new NotesModule_PrivodeModelFactory(module, provider);
    }
}
