package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code SubQuestionModule.provideView()}.
 */
public final class SubQuestionModule_ProvideViewFactory implements Factory<SubQuestionConstruct.View> {
    private final SubQuestionModule module;

    public SubQuestionModule_ProvideViewFactory(SubQuestionModule module) {
        this.module = module;
    }

    @Override
    public SubQuestionConstruct.View get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubQuestionConstruct.View> create(SubQuestionModule module) {
        return new SubQuestionModule_ProvideViewFactory(module);
    }
}
