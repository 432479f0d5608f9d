/*
 * Wires the chat-room screen's dependencies. The Builder collects a ChatRoomModule and an
 * AppComponent. initialize then chains providers: ApiService comes from AppComponent, the model
 * and view come from the module, those feed ChatRoomPresenterNew, and the presenter feeds the
 * members injector for IntelligentRoomActivity. Calling inject runs that injector on an activity,
 * which pulls a presenter through the chain. build throws unless both parts were set, so the
 * providers never see a missing module or app component.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.chatroom;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentRoomActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentRoomActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatRoomComponent implements ChatRoomComponent {
  private Provider<ChatRoomConstruct.IChatRoomModel> privodeModelProvider;

  private Provider<ChatRoomConstruct.View> provideViewProvider;

  private MembersInjector<IntelligentRoomActivity> intelligentRoomActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ChatRoomPresenterNew> chatRoomPresenterNewProvider;

  private DaggerChatRoomComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts AppComponent.getApiService to a Provider. Each get() asks the app component again and
    // throws NullPointerException with the message below if it returns null.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            return Preconditions.checkNotNull(
                appComponent.getApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.privodeModelProvider =
        ChatRoomModule_PrivodeModelFactory.create(builder.chatRoomModule, getApiServiceProvider);

    this.provideViewProvider =
        ChatRoomModule_ProvideViewFactory.create(builder.chatRoomModule);

    // The presenter needs no member injection, so a no-op injector is passed. This must follow the
    // model and view assignments above, because create stores the provider references as they are
    // at this moment.
    this.chatRoomPresenterNewProvider =
        ChatRoomPresenterNew_Factory.create(
            MembersInjectors.<ChatRoomPresenterNew>noOp(),
            privodeModelProvider,
            provideViewProvider);

    this.intelligentRoomActivityMembersInjector =
        IntelligentRoomActivity_MembersInjector.create(chatRoomPresenterNewProvider);
  }

  @Override
  public void inject(IntelligentRoomActivity fragment) {
    intelligentRoomActivityMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ChatRoomModule chatRoomModule;

    private AppComponent appComponent;

    private Builder() {}

    public ChatRoomComponent build() {
      // Both checks run before construction, so a missing part fails here rather than later inside
      // a provider.
      if (chatRoomModule == null) {
        throw new IllegalStateException(ChatRoomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatRoomComponent(this);
    }

    public Builder chatRoomModule(ChatRoomModule chatRoomModule) {
      this.chatRoomModule = Preconditions.checkNotNull(chatRoomModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
