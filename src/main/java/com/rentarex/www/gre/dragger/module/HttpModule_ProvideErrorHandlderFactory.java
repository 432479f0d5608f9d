/*
 * Dagger factory for the RxErrorHandler: get() obtains the Application from its provider, passes
 * it to HttpModule.provideErrorHandlder and returns the handler after a null check.
 */
package com.rentarex.www.gre.dragger.module;

import android.app.Application;

import com.rentarex.www.gre.common.rx.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code HttpModule.provideErrorHandlder()}.
 */
public final class HttpModule_ProvideErrorHandlderFactory implements Factory<RxErrorHandler> {
    private final HttpModule module;
    private final Provider<Application> applicationProvider;

    public HttpModule_ProvideErrorHandlderFactory(HttpModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public RxErrorHandler get() {
        // Whether the handler is new per call depends on provideErrorHandlder; this factory itself
        // caches nothing and re-reads the Application provider every time.
        return Preconditions.checkNotNull(module.provideErrorHandlder(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RxErrorHandler> create(HttpModule module, Provider<Application> provider) {
        return new HttpModule_ProvideErrorHandlderFactory(module, provider);
    }
}
