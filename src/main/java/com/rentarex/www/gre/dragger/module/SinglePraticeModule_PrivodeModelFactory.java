/*
 * Supplies the ISinglePraticeModel binding by handing an ApiService, taken from the stored
 * provider, to the stored SinglePraticeModule's privodeModel method. Both collaborators are fixed
 * at construction, and every get() call asks the provider and the module again, with no caching in
 * this class.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SinglePraticeModule_PrivodeModelFactory implements Factory<SinglePraticeContact.ISinglePraticeModel> {
  private final SinglePraticeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SinglePraticeModule_PrivodeModelFactory(
      SinglePraticeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SinglePraticeContact.ISinglePraticeModel get() {
    // A null result from privodeModel throws NullPointerException with this message, so a missing
    // model fails here rather than at the injection site.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that returns the instance typed as the Factory interface.
   */
  public static Factory<SinglePraticeContact.ISinglePraticeModel> create(
      SinglePraticeModule module, Provider<ApiService> apiServiceProvider) {
    return new SinglePraticeModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
