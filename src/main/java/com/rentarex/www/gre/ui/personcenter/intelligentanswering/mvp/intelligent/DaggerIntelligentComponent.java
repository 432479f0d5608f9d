/*
 * Wires the intelligent-answering screen. The Builder takes an IntelligentModule and an
 * AppComponent. initialize feeds an ApiService provider from AppComponent into the module's model
 * factory and adds the module's view provider. It combines both in IntelligentPresenterNew_Factory
 * and wraps that in the members injector for IntelligentAnsweringActivity. inject then fills an
 * activity through that chain. Each get on the presenter provider builds a new presenter and a new
 * IntelligentModel, while the view is the single instance the module was constructed with.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentAnsweringActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentAnsweringActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIntelligentComponent implements IntelligentComponent {
  private Provider<IntelligentConstruct.IntelligentModel> privodeModelProvider;

  private Provider<IntelligentConstruct.IntelligentView> provideViewProvider;

  private MembersInjector<IntelligentAnsweringActivity> intelligentAnsweringActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<IntelligentPresenterNew> intelligentPresenterNewProvider;

  private DaggerIntelligentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() reads the ApiService from the captured AppComponent. A null result throws
    // NullPointerException with the message below instead of reaching IntelligentModel.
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
        IntelligentModule_PrivodeModelFactory.create(builder.intelligentModule, getApiServiceProvider);

    this.provideViewProvider =
        IntelligentModule_ProvideViewFactory.create(builder.intelligentModule);

    // Must come after the two assignments above, since create keeps the provider references as
    // they are now. The no-op injector means the presenter gets no field injection after its
    // constructor runs.
    this.intelligentPresenterNewProvider =
        IntelligentPresenterNew_Factory.create(
            MembersInjectors.<IntelligentPresenterNew>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.intelligentAnsweringActivityMembersInjector =
        IntelligentAnsweringActivity_MembersInjector.create(intelligentPresenterNewProvider);
  }

  @Override
  public void inject(IntelligentAnsweringActivity fragment) {
    intelligentAnsweringActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IntelligentModule intelligentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called.
     */
    public IntelligentComponent build() {
      if (intelligentModule == null) {
        throw new IllegalStateException(IntelligentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntelligentComponent(this);
    }

    public Builder intelligentModule(IntelligentModule intelligentModule) {
      this.intelligentModule = Preconditions.checkNotNull(intelligentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
