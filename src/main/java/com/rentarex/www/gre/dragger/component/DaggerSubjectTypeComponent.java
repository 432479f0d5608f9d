/*
 * Injects a SubjectTypePresenter into a SubjectTypeActivity. Builder.build() requires a
 * SubjectTypeModule and an AppComponent, then passes the builder to the constructor, which runs
 * initialize(). There the AppComponent's ApiService feeds the module's model factory, the model
 * and view factories feed the presenter factory, and the presenter factory backs the activity's
 * members injector. inject() delegates to that injector.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.SubjectTypeModule;
import com.rentarex.www.gre.dragger.module.SubjectTypeModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.SubjectTypeModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.SubjectTypePresenter;
import com.rentarex.www.gre.mvp.presenter.SubjectTypePresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;
import com.rentarex.www.gre.ui.activity.SubjectTypeActivity;
import com.rentarex.www.gre.ui.activity.SubjectTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubjectTypeComponent implements SubjectTypeComponent {
  /**
   * Asks the AppComponent for the ApiService on each get() and passes it to the model provider.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SubjectTypePresenter> subjectTypePresenterProvider;

  private Provider<SubjectTypeContact.ISubjectTypeModel> privodeModelProvider;

  private Provider<SubjectTypeContact.SubjectTypeview> provideViewProvider;

  private MembersInjector<SubjectTypeActivity> subjectTypeActivityMembersInjector;

  /**
   * Construction is reserved for build(), which has already rejected missing inputs.
   */
  private DaggerSubjectTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence must stay as written, because each provider is built from fields assigned earlier
   * in this method.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured from the builder when this provider is created, not read again afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService throws NullPointerException with this message rather than being
            // passed to the model.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        SubjectTypeModule_PrivodeModelFactory.create(
            builder.subjectTypeModule, getApiServiceProvider);

    this.provideViewProvider =
        SubjectTypeModule_ProvideViewFactory.create(builder.subjectTypeModule);

    this.subjectTypePresenterProvider =
        SubjectTypePresenter_Factory.create(
            MembersInjectors.<SubjectTypePresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.subjectTypeActivityMembersInjector =
        SubjectTypeActivity_MembersInjector.create(subjectTypePresenterProvider);
  }

  /**
   * Each call delegates to the one members injector built in initialize().
   */
  @Override
  public void inject(SubjectTypeActivity activity) {
    subjectTypeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubjectTypeModule subjectTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public SubjectTypeComponent build() {
      // Checks both inputs and throws IllegalStateException naming the first one found missing.
      if (subjectTypeModule == null) {
        throw new IllegalStateException(SubjectTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectTypeComponent(this);
    }

    public Builder subjectTypeModule(SubjectTypeModule subjectTypeModule) {
      // Null is refused with NullPointerException. Calling again replaces the earlier module.
      this.subjectTypeModule = Preconditions.checkNotNull(subjectTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
