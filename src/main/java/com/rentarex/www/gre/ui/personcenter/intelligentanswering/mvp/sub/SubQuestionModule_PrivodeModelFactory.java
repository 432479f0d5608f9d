/*
 * Provider that resolves an ApiService, passes it to SubQuestionModule.privodeModel and returns
 * the result. It builds a new model on each get and keeps none.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubQuestionModule_PrivodeModelFactory
    implements Factory<SubQuestionConstruct.Presenter> {
  private final SubQuestionModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SubQuestionModule_PrivodeModelFactory(
      SubQuestionModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubQuestionConstruct.Presenter get() {
    // A null from the module method surfaces here as a NullPointerException instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubQuestionConstruct.Presenter> create(
      SubQuestionModule module, Provider<ApiService> apiServiceProvider) {
    return new SubQuestionModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
