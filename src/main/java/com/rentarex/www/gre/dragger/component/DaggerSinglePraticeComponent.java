/*
 * Connects one presenter chain to two fragment types, SinglePraticeFragment and
 * OnlineLessonFragment. A Builder requires a SinglePraticeModule and an AppComponent. initialize()
 * builds the ApiService provider, the module's model and view providers, and the
 * SinglePraticePresenter provider. It then creates two members injectors that both draw from that
 * same presenter provider. Each inject() overload picks the injector that matches its argument's
 * type.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.SinglePraticeModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter;
import com.rentarex.www.gre.mvp.presenter.SinglePraticePresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;
import com.rentarex.www.gre.ui.fragment.OnlineLessonFragment;
import com.rentarex.www.gre.ui.fragment.OnlineLessonFragment_MembersInjector;
import com.rentarex.www.gre.ui.fragment.SinglePraticeFragment;
import com.rentarex.www.gre.ui.fragment.SinglePraticeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSinglePraticeComponent implements SinglePraticeComponent {
  /**
   * Calls the AppComponent for the ApiService on each get(). It is the model provider's only
   * upstream input.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SinglePraticePresenter> singlePraticePresenterProvider;

  private Provider<SinglePraticeContact.ISinglePraticeModel> privodeModelProvider;

  private Provider<SinglePraticeContact.SinglePraticeview> provideViewProvider;

  private MembersInjector<SinglePraticeFragment> singlePraticeFragmentMembersInjector;

  /**
   * Second injector, built from the same presenter provider as the one above. No caching wrapper
   * is added here, so whether the two fragment types receive the same presenter instance depends
   * on that provider.
   */
  private MembersInjector<OnlineLessonFragment> onlineLessonFragmentMembersInjector;

  /**
   * Only build() calls this, after confirming that both the module and the AppComponent are set.
   */
  private DaggerSinglePraticeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order must hold: the presenter provider has to exist before either fragment
   * injector is created from it, and the model provider needs the ApiService provider first.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is fixed when initialize() runs, not read again from the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Null from the AppComponent throws NullPointerException with this message instead of
            // reaching the model.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        SinglePraticeModule_PrivodeModelFactory.create(
            builder.singlePraticeModule, getApiServiceProvider);

    this.provideViewProvider =
        SinglePraticeModule_ProvideViewFactory.create(builder.singlePraticeModule);

    this.singlePraticePresenterProvider =
        SinglePraticePresenter_Factory.create(
            MembersInjectors.<SinglePraticePresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.singlePraticeFragmentMembersInjector =
        SinglePraticeFragment_MembersInjector.create(singlePraticePresenterProvider);

    // The presenter provider is reused, so any change to how the presenter is provided affects
    // both fragment types.
    this.onlineLessonFragmentMembersInjector =
        OnlineLessonFragment_MembersInjector.create(singlePraticePresenterProvider);
  }

  /**
   * Overload chosen at compile time by the argument's static type, so each fragment type reaches
   * its own injector.
   */
  @Override
  public void inject(SinglePraticeFragment fragment) {
    singlePraticeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnlineLessonFragment fragment) {
    onlineLessonFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SinglePraticeModule singlePraticeModule;

    private AppComponent appComponent;

    private Builder() {}

    public SinglePraticeComponent build() {
      // Throws IllegalStateException naming the missing type, so an incomplete builder never
      // yields a component.
      if (singlePraticeModule == null) {
        throw new IllegalStateException(SinglePraticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSinglePraticeComponent(this);
    }

    public Builder singlePraticeModule(SinglePraticeModule singlePraticeModule) {
      // Null throws NullPointerException at once, and a later call replaces the earlier module.
      this.singlePraticeModule = Preconditions.checkNotNull(singlePraticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
