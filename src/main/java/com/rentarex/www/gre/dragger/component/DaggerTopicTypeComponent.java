/*
 * Assembles the objects that TopicTypeActivity needs. Builder takes a TopicTypeModule and an
 * AppComponent. initialize links the ApiService from AppComponent into the module's model factory,
 * joins that model provider with the module's view provider in the TopicTypePresenter factory, and
 * hands the presenter provider to the activity's members injector. inject only runs that injector,
 * so the graph is built once per component instance.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.TopicTypeModule;
import com.rentarex.www.gre.dragger.module.TopicTypeModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.TopicTypeModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.TopicTypePresenter;
import com.rentarex.www.gre.mvp.presenter.TopicTypePresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;
import com.rentarex.www.gre.ui.activity.TopicTypeActivity;
import com.rentarex.www.gre.ui.activity.TopicTypeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTopicTypeComponent implements TopicTypeComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<TopicTypeContact.ITopicTypeModel> privodeModelProvider;

  private Provider<TopicTypeContact.TopicTypeview> provideViewProvider;

  private Provider<TopicTypePresenter> topicTypePresenterProvider;

  private MembersInjector<TopicTypeActivity> topicTypeActivityMembersInjector;

  private DaggerTopicTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous provider over AppComponent.getApiService. A null result throws
    // NullPointerException with the message below instead of passing null on.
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

    // Depends on getApiServiceProvider already being assigned, and must itself come before the
    // presenter factory, which takes it along with the view provider.
    this.privodeModelProvider =
        TopicTypeModule_PrivodeModelFactory.create(builder.topicTypeModule, getApiServiceProvider);

    this.provideViewProvider = TopicTypeModule_ProvideViewFactory.create(builder.topicTypeModule);

    this.topicTypePresenterProvider =
        TopicTypePresenter_Factory.create(
            MembersInjectors.<TopicTypePresenter>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.topicTypeActivityMembersInjector =
        TopicTypeActivity_MembersInjector.create(topicTypePresenterProvider);
  }

  @Override
  public void inject(TopicTypeActivity activity) {
    topicTypeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TopicTypeModule topicTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped. The module is checked first, so
     * with neither set the message names TopicTypeModule.
     */
    public TopicTypeComponent build() {
      if (topicTypeModule == null) {
        throw new IllegalStateException(TopicTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTopicTypeComponent(this);
    }

    public Builder topicTypeModule(TopicTypeModule topicTypeModule) {
      this.topicTypeModule = Preconditions.checkNotNull(topicTypeModule);
      return this;
    }

    /**
     * Null is refused at once with NullPointerException; a second call overwrites the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
