/*
 * Produces the ISubjectDetailModel binding by pulling an ApiService from the provider and passing
 * it to SubjectDetailModule.privodeModel. The module and provider never change after construction,
 * and every get() repeats both steps, so each call yields a new SubjectDetailModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectDetailModule_PrivodeModelFactory
    implements Factory<SubjectDetailContact.ISubjectDetailModel> {
  private final SubjectDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SubjectDetailModule_PrivodeModelFactory(
      SubjectDetailModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubjectDetailContact.ISubjectDetailModel get() {
    // Throws NullPointerException with this message if privodeModel ever returns null.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<SubjectDetailContact.ISubjectDetailModel> create(
      SubjectDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new SubjectDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
