package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code DisscusListModule.provideView()}.
 */
public final class DisscusListModule_ProvideViewFactory implements Factory<DiscussListContact.DiscussListview> {
    private final DisscusListModule module;

    public DisscusListModule_ProvideViewFactory(DisscusListModule module) {
        this.module = module;
    }

    @Override
    public DiscussListContact.DiscussListview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiscussListContact.DiscussListview> create(DisscusListModule module) {
        return new DisscusListModule_ProvideViewFactory(module);
    }
}
