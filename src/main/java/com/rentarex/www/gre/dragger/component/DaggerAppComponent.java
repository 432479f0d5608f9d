/*
 * Builds the application-wide object graph. OkHttpClient feeds Retrofit, which feeds ApiService,
 * while the Application from AppModule feeds RxErrorHandler. Each of the five providers is wrapped
 * in DoubleCheck, so each object is created on first request and the same instance is returned
 * afterwards by this component. The getters expose these objects to dependent components such as
 * the comment and address components, and inject fills ShareUtil's fields with ApiService. Builder
 * supplies a default HttpModule but requires an AppModule.
 */
package com.rentarex.www.gre.dragger.component;

import android.app.Application;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.rx.RxErrorHandler;
import com.rentarex.www.gre.dragger.module.AppModule;
import com.rentarex.www.gre.dragger.module.AppModule_ProvideApplicationFactory;
import com.rentarex.www.gre.dragger.module.HttpModule;
import com.rentarex.www.gre.dragger.module.HttpModule_ProvideApiServiceFactory;
import com.rentarex.www.gre.dragger.module.HttpModule_ProvideErrorHandlderFactory;
import com.rentarex.www.gre.dragger.module.HttpModule_ProvideOkHttpClientFactory;
import com.rentarex.www.gre.dragger.module.HttpModule_ProvideRetrofitFactory;
import com.rentarex.www.gre.util.share.ShareUtil;
import com.rentarex.www.gre.util.share.ShareUtil_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<RxErrorHandler> provideErrorHandlderProvider;

  private MembersInjector<ShareUtil> shareUtilMembersInjector;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are created in dependency order, with each factory receiving the provider assigned
    // just above it, so the fields must be set in this sequence.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(
                builder.httpModule, provideOkHttpClientProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApiServiceFactory.create(
                builder.httpModule, provideRetrofitProvider));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    // The error handler depends on the Application provider assigned above, not on the HTTP chain.
    this.provideErrorHandlderProvider =
        DoubleCheck.provider(
            HttpModule_ProvideErrorHandlderFactory.create(
                builder.httpModule, provideApplicationProvider));

    // ShareUtil receives the same cached ApiService instance that getApiService returns.
    this.shareUtilMembersInjector = ShareUtil_MembersInjector.create(provideApiServiceProvider);
  }

  @Override
  public ApiService getApiService() {
    // The first call triggers the whole chain, OkHttpClient then Retrofit then ApiService. Later
    // calls return the cached instance.
    return provideApiServiceProvider.get();
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public RxErrorHandler getRxErrorHandler() {
    return provideErrorHandlderProvider.get();
  }

  @Override
  public void inject(ShareUtil shareUtil) {
    shareUtilMembersInjector.injectMembers(shareUtil);
  }

  public static final class Builder {
    private HttpModule httpModule;

    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // HttpModule falls back to its no-argument constructor. A missing AppModule has no such
      // fallback and throws IllegalStateException.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on null here, before build is reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
