/*
 * Injects a ReportFormPresenter into a ReportProblemActivity. The Builder requires a
 * ReportFormModule and an AppComponent before build() succeeds. initialize() then builds a chain
 * of providers: the AppComponent's ApiService feeds the module's model factory, the model and view
 * factories feed the presenter factory, and the presenter factory backs the activity's members
 * injector. inject() only delegates to that injector.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.ReportFormModule;
import com.rentarex.www.gre.dragger.module.ReportFormModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.ReportFormModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.ReportFormPresenter;
import com.rentarex.www.gre.mvp.presenter.ReportFormPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.ReportFormContact;
import com.rentarex.www.gre.ui.activity.ReportProblemActivity;
import com.rentarex.www.gre.ui.activity.ReportProblemActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReportFormComponent implements ReportFormComponent {
  /**
   * Each get() asks the AppComponent for the ApiService. No value is stored in this component.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ReportFormPresenter> reportFormPresenterProvider;

  private Provider<ReportFormContact.IReportFormModel> privodeModelProvider;

  private Provider<ReportFormContact.ReportFormview> provideViewProvider;

  private MembersInjector<ReportProblemActivity> reportProblemActivityMembersInjector;

  /**
   * Reachable only through build(), so the module and AppComponent fields are known to be non-null
   * here.
   */
  private DaggerReportFormComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is fixed by data flow, since each provider is built from fields assigned above it.
   * Assigning the presenter before the model or view would hand it null providers.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Snapshot of the builder's AppComponent, taken when initialize() runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Turns a null return from the AppComponent into a NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        ReportFormModule_PrivodeModelFactory.create(builder.reportFormModule, getApiServiceProvider);

    this.provideViewProvider =
        ReportFormModule_ProvideViewFactory.create(builder.reportFormModule);

    this.reportFormPresenterProvider =
        ReportFormPresenter_Factory.create(
            MembersInjectors.<ReportFormPresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.reportProblemActivityMembersInjector =
        ReportProblemActivity_MembersInjector.create(reportFormPresenterProvider);
  }

  /**
   * Delegates to the injector built from the presenter provider, so each call obtains the
   * presenter through that provider.
   */
  @Override
  public void inject(ReportProblemActivity activity) {
    reportProblemActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportFormModule reportFormModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportFormComponent build() {
      // Fails fast with IllegalStateException naming whichever of the two inputs was never set.
      if (reportFormModule == null) {
        throw new IllegalStateException(ReportFormModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportFormComponent(this);
    }

    public Builder reportFormModule(ReportFormModule reportFormModule) {
      // Rejects null with NullPointerException and returns the builder, so calls can be chained in
      // any order before build().
      this.reportFormModule = Preconditions.checkNotNull(reportFormModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
