/*
 * Supplies the ITeacherDetailModel binding by pulling an ApiService from the provider and giving
 * it to TeacherDetailModule.privodeModel. Module and provider are fixed at construction; each
 * get() repeats the provider lookup and the module call, so every request produces a separate
 * TeacherDetailModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherDetailModule_PrivodeModelFactory
    implements Factory<TeacherDetailContact.ITeacherDetailModel> {
  private final TeacherDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public TeacherDetailModule_PrivodeModelFactory(
      TeacherDetailModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeacherDetailContact.ITeacherDetailModel get() {
    // Throws NullPointerException with this message instead of returning a null model.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning the Factory type.
   */
  public static Factory<TeacherDetailContact.ITeacherDetailModel> create(
      TeacherDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new TeacherDetailModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
