/*
 * Dagger factory for the ExperLeture model; get() resolves ApiService through its provider, calls
 * the module's privodeModel with it and guards against null before returning.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code ExperLetureModule.privodeModel()}.
 */
public final class ExperLetureModule_PrivodeModelFactory
        implements Factory<ExperLetureContact.IExperLetureModel> {
    private final ExperLetureModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ExperLetureModule_PrivodeModelFactory(ExperLetureModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ExperLetureContact.IExperLetureModel get() {
        // The ApiService provider is consulted before privodeModel runs, so a failure in obtaining
        // ApiService stops creation before any model exists.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator returning the factory typed as Factory.
     */
    public static Factory<ExperLetureContact.IExperLetureModel> create(ExperLetureModule module,
            Provider<ApiService> provider) {
        return new ExperLetureModule_PrivodeModelFactory(module, provider);
    }
}
