/*
 * Dagger factory producing the discussion-list model by fetching an ApiService from its provider
 * and passing it to DisscusListModule.privodeModel on each get().
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code DisscusListModule.privodeModel()}.
 */
public final class DisscusListModule_PrivodeModelFactory
        implements Factory<DiscussListContact.IDiscussListModel> {
    private final DisscusListModule module;
    private final Provider<ApiService> apiServiceProvider;

    /**
     * Stores both collaborators without checks; a null module or provider only surfaces when get()
     * is called.
     */
    public DisscusListModule_PrivodeModelFactory(DisscusListModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public DiscussListContact.IDiscussListModel get() {
        // checkNotNull turns a null from privodeModel into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DiscussListContact.IDiscussListModel> create(DisscusListModule module,
            Provider<ApiService> provider) {
        return new DisscusListModule_PrivodeModelFactory(module, provider);
    }
}
