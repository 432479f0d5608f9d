/*
 * Provides the ITopicTypeModel binding: get() obtains an ApiService from the stored provider and
 * passes it to TopicTypeModule.privodeModel. Module and provider are set once, and no result is
 * kept between calls.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicTypeModule_PrivodeModelFactory
    implements Factory<TopicTypeContact.ITopicTypeModel> {
  private final TopicTypeModule module;

  private final Provider<ApiService> apiServiceProvider;

  public TopicTypeModule_PrivodeModelFactory(
      TopicTypeModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TopicTypeContact.ITopicTypeModel get() {
    // A null from privodeModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<TopicTypeContact.ITopicTypeModel> create(
      TopicTypeModule module, Provider<ApiService> apiServiceProvider) {
    return new TopicTypeModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
