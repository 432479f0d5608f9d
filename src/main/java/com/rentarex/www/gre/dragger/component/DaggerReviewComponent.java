/*
 * Hands a ReviewActivity its ReviewPersenter, built from a ReviewModule and an AppComponent. The
 * Builder collects both, and build() checks each one before construction. initialize() passes the
 * AppComponent's ApiService into the module's model factory, pairs that model with the module's
 * view factory in the presenter factory, and wraps the result in the activity's members injector,
 * which inject() calls.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.ReviewModule;
import com.rentarex.www.gre.dragger.module.ReviewModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.ReviewModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.ReviewPersenter;
import com.rentarex.www.gre.mvp.presenter.ReviewPersenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.activity.ReviewActivity;
import com.rentarex.www.gre.ui.activity.ReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReviewComponent implements ReviewComponent {
  /**
   * Wraps the AppComponent call so that the model factory can take the ApiService as a provider.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<ReviewPersenter> reviewPersenterProvider;

  private Provider<SimpleContact.ISimpleModel> privodeModelProvider;

  private Provider<SimpleContact.ReviewView> provideViewProvider;

  private MembersInjector<ReviewActivity> reviewActivityMembersInjector;

  /**
   * Built only by build(), after both required inputs have been verified.
   */
  private DaggerReviewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set above it, so the sequence must stay ApiService, model, view,
   * presenter, injector.
   */
  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Taken from the builder once, so later builder changes do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null ApiService from the AppComponent throws NullPointerException with this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        ReviewModule_PrivodeModelFactory.create(builder.reviewModule, getApiServiceProvider);

    this.provideViewProvider =
        ReviewModule_ProvideViewFactory.create(builder.reviewModule);

    this.reviewPersenterProvider =
        ReviewPersenter_Factory.create(
            MembersInjectors.<ReviewPersenter>noOp(), privodeModelProvider, provideViewProvider);

    this.reviewActivityMembersInjector =
        ReviewActivity_MembersInjector.create(reviewPersenterProvider);
  }

  @Override
  public void inject(ReviewActivity activity) {
    reviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReviewModule reviewModule;

    private AppComponent appComponent;

    private Builder() {}

    public ReviewComponent build() {
      // Missing inputs surface as IllegalStateException at build time, naming the missing class.
      if (reviewModule == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewComponent(this);
    }

    public Builder reviewModule(ReviewModule reviewModule) {
      // Null is refused immediately, and repeated calls keep the last module.
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
