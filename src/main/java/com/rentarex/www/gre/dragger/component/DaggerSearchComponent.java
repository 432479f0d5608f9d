package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.SearchModule;
import com.rentarex.www.gre.dragger.module.SearchModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.SearchModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.SearchContentPresenter;
import com.rentarex.www.gre.mvp.presenter.SearchContentPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.SearchContract;
import com.rentarex.www.gre.ui.activity.search.SearchQuestionActivity;
import com.rentarex.www.gre.ui.activity.search.SearchQuestionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SearchContentPresenter> searchContentPresenterProvider;

  private Provider<SearchContract.ISearchModel> privodeModelProvider;

  private Provider<SearchContract.SearchContentView> provideViewProvider;

  private MembersInjector<SearchQuestionActivity> searchQuestionActivityMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        SearchModule_PrivodeModelFactory.create(builder.searchModule, getApiServiceProvider);

    this.provideViewProvider =
        SearchModule_ProvideViewFactory.create(builder.searchModule);

    this.searchContentPresenterProvider =
        SearchContentPresenter_Factory.create(
            MembersInjectors.<SearchContentPresenter>noOp(), privodeModelProvider, provideViewProvider);

    this.searchQuestionActivityMembersInjector =
        SearchQuestionActivity_MembersInjector.create(searchContentPresenterProvider);
  }

  @Override
  public void inject(SearchQuestionActivity activity) {
    searchQuestionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
