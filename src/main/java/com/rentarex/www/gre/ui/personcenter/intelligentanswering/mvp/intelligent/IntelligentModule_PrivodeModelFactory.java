/*
 * Produces the intelligent model for Dagger. On every get() call it fetches an ApiService from its
 * provider and passes it to the module's privodeModel method, which yields a new IntelligentModel
 * each time.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntelligentModule_PrivodeModelFactory implements Factory<IntelligentConstruct.IntelligentModel> {
  private final IntelligentModule module;

  private final Provider<ApiService> apiServiceProvider;

  public IntelligentModule_PrivodeModelFactory(
      IntelligentModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntelligentConstruct.IntelligentModel get() {
    // A null from the module throws NullPointerException here, so consumers never receive a null
    // model.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntelligentConstruct.IntelligentModel> create(
      IntelligentModule module, Provider<ApiService> apiServiceProvider) {
    return new IntelligentModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
