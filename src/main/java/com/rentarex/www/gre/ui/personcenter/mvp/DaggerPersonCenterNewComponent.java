/*
 * Builds the object graph for the personal center fragment. The builder collects a module and an
 * app-level component. initialize wires providers so that the API service comes from the app
 * component, the model and view are cached for the life of the component, and each presenter
 * request creates a new presenter from them. inject hands that presenter to the fragment's members
 * injector. build must succeed before inject can run, and it rejects a missing module or app
 * component.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.PersonalCenterFragmentNew;
import com.rentarex.www.gre.ui.personcenter.PersonalCenterFragmentNew_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPersonCenterNewComponent implements PersonCenterNewComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PersonalCenterContactNew.IPersonalCenterModel> privodeModelProvider;

  private Provider<PersonalCenterContactNew.PersonalCenterViewNew> provideViewProvider;

  private Provider<PersonCenterPresenterNew> personCenterPresenterNewProvider;

  private MembersInjector<PersonalCenterFragmentNew> personalCenterFragmentNewMembersInjector;

  private DaggerPersonCenterNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the API service from the app component on every get. It fails fast on null, because
    // the component method is not marked nullable.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the model one instance per component: the first get builds it and later
    // gets return the same object, matching the fragment scope on the module method.
    this.privodeModelProvider =
        DoubleCheck.provider(
            PersonCenterModuleNew_PrivodeModelFactory.create(
                builder.personCenterModuleNew, getApiServiceProvider));

    this.provideViewProvider =
        DoubleCheck.provider(
            PersonCenterModuleNew_ProvideViewFactory.create(builder.personCenterModuleNew));

    // Not wrapped in DoubleCheck, so every get builds a fresh presenter, though all of them share
    // the cached model and view. The no-op injector means the presenter gets no field injection.
    this.personCenterPresenterNewProvider =
        PersonCenterPresenterNew_Factory.create(
            MembersInjectors.<PersonCenterPresenterNew>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.personalCenterFragmentNewMembersInjector =
        PersonalCenterFragmentNew_MembersInjector.create(personCenterPresenterNewProvider);
  }

  @Override
  public void inject(PersonalCenterFragmentNew pcfn) {
    personalCenterFragmentNewMembersInjector.injectMembers(pcfn);
  }

  public static final class Builder {
    private PersonCenterModuleNew personCenterModuleNew;

    private AppComponent appComponent;

    private Builder() {}

    public PersonCenterNewComponent build() {
      // Both checks run before construction, so initialize never reads a null module or component
      // from the builder.
      if (personCenterModuleNew == null) {
        throw new IllegalStateException(
            PersonCenterModuleNew.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonCenterNewComponent(this);
    }

    /**
     * checkNotNull rejects a null argument here rather than leaving it to build.
     */
    public Builder personCenterModuleNew(PersonCenterModuleNew personCenterModuleNew) {
      this.personCenterModuleNew = Preconditions.checkNotNull(personCenterModuleNew);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
