/*
 * Dagger factory for ReportFormPresenter. Each get() takes a model and a view from their providers
 * and passes them to the presenter's two-argument constructor. It then runs the members injector
 * on the new instance and returns it. Nothing is cached here, so every call yields a separate
 * presenter.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportFormPresenter_Factory implements Factory<ReportFormPresenter> {
  /**
   * Applied after construction to fill any injectable members of the presenter that the
   * constructor does not set.
   */
  private final MembersInjector<ReportFormPresenter> reportFormPresenterMembersInjector;
  private final Provider<ReportFormContact.IReportFormModel> iReportFormModelProvider;
  private final Provider<ReportFormContact.ReportFormview> reportFormviewProvider;

  public ReportFormPresenter_Factory(
      MembersInjector<ReportFormPresenter> reportFormPresenterMembersInjector,
      Provider<ReportFormContact.IReportFormModel> iReportFormModelProvider,
      Provider<ReportFormContact.ReportFormview> reportFormviewProvider) {
    this.reportFormPresenterMembersInjector = reportFormPresenterMembersInjector;
    this.iReportFormModelProvider = iReportFormModelProvider;
    this.reportFormviewProvider = reportFormviewProvider;
  }

  @Override
  public ReportFormPresenter get() {
    // Injection happens in two steps: the constructor receives the provided model and view, and
    // then injectMembers runs the injector on that same object and returns it.
    return MembersInjectors.injectMembers(
        reportFormPresenterMembersInjector,
        new ReportFormPresenter(iReportFormModelProvider.get(), reportFormviewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three dependencies in a new factory; no provider is
   * called until get().
   */
  public static Factory<ReportFormPresenter> create(
      MembersInjector<ReportFormPresenter> reportFormPresenterMembersInjector,
      Provider<ReportFormContact.IReportFormModel> iReportFormModelProvider,
      Provider<ReportFormContact.ReportFormview> reportFormviewProvider) {
    return new ReportFormPresenter_Factory(
        reportFormPresenterMembersInjector, iReportFormModelProvider, reportFormviewProvider);
  }
}
