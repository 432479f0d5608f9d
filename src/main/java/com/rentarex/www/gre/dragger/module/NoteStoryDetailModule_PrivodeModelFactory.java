/*
 * Dagger factory for the note story detail model, pairing one NoteStoryDetailModule with an
 * ApiService provider; get() calls privodeModel with a freshly requested ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code NoteStoryDetailModule.privodeModel()}.
 */
public final class NoteStoryDetailModule_PrivodeModelFactory
        implements Factory<NoteStoryDetailContact.INoteStoryDetailModel> {
    private final NoteStoryDetailModule module;
    private final Provider<ApiService> apiServiceProvider;

    public NoteStoryDetailModule_PrivodeModelFactory(NoteStoryDetailModule module,
            Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public NoteStoryDetailContact.INoteStoryDetailModel get() {
        // A null from privodeModel triggers a NullPointerException with this message; the module
        // shown always returns a new model, so the check passes.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator; it only wraps the module and provider in a new factory.
     */
    public static Factory<NoteStoryDetailContact.INoteStoryDetailModel> create(NoteStoryDetailModule module,
            Provider<ApiService> provider) {
        return new NoteStoryDetailModule_PrivodeModelFactory(module, provider);
    }
}
