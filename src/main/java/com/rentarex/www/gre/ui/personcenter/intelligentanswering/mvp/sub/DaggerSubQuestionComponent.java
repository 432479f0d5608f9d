/*
 * Wires the sub-question screen together. initialize chains providers so that the ApiService from
 * AppComponent feeds a SubQuestionModel through SubQuestionModule. The module also supplies the
 * view, and the model and view both go into a SubQuestionPresenterNew that is handed to
 * SubQuestionActivity's injector. The Builder must receive both the module and AppComponent before
 * build. After that, inject(activity) runs the whole chain.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.SubQuestionActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.SubQuestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSubQuestionComponent implements SubQuestionComponent {
  /**
   * Asks the parent AppComponent for an ApiService on every get, and nothing here caches it.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SubQuestionConstruct.Presenter> privodeModelProvider;

  private Provider<SubQuestionConstruct.View> provideViewProvider;

  private Provider<SubQuestionPresenterNew> subQuestionPresenterNewProvider;

  private MembersInjector<SubQuestionActivity> subQuestionActivityMembersInjector;

  private DaggerSubQuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each provider is built from the ones assigned above it, so moving a
   * line up would pass a null provider into a factory. None is wrapped in a caching provider, so
   * every inject call creates a new model and presenter.
   */
  private void initialize(final Builder builder) {

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when this provider is created, so later changes to the Builder do not reach
          // it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from AppComponent turns into a NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        SubQuestionModule_PrivodeModelFactory.create(
            builder.subQuestionModule, getApiServiceProvider);

    this.provideViewProvider = SubQuestionModule_ProvideViewFactory.create(builder.subQuestionModule);

    this.subQuestionPresenterNewProvider =
        SubQuestionPresenterNew_Factory.create(
            MembersInjectors.<SubQuestionPresenterNew>noOp(), privodeModelProvider, provideViewProvider);

    this.subQuestionActivityMembersInjector =
        SubQuestionActivity_MembersInjector.create(subQuestionPresenterNewProvider);
  }

  @Override
  public void inject(SubQuestionActivity subQuestionActivity) {
    // Delegates to the injector created in initialize, which draws its presenter from
    // subQuestionPresenterNewProvider.
    subQuestionActivityMembersInjector.injectMembers(subQuestionActivity);
  }

  public static final class Builder {
    private SubQuestionModule subQuestionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory, and the first one found missing is named by its canonical
     * class name in an IllegalStateException.
     */
    public SubQuestionComponent build() {
      if (subQuestionModule == null) {
        throw new IllegalStateException(
            SubQuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubQuestionComponent(this);
    }

    public Builder subQuestionModule(SubQuestionModule subQuestionModule) {
      // Null is rejected here at once, so build only has to detect a setter that was never called.
      this.subQuestionModule = Preconditions.checkNotNull(subQuestionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
