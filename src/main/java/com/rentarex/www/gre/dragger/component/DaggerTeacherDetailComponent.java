/*
 * Wires the objects that TeacherDetailActivity needs. A Builder collects a TeacherDetailModule and
 * an AppComponent. initialize then chains providers: AppComponent's ApiService feeds the module's
 * model factory, the model and view providers feed the TeacherDetailPresenter factory, and that
 * presenter provider backs the members injector that inject uses. Every provider is set once in
 * the constructor, so inject can be called any number of times afterwards on the same graph.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.TeacherDetailModule;
import com.rentarex.www.gre.dragger.module.TeacherDetailModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.TeacherDetailModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.TeacherDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.TeacherDetailPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTeacherDetailComponent implements TeacherDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<TeacherDetailContact.ITeacherDetailModel> privodeModelProvider;

  private Provider<TeacherDetailContact.TeacherDetailview> provideViewProvider;

  private Provider<TeacherDetailPresenter> teacherDetailPresenterProvider;

  private MembersInjector<TeacherDetailActivity> teacherDetailActivityMembersInjector;

  private DaggerTeacherDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the builder's AppComponent once. Each get asks it for an ApiService and throws
    // NullPointerException with this message if the result is null.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assignment order matters here. This factory takes getApiServiceProvider, and the presenter
    // factory below takes this provider and the view provider, so reordering would pass null
    // providers along.
    this.privodeModelProvider =
        TeacherDetailModule_PrivodeModelFactory.create(
            builder.teacherDetailModule, getApiServiceProvider);

    this.provideViewProvider =
        TeacherDetailModule_ProvideViewFactory.create(builder.teacherDetailModule);

    this.teacherDetailPresenterProvider =
        TeacherDetailPresenter_Factory.create(
            MembersInjectors.<TeacherDetailPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.teacherDetailActivityMembersInjector =
        TeacherDetailActivity_MembersInjector.create(teacherDetailPresenterProvider);
  }

  @Override
  public void inject(TeacherDetailActivity activity) {
    teacherDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TeacherDetailModule teacherDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first. Calling only appComponent(...) makes this throw
     * IllegalStateException with a message ending in "TeacherDetailModule must be set".
     */
    public TeacherDetailComponent build() {
      if (teacherDetailModule == null) {
        throw new IllegalStateException(
            TeacherDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDetailComponent(this);
    }

    /**
     * A null argument is rejected here with NullPointerException rather than at build; calling
     * again replaces the earlier module.
     */
    public Builder teacherDetailModule(TeacherDetailModule teacherDetailModule) {
      this.teacherDetailModule = Preconditions.checkNotNull(teacherDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
