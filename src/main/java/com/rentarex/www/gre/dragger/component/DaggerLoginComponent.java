package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.LoginModule;
import com.rentarex.www.gre.dragger.module.LoginModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.LoginModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.LoginPresenter;
import com.rentarex.www.gre.mvp.presenter.LoginPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.LoginContact;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginAccountFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginAccountFragment_MembersInjector;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginByEmailFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginByEmailFragment_MembersInjector;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginPhoneFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginPhoneFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginContact.ILoginModel> privodeModelProvider;

  private Provider<LoginContact.LoginView> provideViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginPhoneFragment> loginPhoneFragmentMembersInjector;

  private MembersInjector<LoginAccountFragment> loginAccountFragmentMembersInjector;

  private MembersInjector<LoginByEmailFragment> loginByEmailFragmentMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        LoginModule_PrivodeModelFactory.create(builder.loginModule, getApiServiceProvider);

    this.provideViewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.loginPhoneFragmentMembersInjector =
        LoginPhoneFragment_MembersInjector.create(loginPresenterProvider);

    this.loginAccountFragmentMembersInjector =
        LoginAccountFragment_MembersInjector.create(loginPresenterProvider);

    this.loginByEmailFragmentMembersInjector =
        LoginByEmailFragment_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginPhoneFragment fragment) {
    loginPhoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginAccountFragment fragment) {
    loginAccountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginByEmailFragment fragment) {
    loginByEmailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
