/*
 * Prepares injection for OnlineModuleTestActivity. The Builder takes an OnlineTestModule and an
 * AppComponent, and build() checks that both are present before constructing the component.
 * initialize connects the ApiService from the AppComponent to the model factory, takes the view
 * from the module, and feeds both into the OnlineModuleTextPresenter provider. It finally builds
 * the activity members injector from that provider, and inject() applies this injector to whatever
 * activity it is given.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.OnlineTestModule;
import com.rentarex.www.gre.dragger.module.OnlineTestModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.OnlineTestModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.OnlineModuleTextPresenter;
import com.rentarex.www.gre.mvp.presenter.OnlineModuleTextPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineModuleTestContact;
import com.rentarex.www.gre.ui.activity.OnlineModuleTestActivity;
import com.rentarex.www.gre.ui.activity.OnlineModuleTestActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnlineModuleTextComponent implements OnlineModuleTextComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<OnlineModuleTestContact.IOnlineModuleTestModel> privodeModelProvider;

    private Provider<OnlineModuleTestContact.OnlineModuleTestview> provideViewProvider;

    private Provider<OnlineModuleTextPresenter> onlineModuleTextPresenterProvider;

    private MembersInjector<OnlineModuleTestActivity> onlineModuleTestActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build() after validation. initialize fills all
     * fields before the constructor returns.
     */
    private DaggerOnlineModuleTextComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Wraps AppComponent.getApiService() as a Provider. On every get() a null result is turned
        // into a NullPointerException with this message.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Fixed at initialize time, so changing the builder after build() has no
                    // effect on this instance.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Fields are assigned in the order their consumers need them; this create reads
        // getApiServiceProvider, which must already be set.
        this.privodeModelProvider =
                OnlineTestModule_PrivodeModelFactory.create(
                        builder.onlineTestModule, getApiServiceProvider);

        this.provideViewProvider =
                OnlineTestModule_ProvideViewFactory.create(builder.onlineTestModule);

        // The noOp injector gives the presenter no field injection, so it is built solely from the
        // model and view providers, neither of them cached here.
        this.onlineModuleTextPresenterProvider =
                OnlineModuleTextPresenter_Factory.create(
                        MembersInjectors.<OnlineModuleTextPresenter>noOp(),
                        privodeModelProvider,
                        provideViewProvider);

        this.onlineModuleTestActivityMembersInjector =
                OnlineModuleTestActivity_MembersInjector.create(onlineModuleTextPresenterProvider);
    }

    @Override
    public void inject(OnlineModuleTestActivity effectActivity) {
        // Nothing was requested from the providers during build; the ApiService is first obtained
        // when this injection runs through the chain.
        onlineModuleTestActivityMembersInjector.injectMembers(effectActivity);
    }

    public static final class Builder {
        private OnlineTestModule onlineTestModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public OnlineModuleTextComponent build() {
            // Because this check runs first, a builder missing both inputs reports
            // OnlineTestModule alone.
            if (onlineTestModule == null) {
                throw new IllegalStateException(
                        OnlineTestModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOnlineModuleTextComponent(this);
        }

        /**
         * Null is refused here with a NullPointerException, so a stored module is never null.
         */
        public Builder onlineTestModule(OnlineTestModule onlineTestModule) {
            this.onlineTestModule = Preconditions.checkNotNull(onlineTestModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
