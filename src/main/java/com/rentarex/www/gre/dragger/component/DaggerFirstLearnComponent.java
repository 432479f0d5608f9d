/*
 * Injects a FirstlearnPresenter into an UpdateCourseFragment. The Builder must be given a
 * FirstLearnModule and an AppComponent before build(), which creates the component and runs
 * initialize(). initialize() builds the providers in a fixed order: API service, then model (fed
 * by the API service), then view, then presenter (fed by model and view), and finally the fragment
 * injector (fed by the presenter). inject() applies that injector to the fragment passed in.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.FirstLearnModule;
import com.rentarex.www.gre.dragger.module.FirstLearnModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.FirstLearnModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.FirstlearnPresenter;
import com.rentarex.www.gre.mvp.presenter.FirstlearnPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.FirstLearnContact;
import com.rentarex.www.gre.ui.activity.course.fragment.UpdateCourseFragment;
import com.rentarex.www.gre.ui.activity.course.fragment.UpdateCourseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFirstLearnComponent implements FirstLearnComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<FirstLearnContact.IFirstLearnModel> privodeModelProvider;
  private Provider<FirstLearnContact.FirstLearnview> provideViewProvider;
  private Provider<FirstlearnPresenter> firstlearnPresenterProvider;
  private MembersInjector<UpdateCourseFragment> updateCourseFragmentMembersInjector;
  
  private DaggerFirstLearnComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * Each create() receives earlier providers as arguments, so they must be assigned before it
   * runs.
   */
  private void initialize(final Builder builder) {  
    // Fetches the ApiService from the AppComponent each time get() is called. A null result raises
    // NullPointerException instead of being returned.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Copied from the builder once, when initialize() creates this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        FirstLearnModule_PrivodeModelFactory.create(
            builder.firstLearnModule, getApiServiceProvider);
    this.provideViewProvider =
        FirstLearnModule_ProvideViewFactory.create(builder.firstLearnModule);
    this.firstlearnPresenterProvider =
        FirstlearnPresenter_Factory.create(
            MembersInjectors.<FirstlearnPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    this.updateCourseFragmentMembersInjector =
        UpdateCourseFragment_MembersInjector.create(firstlearnPresenterProvider);
  }

  @Override
  public void inject(UpdateCourseFragment fragment) {  
    updateCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FirstLearnModule firstLearnModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public FirstLearnComponent build() {  
      // When neither input is set, this check throws first, naming FirstLearnModule.
      if (firstLearnModule == null) {
        throw new IllegalStateException(FirstLearnModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstLearnComponent(this);
    }
    
    public Builder firstLearnModule(FirstLearnModule firstLearnModule) {  
      // Passing null throws NullPointerException here, so the field stays either unset or
      // non-null.
      this.firstLearnModule = Preconditions.checkNotNull(firstLearnModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
