package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.PersonCenterModule;
import com.rentarex.www.gre.dragger.module.PersonCenterModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.PersonCenterModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.PersonCenterPresenter;
import com.rentarex.www.gre.mvp.presenter.PersonCenterPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;
import com.rentarex.www.gre.ui.fragment.PersonalCenterFragment;
import com.rentarex.www.gre.ui.fragment.PersonalCenterFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonCenterComponent implements PersonCenterComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PersonalCenterContact.IPersonalCenterModel> privodeModelProvider;

  private Provider<PersonalCenterContact.PersonalCenterview> provideViewProvider;

  private Provider<PersonCenterPresenter> personCenterPresenterProvider;

  private MembersInjector<PersonalCenterFragment> personalCenterFragmentMembersInjector;

  private DaggerPersonCenterComponent(Builder builder) {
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
        PersonCenterModule_PrivodeModelFactory.create(builder.personCenterModule, getApiServiceProvider);

    this.provideViewProvider = PersonCenterModule_ProvideViewFactory.create(builder.personCenterModule);

    this.personCenterPresenterProvider =
        PersonCenterPresenter_Factory.create(
            MembersInjectors.<PersonCenterPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.personalCenterFragmentMembersInjector =
        PersonalCenterFragment_MembersInjector.create(personCenterPresenterProvider);
  }

  @Override
  public void inject(PersonalCenterFragment fragment) {
    personalCenterFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PersonCenterModule personCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public PersonCenterComponent build() {
      if (personCenterModule == null) {
        throw new IllegalStateException(PersonCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonCenterComponent(this);
    }

    public Builder personCenterModule(PersonCenterModule personCenterModule) {
      this.personCenterModule = Preconditions.checkNotNull(personCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
