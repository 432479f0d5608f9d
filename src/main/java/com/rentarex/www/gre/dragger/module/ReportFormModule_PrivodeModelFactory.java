package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code ReportFormModule.privodeModel()}.
 */
public final class ReportFormModule_PrivodeModelFactory implements Factory<ReportFormContact.IReportFormModel> {
    private final ReportFormModule module;
    private final Provider<ApiService> apiServiceProvider;

    public ReportFormModule_PrivodeModelFactory(ReportFormModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ReportFormContact.IReportFormModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportFormContact.IReportFormModel> create(ReportFormModule module, Provider<ApiService> provider) {
        return new ReportFormModule_PrivodeModelFactory(module, provider);
    }
}
