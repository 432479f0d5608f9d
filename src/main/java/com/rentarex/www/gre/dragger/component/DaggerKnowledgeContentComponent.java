/*
 * Gives a KnowledgeContentActivity its KnowledgeContentPresenter. Building requires a
 * KnowledgeContentModule and an AppComponent, both set on the Builder, and build() throws
 * IllegalStateException if either is absent. The private constructor runs initialize() once,
 * linking providers in a fixed order. The AppComponent's API service feeds the module's model
 * factory, the module also provides the view, and both feed the presenter factory. The presenter
 * provider backs the activity's members injector, which inject() applies.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.KnowledgeContentModule;
import com.rentarex.www.gre.dragger.module.KnowledgeContentModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.KnowledgeContentModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.KnowledgeContentPresenter;
import com.rentarex.www.gre.mvp.presenter.KnowledgeContentPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;
import com.rentarex.www.gre.ui.activity.KnowledgeContentActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeContentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKnowledgeContentComponent implements KnowledgeContentComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<KonwlegdeContentContract.IKonwlegdeContentModel> privodeModelProvider;
  private Provider<KonwlegdeContentContract.KonwlegdeContentView> provideViewProvider;
  private Provider<KnowledgeContentPresenter> knowledgeContentPresenterProvider;
  private MembersInjector<KnowledgeContentActivity> knowledgeContentActivityMembersInjector;
  
  private DaggerKnowledgeContentComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * Assignments follow the dependency chain: API service, model, view, presenter, injector. An
   * earlier provider field must be set before the factory that takes it is created.
   */
  private void initialize(final Builder builder) {  
    // Each get() calls appComponent.getApiService() again. A null return is turned into a
    // NullPointerException with the message below.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Holds the AppComponent from the builder, read when this factory object is constructed.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        KnowledgeContentModule_PrivodeModelFactory.create(
            builder.knowledgeContentModule, getApiServiceProvider);
    this.provideViewProvider =
        KnowledgeContentModule_ProvideViewFactory.create(builder.knowledgeContentModule);
    this.knowledgeContentPresenterProvider =
        KnowledgeContentPresenter_Factory.create(
            MembersInjectors.<KnowledgeContentPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    this.knowledgeContentActivityMembersInjector =
        KnowledgeContentActivity_MembersInjector.create(knowledgeContentPresenterProvider);
  }

  @Override
  public void inject(KnowledgeContentActivity activity) {  
    knowledgeContentActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private KnowledgeContentModule knowledgeContentModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public KnowledgeContentComponent build() {  
      // This runs before the appComponent check, so a builder missing both reports
      // KnowledgeContentModule.
      if (knowledgeContentModule == null) {
        throw new IllegalStateException(KnowledgeContentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKnowledgeContentComponent(this);
    }
    
    public Builder knowledgeContentModule(KnowledgeContentModule knowledgeContentModule) {  
      // Null is rejected at once with NullPointerException, so build() only detects inputs that
      // were never set.
      this.knowledgeContentModule = Preconditions.checkNotNull(knowledgeContentModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
