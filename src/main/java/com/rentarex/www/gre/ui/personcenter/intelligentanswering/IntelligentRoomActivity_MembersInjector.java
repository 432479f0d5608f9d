/*
 * Sets the activity's mPresenter from a Provider. create wraps the provider, and each
 * injectMembers call takes one presenter from it and writes it into the given instance. A null
 * instance is rejected with a NullPointerException before the provider is touched.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom.ChatRoomPresenterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentRoomActivity_MembersInjector implements MembersInjector<IntelligentRoomActivity> {
  private final Provider<ChatRoomPresenterNew> mPresenterProvider;

  public IntelligentRoomActivity_MembersInjector(Provider<ChatRoomPresenterNew> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntelligentRoomActivity> create(
      Provider<ChatRoomPresenterNew> mPresenterProvider) {
    return new IntelligentRoomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntelligentRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether the same presenter comes back depends on how
    // the provider was built.
    instance.mPresenter = mPresenterProvider.get();
  }
}
