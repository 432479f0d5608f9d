/*
 * Supplies TopicTypePresenter objects to the injector. The constructor keeps a members injector
 * and two providers, one for the topic-type model and one for its view. get() combines them into a
 * new presenter on every call, with field and method injection applied after construction.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.TopicTypeContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicTypePresenter_Factory implements Factory<TopicTypePresenter> {
  private final MembersInjector<TopicTypePresenter> topicTypePresenterMembersInjector;

  private final Provider<TopicTypeContact.ITopicTypeModel> iTopicTypeModelProvider;

  private final Provider<TopicTypeContact.TopicTypeview> topicTypeviewProvider;

  public TopicTypePresenter_Factory(
      MembersInjector<TopicTypePresenter> topicTypePresenterMembersInjector,
      Provider<TopicTypeContact.ITopicTypeModel> iTopicTypeModelProvider,
      Provider<TopicTypeContact.TopicTypeview> topicTypeviewProvider) {
    this.topicTypePresenterMembersInjector = topicTypePresenterMembersInjector;
    this.iTopicTypeModelProvider = iTopicTypeModelProvider;
    this.topicTypeviewProvider = topicTypeviewProvider;
  }

  /**
   * The model and view are fetched from their providers in that order and passed to the
   * constructor. The built object is then injected and returned as is.
   */
  @Override
  public TopicTypePresenter get() {
    return MembersInjectors.injectMembers(
        topicTypePresenterMembersInjector,
        new TopicTypePresenter(iTopicTypeModelProvider.get(), topicTypeviewProvider.get()));
  }

  /**
   * Static shortcut that only calls the constructor.
   */
  public static Factory<TopicTypePresenter> create(
      MembersInjector<TopicTypePresenter> topicTypePresenterMembersInjector,
      Provider<TopicTypeContact.ITopicTypeModel> iTopicTypeModelProvider,
      Provider<TopicTypeContact.TopicTypeview> topicTypeviewProvider) {
    return new TopicTypePresenter_Factory(
        topicTypePresenterMembersInjector, iTopicTypeModelProvider, topicTypeviewProvider);
  }
}
