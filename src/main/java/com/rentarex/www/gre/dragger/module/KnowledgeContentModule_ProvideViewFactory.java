package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code KnowledgeContentModule.provideView()}.
 */
public final class KnowledgeContentModule_ProvideViewFactory implements Factory<KonwlegdeContentContract.KonwlegdeContentView> {
    private final KnowledgeContentModule module;

    public KnowledgeContentModule_ProvideViewFactory(KnowledgeContentModule module) {
        this.module = module;
    }

    @Override
    public KonwlegdeContentContract.KonwlegdeContentView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KonwlegdeContentContract.KonwlegdeContentView> create(KnowledgeContentModule module) {
        return new KnowledgeContentModule_ProvideViewFactory(module);
    }
}
