/*
 * Produces ReportErrorPersenter instances for Dagger from a model provider, a view provider and a
 * members injector. Each get() builds a new presenter with the values the providers return at that
 * moment, then performs member injection on it and returns the same object. The factory itself
 * holds only the three dependencies handed to create() or the constructor.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportErrorPersenter_Factory implements Factory<ReportErrorPersenter> {
    /**
     * Applied after the constructor so injected fields are set on a fully built presenter.
     */
    private final MembersInjector<ReportErrorPersenter> reportErrorPersenterMembersInjector;

    private final Provider<SimpleContact.IReportErrorModel> iReportErrorModelProvider;

    private final Provider<SimpleContact.IReportErrorView> iReportErrorViewProvider;

    public ReportErrorPersenter_Factory(
            MembersInjector<ReportErrorPersenter> reportErrorPersenterMembersInjector,
            Provider<SimpleContact.IReportErrorModel> iReportErrorModelProvider,
            Provider<SimpleContact.IReportErrorView> iReportErrorViewProvider) {
        this.reportErrorPersenterMembersInjector = reportErrorPersenterMembersInjector;
        this.iReportErrorModelProvider = iReportErrorModelProvider;
        this.iReportErrorViewProvider = iReportErrorViewProvider;
    }

    @Override
    public ReportErrorPersenter get() {
        return MembersInjectors.injectMembers(
                reportErrorPersenterMembersInjector,
                new ReportErrorPersenter(
                        iReportErrorModelProvider.get(), iReportErrorViewProvider.get()));
    }

    /**
     * Equivalent to calling the constructor; no provider is touched until get().
     */
    public static Factory<ReportErrorPersenter> create(
            MembersInjector<ReportErrorPersenter> reportErrorPersenterMembersInjector,
            Provider<SimpleContact.IReportErrorModel> iReportErrorModelProvider,
            Provider<SimpleContact.IReportErrorView> iReportErrorViewProvider) {
        return new ReportErrorPersenter_Factory(
                reportErrorPersenterMembersInjector,
                iReportErrorModelProvider,
                iReportErrorViewProvider);
    }
}
