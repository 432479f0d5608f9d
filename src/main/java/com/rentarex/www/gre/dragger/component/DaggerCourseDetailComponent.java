/*
 * Wires a CourseDetailActivity to its presenter. A Builder collects a CourseDetailModule and an
 * AppComponent, and build() passes both to the private constructor. initialize() then chains
 * providers: the API service feeds the model, the model and view feed the presenter, and the
 * presenter feeds the activity's members injector. Callers must set both inputs before build(),
 * then call inject() with the activity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.CourseDetailModule;
import com.rentarex.www.gre.dragger.module.CourseDetailModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.CourseDetailModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.CourseDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.CourseDetailPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseDetailComponent implements CourseDetailComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<CourseDetailContact.ICourseDetailModel> privodeModelProvider;
  private Provider<CourseDetailContact.CourseDetailview> provideViewProvider;
  private Provider<CourseDetailPresenter> courseDetailPresenterProvider;
  private MembersInjector<CourseDetailActivity> courseDetailActivityMembersInjector;
  
  private DaggerCourseDetailComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * Providers are assigned in dependency order, because each factory receives the provider created
   * just before it. Moving a step earlier would hand that factory a provider field that is still
   * null.
   */
  private void initialize(final Builder builder) {  
    // Asks appComponent for the service on each get() instead of caching it. A null result becomes
    // a NullPointerException carrying the message below.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Read from the builder when this provider object is created, so later changes to the
      // builder do not reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        CourseDetailModule_PrivodeModelFactory.create(
            builder.courseDetailModule, getApiServiceProvider);
    this.provideViewProvider =
        CourseDetailModule_ProvideViewFactory.create(builder.courseDetailModule);
    this.courseDetailPresenterProvider =
        CourseDetailPresenter_Factory.create(
            MembersInjectors.<CourseDetailPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    this.courseDetailActivityMembersInjector =
        CourseDetailActivity_MembersInjector.create(courseDetailPresenterProvider);
  }

  @Override
  public void inject(CourseDetailActivity activity) {  
    courseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CourseDetailModule courseDetailModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public CourseDetailComponent build() {  
      // The module is checked first, so when both inputs are missing the exception names
      // CourseDetailModule.
      if (courseDetailModule == null) {
        throw new IllegalStateException(CourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailComponent(this);
    }
    
    public Builder courseDetailModule(CourseDetailModule courseDetailModule) {  
      // A null module fails here with a NullPointerException, not later in build().
      this.courseDetailModule = Preconditions.checkNotNull(courseDetailModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
