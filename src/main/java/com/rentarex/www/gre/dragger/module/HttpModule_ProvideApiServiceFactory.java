package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for {@code HttpModule.provideApiService()}.
 */
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService> create(HttpModule module, Provider<Retrofit> provider) {
        return new HttpModule_ProvideApiServiceFactory(module, provider);
    }
}
