package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code TopicTypeModule.provideView()}.
 */
public final class TopicTypeModule_ProvideViewFactory implements Factory<TopicTypeContact.TopicTypeview> {
    private final TopicTypeModule module;

    public TopicTypeModule_ProvideViewFactory(TopicTypeModule module) {
        this.module = module;
    }

    @Override
    public TopicTypeContact.TopicTypeview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TopicTypeContact.TopicTypeview> create(TopicTypeModule module) {
        return new TopicTypeModule_ProvideViewFactory(module);
    }
}
