/*
 * Supplies an ExpertLecturerActivity with an ExperLeturePresenter. The Builder gathers an
 * ExperLetureModule and an AppComponent, and build() rejects a missing one with
 * IllegalStateException. Construction runs initialize() once, which builds a chain of providers:
 * the API service flows into the model factory, model and view flow into the presenter factory,
 * and the presenter flows into the activity's members injector. After build(), inject() is the
 * only public entry.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.ExperLetureModule;
import com.rentarex.www.gre.dragger.module.ExperLetureModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.ExperLetureModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.ExperLeturePresenter;
import com.rentarex.www.gre.mvp.presenter.ExperLeturePresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;
import com.rentarex.www.gre.ui.activity.ExpertLecturerActivity;
import com.rentarex.www.gre.ui.activity.ExpertLecturerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExperLetureComponent implements ExperLetureComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<ExperLetureContact.IExperLetureModel> privodeModelProvider;
  private Provider<ExperLetureContact.ExperLetureview> provideViewProvider;
  private Provider<ExperLeturePresenter> experLeturePresenterProvider;
  private MembersInjector<ExpertLecturerActivity> expertLecturerActivityMembersInjector;
  
  private DaggerExperLetureComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * Each assignment depends on the field set just above it, so this order must be kept.
   */
  private void initialize(final Builder builder) {  
    // Bridges the parent AppComponent into this graph. Every get() re-queries getApiService() and
    // throws NullPointerException with the message below if it is null.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Taken from the builder at the moment this factory is instantiated inside initialize().
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        ExperLetureModule_PrivodeModelFactory.create(
            builder.experLetureModule, getApiServiceProvider);
    this.provideViewProvider =
        ExperLetureModule_ProvideViewFactory.create(builder.experLetureModule);
    this.experLeturePresenterProvider =
        ExperLeturePresenter_Factory.create(
            MembersInjectors.<ExperLeturePresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    this.expertLecturerActivityMembersInjector =
        ExpertLecturerActivity_MembersInjector.create(experLeturePresenterProvider);
  }

  @Override
  public void inject(ExpertLecturerActivity activity) {  
    expertLecturerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ExperLetureModule experLetureModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public ExperLetureComponent build() {  
      // Checked before appComponent, so the module's name appears in the exception when both are
      // missing.
      if (experLetureModule == null) {
        throw new IllegalStateException(ExperLetureModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExperLetureComponent(this);
    }
    
    public Builder experLetureModule(ExperLetureModule experLetureModule) {  
      // checkNotNull throws NullPointerException on null and returns the argument otherwise.
      this.experLetureModule = Preconditions.checkNotNull(experLetureModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
