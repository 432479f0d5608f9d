/*
 * Supplies a TitleErrorCorrectionActivity with a ReportErrorPersenter built from a
 * ReportErrorModule and an AppComponent. Builder.build() refuses to create the component until
 * both are set. The constructor then runs initialize() once. That method links an ApiService
 * provider to the module's model provider, combines it with the module's view provider into a
 * presenter provider, and wraps that provider in the activity's members injector, which inject()
 * calls.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.ReportErrorModule;
import com.rentarex.www.gre.dragger.module.ReportErrorModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.ReportErrorModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.ReportErrorPersenter;
import com.rentarex.www.gre.mvp.presenter.ReportErrorPersenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.activity.TitleErrorCorrectionActivity;
import com.rentarex.www.gre.ui.activity.TitleErrorCorrectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReportErrorComponent implements ReportErrorComponent {
  /**
   * Reads the ApiService from the AppComponent each time get() is called. The model provider
   * depends on it.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ReportErrorPersenter> reportErrorPersenterProvider;

  private Provider<SimpleContact.IReportErrorModel> privodeModelProvider;

  private Provider<SimpleContact.IReportErrorView> provideViewProvider;

  private MembersInjector<TitleErrorCorrectionActivity> titleErrorCorrectionActivityMembersInjector;

  /**
   * The builder has already checked both inputs, so initialize() can read them without null
   * checks.
   */
  private DaggerReportErrorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order: ApiService, then model and view, then presenter, then injector.
   * Each later step takes the earlier field as an argument, so reordering would pass null.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when the anonymous provider is created, so this component keeps the
          // AppComponent that was set at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from the AppComponent becomes a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        ReportErrorModule_PrivodeModelFactory.create(
            builder.reportErrorModule, getApiServiceProvider);

    this.provideViewProvider =
        ReportErrorModule_ProvideViewFactory.create(builder.reportErrorModule);

    this.reportErrorPersenterProvider =
        ReportErrorPersenter_Factory.create(
            MembersInjectors.<ReportErrorPersenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.titleErrorCorrectionActivityMembersInjector =
        TitleErrorCorrectionActivity_MembersInjector.create(reportErrorPersenterProvider);
  }

  /**
   * Each call goes through the one members injector created in initialize(), so every activity
   * passed in is served by the same presenter provider.
   */
  @Override
  public void inject(TitleErrorCorrectionActivity activity) {
    titleErrorCorrectionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReportErrorModule reportErrorModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReportErrorComponent build() {
      // Both inputs are checked here, so a build with either one unset throws
      // IllegalStateException naming the missing type.
      if (reportErrorModule == null) {
        throw new IllegalStateException(ReportErrorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportErrorComponent(this);
    }

    public Builder reportErrorModule(ReportErrorModule reportErrorModule) {
      // Null throws NullPointerException right away. Calling the method again overwrites the
      // module set earlier.
      this.reportErrorModule = Preconditions.checkNotNull(reportErrorModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is refused, and the last value set is the one build()
     * uses.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
