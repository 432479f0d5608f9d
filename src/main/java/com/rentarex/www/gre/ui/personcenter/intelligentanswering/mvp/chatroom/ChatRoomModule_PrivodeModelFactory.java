/*
 * Factory for the model binding. Each get() takes an ApiService from its provider, passes it to
 * ChatRoomModule.privodeModel and returns the result. create builds a factory from a module and a
 * provider. Neither the module nor the provider is checked for null on construction.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatRoomModule_PrivodeModelFactory implements Factory<ChatRoomConstruct.IChatRoomModel> {
  private final ChatRoomModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ChatRoomModule_PrivodeModelFactory(ChatRoomModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatRoomConstruct.IChatRoomModel get() {
    // A null result from the module is rejected with the quoted message instead of being handed to
    // the injection target.
    return Preconditions.checkNotNull(
        module.privodeModel(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRoomConstruct.IChatRoomModel> create(
      ChatRoomModule module, Provider<ApiService> apiServiceProvider) {
    return new ChatRoomModule_PrivodeModelFactory(module, apiServiceProvider);
  }
}
