package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code ReportErrorModule.provideView()}.
 */
public final class ReportErrorModule_ProvideViewFactory implements Factory<SimpleContact.IReportErrorView> {
    private final ReportErrorModule module;

    public ReportErrorModule_ProvideViewFactory(ReportErrorModule module) {
        this.module = module;
    }

    @Override
    public SimpleContact.IReportErrorView get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SimpleContact.IReportErrorView> create(ReportErrorModule module) {
        return new ReportErrorModule_ProvideViewFactory(module);
    }
}
