/*
 * Gives a SubjectDetailActivity a SubjectDetailPresenter assembled from a SubjectDetailModule and
 * an AppComponent. The Builder holds both, and build() refuses to proceed unless each is set.
 * initialize() runs once from the constructor and links the AppComponent's ApiService into the
 * module's model factory, the model and view factories into the presenter factory, and that
 * factory into the activity's members injector. inject() passes the activity to that injector.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.SubjectDetailModule;
import com.rentarex.www.gre.dragger.module.SubjectDetailModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.SubjectDetailModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.SubjectDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.SubjectDetailPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSubjectDetailComponent implements SubjectDetailComponent {
  /**
   * A provider view of the AppComponent's ApiService, queried on each get().
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SubjectDetailPresenter> subjectDetailPresenterProvider;

  private Provider<SubjectDetailContact.ISubjectDetailModel> privodeModelProvider;

  private Provider<SubjectDetailContact.SubjectDetailview> provideViewProvider;

  private MembersInjector<SubjectDetailActivity> subjectDetailActivityMembersInjector;

  /**
   * Private, so build() is the only entry and its null checks always run first.
   */
  private DaggerSubjectDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Moving the presenter or injector step above its
   * inputs would capture null providers.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is read from the builder a single time, when this provider is made.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Guards against a null ApiService by throwing NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        SubjectDetailModule_PrivodeModelFactory.create(
            builder.subjectDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        SubjectDetailModule_ProvideViewFactory.create(builder.subjectDetailModule);

    this.subjectDetailPresenterProvider =
        SubjectDetailPresenter_Factory.create(
            MembersInjectors.<SubjectDetailPresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.subjectDetailActivityMembersInjector =
        SubjectDetailActivity_MembersInjector.create(subjectDetailPresenterProvider);
  }

  /**
   * Every call uses the single injector created in initialize(), backed by the same presenter
   * provider.
   */
  @Override
  public void inject(SubjectDetailActivity activity) {
    subjectDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SubjectDetailModule subjectDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public SubjectDetailComponent build() {
      // A forgotten setter shows up here as IllegalStateException naming the class, before any
      // provider exists.
      if (subjectDetailModule == null) {
        throw new IllegalStateException(SubjectDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectDetailComponent(this);
    }

    public Builder subjectDetailModule(SubjectDetailModule subjectDetailModule) {
      // Null triggers NullPointerException at once, and the builder is returned for chaining.
      this.subjectDetailModule = Preconditions.checkNotNull(subjectDetailModule);
      return this;
    }

    /**
     * The AppComponent passed here is the one the ApiService provider will query.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
