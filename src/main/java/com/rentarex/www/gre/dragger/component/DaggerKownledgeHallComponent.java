/*
 * Serves two screens, KnowledgeHallActivity and KnowledgeHallListActivity, from one set of
 * providers. The Builder takes a KnowledgeHallModule and an AppComponent, and build() throws
 * IllegalStateException if either was never set. initialize() links the AppComponent's API service
 * into the module's model factory, and the model plus the module's view into the presenter
 * factory. Both activity injectors are created from that single presenter provider. Each inject()
 * overload fills the activity it is given.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.KnowledgeHallModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter;
import com.rentarex.www.gre.mvp.presenter.KownledgeHallPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;
import com.rentarex.www.gre.ui.activity.KnowledgeHallActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeHallActivity_MembersInjector;
import com.rentarex.www.gre.ui.activity.KnowledgeHallListActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeHallListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerKownledgeHallComponent implements KownledgeHallComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<KonwlegdeHallContract.IKonwlegdeHallModel> privodeModelProvider;
  private Provider<KonwlegdeHallContract.KonwlegdeHallView> provideViewProvider;
  private Provider<KownledgeHallPresenter> kownledgeHallPresenterProvider;
  private MembersInjector<KnowledgeHallActivity> knowledgeHallActivityMembersInjector;
  private MembersInjector<KnowledgeHallListActivity> knowledgeHallListActivityMembersInjector;
  
  private DaggerKownledgeHallComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * The order is required because every create() call takes providers already stored in fields
   * above it. Reordering would pass null providers.
   */
  private void initialize(final Builder builder) {  
    // Re-reads getApiService() on every get(), throwing NullPointerException with the message
    // below if the AppComponent returns null.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Captured from the builder when initialize() instantiates this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        KnowledgeHallModule_PrivodeModelFactory.create(
            builder.knowledgeHallModule, getApiServiceProvider);
    this.provideViewProvider =
        KnowledgeHallModule_ProvideViewFactory.create(builder.knowledgeHallModule);
    this.kownledgeHallPresenterProvider =
        KownledgeHallPresenter_Factory.create(
            MembersInjectors.<KownledgeHallPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    // This injector and the one below share kownledgeHallPresenterProvider. Any change to how the
    // presenter is provided affects both activities.
    this.knowledgeHallActivityMembersInjector =
        KnowledgeHallActivity_MembersInjector.create(kownledgeHallPresenterProvider);
    this.knowledgeHallListActivityMembersInjector =
        KnowledgeHallListActivity_MembersInjector.create(kownledgeHallPresenterProvider);
  }

  @Override
  public void inject(KnowledgeHallActivity activity) {  
    knowledgeHallActivityMembersInjector.injectMembers(activity);
  }

  /**
   * A separate overload for the list activity. It uses its own injector, built from the same
   * presenter provider.
   */
  @Override
  public void inject(KnowledgeHallListActivity activity) {  
    knowledgeHallListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private KnowledgeHallModule knowledgeHallModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public KownledgeHallComponent build() {  
      // Runs before the appComponent check, so when both are missing the message names
      // KnowledgeHallModule.
      if (knowledgeHallModule == null) {
        throw new IllegalStateException(KnowledgeHallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerKownledgeHallComponent(this);
    }
    
    public Builder knowledgeHallModule(KnowledgeHallModule knowledgeHallModule) {  
      // checkNotNull throws NullPointerException for a null module, so the field is never
      // explicitly set to null.
      this.knowledgeHallModule = Preconditions.checkNotNull(knowledgeHallModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
