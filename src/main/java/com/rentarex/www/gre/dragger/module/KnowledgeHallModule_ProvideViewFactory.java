package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code KnowledgeHallModule.provideView()}.
 */
public final class KnowledgeHallModule_ProvideViewFactory implements Factory<KonwlegdeHallContract.KonwlegdeHallView> {
    private final KnowledgeHallModule module;

    public KnowledgeHallModule_ProvideViewFactory(KnowledgeHallModule module) {
        this.module = module;
    }

    @Override
    public KonwlegdeHallContract.KonwlegdeHallView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KonwlegdeHallContract.KonwlegdeHallView> create(KnowledgeHallModule module) {
        return new KnowledgeHallModule_ProvideViewFactory(module);
    }
}
