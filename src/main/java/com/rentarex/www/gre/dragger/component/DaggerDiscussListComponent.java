/*
 * Connects a DiscussListFragment to a DiscussListPresenter through a chain of providers. The
 * Builder holds a DisscusListModule and the AppComponent, and build() refuses to proceed unless
 * both are set. initialize() links the providers in order: the AppComponent's API service goes
 * into the module's model factory, and the model and view go into the presenter factory. The
 * fragment's members injector takes the presenter from there, and inject() then fills the
 * fragment.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.DisscusListModule;
import com.rentarex.www.gre.dragger.module.DisscusListModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.DisscusListModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.DiscussListPresenter;
import com.rentarex.www.gre.mvp.presenter.DiscussListPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.DiscussListContact;
import com.rentarex.www.gre.ui.fragment.DiscussListFragment;
import com.rentarex.www.gre.ui.fragment.DiscussListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscussListComponent implements DiscussListComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<DiscussListContact.IDiscussListModel> privodeModelProvider;
  private Provider<DiscussListContact.DiscussListview> provideViewProvider;
  private Provider<DiscussListPresenter> discussListPresenterProvider;
  private MembersInjector<DiscussListFragment> discussListFragmentMembersInjector;
  
  private DaggerDiscussListComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  

  /**
   * Order matters here: each create() call captures a provider field that must already be
   * assigned.
   */
  private void initialize(final Builder builder) {  
    // Delegates to appComponent.getApiService() on every get(). If that returns null, it throws a
    // NullPointerException with the message given instead of passing null to the model.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // Captured once when this anonymous factory is created, which is after build() has confirmed
      // it is non-null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        return Preconditions.checkNotNull(
            appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.privodeModelProvider =
        DisscusListModule_PrivodeModelFactory.create(
            builder.disscusListModule, getApiServiceProvider);
    this.provideViewProvider =
        DisscusListModule_ProvideViewFactory.create(builder.disscusListModule);
    this.discussListPresenterProvider =
        DiscussListPresenter_Factory.create(
            MembersInjectors.<DiscussListPresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);
    this.discussListFragmentMembersInjector =
        DiscussListFragment_MembersInjector.create(discussListPresenterProvider);
  }

  @Override
  public void inject(DiscussListFragment fragment) {  
    discussListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DisscusListModule disscusListModule;
    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    public DiscussListComponent build() {  
      // If both fields are unset, this check fires first and reports DisscusListModule.
      if (disscusListModule == null) {
        throw new IllegalStateException(DisscusListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDiscussListComponent(this);
    }
    
    public Builder disscusListModule(DisscusListModule disscusListModule) {  
      // Rejects null immediately with a NullPointerException, so build() only ever has to check
      // for an unset field.
      this.disscusListModule = Preconditions.checkNotNull(disscusListModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
