/*
 * Dagger factory that builds the knowledge hall model by pulling an ApiService from its provider
 * and feeding it to KnowledgeHallModule.privodeModel on every get().
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code KnowledgeHallModule.privodeModel()}.
 */
public final class KnowledgeHallModule_PrivodeModelFactory
        implements Factory<KonwlegdeHallContract.IKonwlegdeHallModel> {
    private final KnowledgeHallModule module;
    private final Provider<ApiService> apiServiceProvider;

    /**
     * Keeps the module and provider as given; neither is checked until get() uses them.
     */
    public KnowledgeHallModule_PrivodeModelFactory(KnowledgeHallModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public KonwlegdeHallContract.IKonwlegdeHallModel get() {
        // checkNotNull rethrows a null model as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator wrapping the same two arguments.
     */
    public static Factory<KonwlegdeHallContract.IKonwlegdeHallModel> create(KnowledgeHallModule module,
            Provider<ApiService> provider) {
        return new KnowledgeHallModule_PrivodeModelFactory(module, provider);
    }
}
