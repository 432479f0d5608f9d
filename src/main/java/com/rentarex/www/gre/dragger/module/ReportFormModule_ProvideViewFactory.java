package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code ReportFormModule.provideView()}.
 */
public final class ReportFormModule_ProvideViewFactory implements Factory<ReportFormContact.ReportFormview> {
    private final ReportFormModule module;

    public ReportFormModule_ProvideViewFactory(ReportFormModule module) {
        this.module = module;
    }

    @Override
    public ReportFormContact.ReportFormview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReportFormContact.ReportFormview> create(ReportFormModule module) {
        return new ReportFormModule_ProvideViewFactory(module);
    }
}
