/*
 * Dagger module that returns the View given to its constructor and builds a ChatRoomModel from the
 * graph's ApiService.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatRoomModule {

    private ChatRoomConstruct.View view;

    public ChatRoomModule(ChatRoomConstruct.View view) {
        this.view = view;
    }

    @Provides
    public ChatRoomConstruct.View provideView() {
        return view;
    }

    @Provides
    public ChatRoomConstruct.IChatRoomModel privodeModel(ApiService apiService) {
        return new ChatRoomModel(apiService);
    }
}
