/*
 * Dagger factory for the model binding. It keeps the module and an ApiService provider, and each
 * get pulls a service and passes it to the module's privodeModel. The component wraps this factory
 * in DoubleCheck, so in practice it runs once per component.
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class PersonCenterModuleNew_PrivodeModelFactory
    implements Factory<PersonalCenterContactNew.IPersonalCenterModel> {
  private final PersonCenterModuleNew module;

  private final Provider<ApiService> apiServiceProvider;

  public PersonCenterModuleNew_PrivodeModelFactory(
      PersonCenterModuleNew module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PersonalCenterContactNew.IPersonalCenterModel get() {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // spreading into the graph.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalCenterContactNew.IPersonalCenterModel> create(
      PersonCenterModuleNew module, Provider<ApiService> apiServiceProvider) {
    return new PersonCenterModuleNew_PrivodeModelFactory(module, apiServiceProvider);
  }
}
