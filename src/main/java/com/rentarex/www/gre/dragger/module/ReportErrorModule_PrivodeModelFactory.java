package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code ReportErrorModule.privodeModel()}.
 */
public final class ReportErrorModule_PrivodeModelFactory implements Factory<SimpleContact.IReportErrorModel> {
    private final ReportErrorModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ReportErrorModule_PrivodeModelFactory(ReportErrorModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SimpleContact.IReportErrorModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.IReportErrorModel> create(ReportErrorModule module, Provider<ApiService> provider) {
        return new ReportErrorModule_PrivodeModelFactory(module, provider);
    }
}
