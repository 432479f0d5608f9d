/*
 * Builds the online mock screen's object graph. Builder.build() requires an OnlineMockModule and
 * an AppComponent and then hands itself to the private constructor, which runs initialize. That
 * method adapts the AppComponent's ApiService into a provider, passes it together with the module
 * to the model factory, takes the view from the module, combines model and view into the presenter
 * provider, and wraps that in the injector. inject() simply applies this injector to an
 * OnlineMockActivity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.OnlineMockModule;
import com.rentarex.www.gre.dragger.module.OnlineMockModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.OnlineMockModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.OnlineMockPresenter;
import com.rentarex.www.gre.mvp.presenter.OnlineMockPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;
import com.rentarex.www.gre.ui.activity.OnlineMockActivity;
import com.rentarex.www.gre.ui.activity.OnlineMockActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnlineMockComponent implements OnlineMockComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<OnlineMockContact.IOnlineMockModel> privodeModelProvider;

    private Provider<OnlineMockContact.OnlineMockview> provideViewProvider;

    private Provider<OnlineMockPresenter> onlineMockPresenterProvider;

    private MembersInjector<OnlineMockActivity> onlineMockActivityMembersInjector;

    /**
     * Reachable only from Builder.build(), after both null checks. Running initialize in the
     * constructor leaves no window in which inject could see unset fields.
     */
    private DaggerOnlineMockComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Bridges the AppComponent method into a Provider. The checkNotNull call converts a null
        // ApiService into a NullPointerException with this message, on every get().
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Captured once from the builder, so later calls on the same builder do not
                    // change what this component uses.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each assignment depends on fields set before it, so reordering these statements would
        // feed a null provider into a create call.
        this.privodeModelProvider =
                OnlineMockModule_PrivodeModelFactory.create(
                        builder.onlineMockModule, getApiServiceProvider);

        this.provideViewProvider =
                OnlineMockModule_ProvideViewFactory.create(builder.onlineMockModule);

        // The noOp members injector leaves the presenter without field injection; model and view
        // arrive as constructor-side providers, and none of them is cached here.
        this.onlineMockPresenterProvider =
                OnlineMockPresenter_Factory.create(MembersInjectors.<OnlineMockPresenter>noOp(),privodeModelProvider, provideViewProvider);

        this.onlineMockActivityMembersInjector =
                OnlineMockActivity_MembersInjector.create(onlineMockPresenterProvider);
    }

    @Override
    public void inject(OnlineMockActivity onlineMockActivity) {
        // The chain is only asked for values from here, since initialize never calls get() on any
        // provider.
        onlineMockActivityMembersInjector.injectMembers(onlineMockActivity);
    }

    public static final class Builder {
        private OnlineMockModule onlineMockModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public OnlineMockComponent build() {
            // The module check comes first, so if both inputs are absent the message names
            // OnlineMockModule only.
            if (onlineMockModule == null) {
                throw new IllegalStateException(
                        OnlineMockModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOnlineMockComponent(this);
        }

        public Builder onlineMockModule(OnlineMockModule onlineMockModule) {
            // A null argument throws NullPointerException here, at the setter, instead of being
            // stored.
            this.onlineMockModule = Preconditions.checkNotNull(onlineMockModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
