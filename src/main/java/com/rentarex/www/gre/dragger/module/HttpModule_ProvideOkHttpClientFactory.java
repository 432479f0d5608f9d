package com.rentarex.www.gre.dragger.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code HttpModule.provideOkHttpClient()}.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final HttpModule module;

    public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(module.provideOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(HttpModule module) {
        return new HttpModule_ProvideOkHttpClientFactory(module);
    }
}
