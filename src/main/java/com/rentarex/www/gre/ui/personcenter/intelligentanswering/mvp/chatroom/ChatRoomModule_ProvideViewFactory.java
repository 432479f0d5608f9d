package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code ChatRoomModule.provideView()}.
 */
public final class ChatRoomModule_ProvideViewFactory implements Factory<ChatRoomConstruct.View> {
    private final ChatRoomModule module;

    public ChatRoomModule_ProvideViewFactory(ChatRoomModule module) {
        this.module = module;
    }

    @Override
    public ChatRoomConstruct.View get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatRoomConstruct.View> create(ChatRoomModule module) {
        return new ChatRoomModule_ProvideViewFactory(module);
    }
}
