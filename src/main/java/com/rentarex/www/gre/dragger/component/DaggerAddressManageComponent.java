/*
 * Implements AddressManageComponent by wiring a provider chain. The ApiService from the parent
 * AppComponent feeds the module's model provider, which together with the module's view provider
 * builds AddressManagePresenter, and the members injector places that presenter into the activity.
 * Construction goes only through Builder, whose build requires both the module and the
 * AppComponent. No provider here is wrapped in DoubleCheck, so each injection runs the presenter
 * factory again.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.AddressManageModule;
import com.rentarex.www.gre.dragger.module.AddressManageModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.AddressManageModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.AddressManagePresenter;
import com.rentarex.www.gre.mvp.presenter.AddressManagePresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;
import com.rentarex.www.gre.ui.activity.AddressManagementActivity;
import com.rentarex.www.gre.ui.activity.AddressManagementActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressManageComponent implements AddressManageComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<AddressManagementContact.IAddressManagementModel> privodeModelProvider;

  private Provider<AddressManagementContact.AddressManagementview> provideViewProvider;

  private Provider<AddressManagePresenter> addressManagePresenterProvider;

  private MembersInjector<AddressManagementActivity> addressManagementActivityMembersInjector;

  private DaggerAddressManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges to the parent component. Each get asks AppComponent for its ApiService, and
    // checkNotNull throws NullPointerException if that returns null.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        return Preconditions.checkNotNull(
            appComponent.getApiService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Order matters here: this factory needs getApiServiceProvider already assigned, and the
    // presenter factory below needs both module providers.
    this.privodeModelProvider =
        AddressManageModule_PrivodeModelFactory.create(
            builder.addressManageModule, getApiServiceProvider);

    this.provideViewProvider =
        AddressManageModule_ProvideViewFactory.create(builder.addressManageModule);

    // The noOp injector means the presenter gets its dependencies only through the model and view
    // constructor arguments, not through field injection.
    this.addressManagePresenterProvider =
        AddressManagePresenter_Factory.create(
            MembersInjectors.<AddressManagePresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.addressManagementActivityMembersInjector =
        AddressManagementActivity_MembersInjector.create(addressManagePresenterProvider);
  }

  @Override
  public void inject(AddressManagementActivity addressManagementActivity) {
    // Each call fills the activity's injected fields, including a presenter obtained from
    // addressManagePresenterProvider.
    addressManagementActivityMembersInjector.injectMembers(addressManagementActivity);
  }

  public static final class Builder {
    private AddressManageModule addressManageModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddressManageComponent build() {
      // Both dependencies are mandatory. Unlike DaggerAppComponent's Builder, no default module is
      // created, so a missing one throws IllegalStateException at build time.
      if (addressManageModule == null) {
        throw new IllegalStateException(
            AddressManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressManageComponent(this);
    }

    public Builder addressManageModule(AddressManageModule addressManageModule) {
      // Setters reject null right away, so the null checks in build only catch setters that were
      // never called.
      this.addressManageModule = Preconditions.checkNotNull(addressManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
