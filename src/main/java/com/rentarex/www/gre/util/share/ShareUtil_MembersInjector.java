/*
 * Sets the apiService field of an existing ShareUtil to a value taken from a Provider, either
 * through the MembersInjector interface or through the static helper.
 */
package com.rentarex.www.gre.util.share;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShareUtil_MembersInjector implements MembersInjector<ShareUtil> {
  private final Provider<ApiService> apiServiceProvider;

  public ShareUtil_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ShareUtil> create(Provider<ApiService> apiServiceProvider) {
    return new ShareUtil_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ShareUtil instance) {
    // A null instance fails here with NullPointerException before the provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check the instance for null, and it uses the
   * provider passed in rather than the stored one.
   */
  public static void injectApiService(ShareUtil instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
