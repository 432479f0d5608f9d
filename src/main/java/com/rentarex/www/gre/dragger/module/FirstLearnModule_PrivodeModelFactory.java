/*
 * Dagger factory yielding the FirstLearn model: the stored module and ApiService provider are
 * combined on each get() by calling privodeModel with a freshly requested ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code FirstLearnModule.privodeModel()}.
 */
public final class FirstLearnModule_PrivodeModelFactory
        implements Factory<FirstLearnContact.IFirstLearnModel> {
    private final FirstLearnModule module;
    private final Provider<ApiService> apiServiceProvider;

    public FirstLearnModule_PrivodeModelFactory(FirstLearnModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public FirstLearnContact.IFirstLearnModel get() {
        // A non-null result is required; a null would make checkNotNull throw a
        // NullPointerException with the message that follows, while the module shown always
        // returns a new model.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstLearnContact.IFirstLearnModel> create(FirstLearnModule module,
            Provider<ApiService> provider) {
        return new FirstLearnModule_PrivodeModelFactory(module, provider);
    }
}
