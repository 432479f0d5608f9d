/*
 * Dagger component that injects IntelligentRoomActivity using ChatRoomModule's bindings together
 * with those AppComponent exposes, under FragmentScope.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.dragger.FragmentScope;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentRoomActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatRoomModule.class)
public interface ChatRoomComponent {
    void inject(IntelligentRoomActivity activity);
}
