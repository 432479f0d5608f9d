/*
 * Yields the ISubjectTypeModel binding: get() takes a fresh ApiService from the stored provider
 * and passes it to SubjectTypeModule.privodeModel. Module and provider are set once in the
 * constructor, and nothing is cached, so each get() produces a new model.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectTypeModule_PrivodeModelFactory
    implements Factory<SubjectTypeContact.ISubjectTypeModel> {
  private final SubjectTypeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public SubjectTypeModule_PrivodeModelFactory(
      SubjectTypeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SubjectTypeContact.ISubjectTypeModel get() {
    // Converts a null model into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<SubjectTypeContact.ISubjectTypeModel> create(
      SubjectTypeModule module, Provider<ApiService> apiServiceProvider) {
    return new SubjectTypeModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
