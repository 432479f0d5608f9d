/*
 * Builds a ChatRoomPresenterNew for Dagger on each get() call. It takes one model and one view
 * from the stored providers and passes them to the constructor. The new object then goes through
 * the members injector before it is returned. The static create method is how a component wires in
 * the same three dependencies the constructor takes.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatRoomPresenterNew_Factory implements Factory<ChatRoomPresenterNew> {
  private final MembersInjector<ChatRoomPresenterNew> chatRoomPresenterNewMembersInjector;

  /**
   * Supplies the IChatRoomModel, which is passed first to the presenter constructor.
   */
  private final Provider<ChatRoomConstruct.IChatRoomModel> presenterProvider;

  private final Provider<ChatRoomConstruct.View> viewProvider;

  public ChatRoomPresenterNew_Factory(
      MembersInjector<ChatRoomPresenterNew> chatRoomPresenterNewMembersInjector,
      Provider<ChatRoomConstruct.IChatRoomModel> presenterProvider,
      Provider<ChatRoomConstruct.View> viewProvider) {
    this.chatRoomPresenterNewMembersInjector = chatRoomPresenterNewMembersInjector;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChatRoomPresenterNew get() {
    // Nothing is cached here, so every call asks both providers again and returns a brand-new
    // presenter.
    return MembersInjectors.injectMembers(
        chatRoomPresenterNewMembersInjector,
        new ChatRoomPresenterNew(presenterProvider.get(), viewProvider.get()));
  }

  public static Factory<ChatRoomPresenterNew> create(
      MembersInjector<ChatRoomPresenterNew> chatRoomPresenterNewMembersInjector,
      Provider<ChatRoomConstruct.IChatRoomModel> presenterProvider,
      Provider<ChatRoomConstruct.View> viewProvider) {
    return new ChatRoomPresenterNew_Factory(
        chatRoomPresenterNewMembersInjector, presenterProvider, viewProvider);
  }
}
