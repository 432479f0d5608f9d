/*
 * Wires the registration presenter into a RegisterFragment. A Builder collects a RegistModule and
 * an AppComponent, and build() checks that both are set before handing itself to the private
 * constructor. initialize() then chains providers in a fixed order: the ApiService from the
 * AppComponent feeds the module's model provider, the model and view providers feed the presenter
 * provider, and that feeds the fragment members injector used by inject().
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.RegistModule;
import com.rentarex.www.gre.dragger.module.RegistModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.RegistModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.RegistPresenter;
import com.rentarex.www.gre.mvp.presenter.RegistPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.RegistContact;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
  /**
   * Fetches the ApiService from the AppComponent on each get(). It is passed to the model provider
   * as that provider's only upstream dependency.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<RegistPresenter> registPresenterProvider;

  private Provider<RegistContact.IRegistModel> privodeModelProvider;

  private Provider<RegistContact.RegistView> provideViewProvider;

  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each provider is handed to the next one. Moving a
   * step above its input would pass a still-null field.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is read from the builder once, here. Calling the builder's setter
          // again after build() does not change this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // If the AppComponent hands back null, this throws NullPointerException with this
            // message instead of letting null reach the model factory.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        RegistModule_PrivodeModelFactory.create(
            builder.registModule, getApiServiceProvider);

    this.provideViewProvider =
        RegistModule_ProvideViewFactory.create(builder.registModule);

    this.registPresenterProvider =
        RegistPresenter_Factory.create(
            MembersInjectors.<RegistPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.registerFragmentMembersInjector =
        RegisterFragment_MembersInjector.create(registPresenterProvider);
  }

  @Override
  public void inject(RegisterFragment fragment) {
    registerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegistModule registModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // A missing dependency fails here with IllegalStateException naming the class, rather than
      // later inside a provider.
      if (registModule == null) {
        throw new IllegalStateException(RegistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registModule(RegistModule registModule) {
      // Null is rejected at once with NullPointerException. A second call replaces the module set
      // earlier.
      this.registModule = Preconditions.checkNotNull(registModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
