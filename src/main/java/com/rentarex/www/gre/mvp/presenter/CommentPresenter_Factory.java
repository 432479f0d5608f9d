/*
 * Supplies CommentPresenter instances for dependency injection. On every get() it pulls a model
 * and a view from the two stored providers and passes them to the CommentPresenter constructor. It
 * then applies the members injector to the new object before handing it back.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.CommentContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  private final Provider<CommentContact.ICommentModel> iCommentModelProvider;

  private final Provider<CommentContact.Commentview> commentviewProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<CommentContact.ICommentModel> iCommentModelProvider,
      Provider<CommentContact.Commentview> commentviewProvider) {
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    this.iCommentModelProvider = iCommentModelProvider;
    this.commentviewProvider = commentviewProvider;
  }

  @Override
  public CommentPresenter get() {
    // The providers are queried on each call, so whether two presenters share a model or view
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        commentPresenterMembersInjector,
        new CommentPresenter(iCommentModelProvider.get(), commentviewProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it exists as a static way to obtain the
   * factory.
   */
  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<CommentContact.ICommentModel> iCommentModelProvider,
      Provider<CommentContact.Commentview> commentviewProvider) {
    return new CommentPresenter_Factory(
        commentPresenterMembersInjector, iCommentModelProvider, commentviewProvider);
  }
}
