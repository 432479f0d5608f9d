/*
 * Dagger factory for the knowledge content model: each get() requests an ApiService from the
 * provider, passes it to KnowledgeContentModule.privodeModel and returns the model once checked
 * for null.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code KnowledgeContentModule.privodeModel()}.
 */
public final class KnowledgeContentModule_PrivodeModelFactory
        implements Factory<KonwlegdeContentContract.IKonwlegdeContentModel> {
    private final KnowledgeContentModule module;
    private final Provider<ApiService> apiServiceProvider;

    public KnowledgeContentModule_PrivodeModelFactory(KnowledgeContentModule module,
            Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public KonwlegdeContentContract.IKonwlegdeContentModel get() {
        // A null model is rejected with a NullPointerException bearing the message below; the
        // module shown constructs the model with new, so a result is always present.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static Factory<KonwlegdeContentContract.IKonwlegdeContentModel> create(KnowledgeContentModule module,
            Provider<ApiService> provider) {
        return new KnowledgeContentModule_PrivodeModelFactory(module, provider);
    }
}
