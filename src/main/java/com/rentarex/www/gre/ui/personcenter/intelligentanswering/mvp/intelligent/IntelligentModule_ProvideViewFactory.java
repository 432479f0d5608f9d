package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code IntelligentModule.provideView()}.
 */
public final class IntelligentModule_ProvideViewFactory implements Factory<IntelligentConstruct.IntelligentView> {
    private final IntelligentModule module;

    public IntelligentModule_ProvideViewFactory(IntelligentModule module) {
        this.module = module;
    }

    @Override
    public IntelligentConstruct.IntelligentView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IntelligentConstruct.IntelligentView> create(IntelligentModule module) {
        return new IntelligentModule_ProvideViewFactory(module);
    }
}
