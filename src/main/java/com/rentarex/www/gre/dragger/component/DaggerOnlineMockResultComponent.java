/*
 * Creates the dependency chain for the online mock result screen. Callers go through builder(),
 * supply an OnlineMockResultModule and an AppComponent, and call build(). build() checks both
 * inputs and constructs the component, whose initialize wires the providers. The ApiService from
 * the AppComponent feeds the module's model provider, and the module also supplies the view. The
 * presenter provider takes model and view, and the activity members injector takes the presenter
 * provider. inject() then runs that injector on an OnlineMockResultActivity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.OnlineMockResultModule;
import com.rentarex.www.gre.dragger.module.OnlineMockResultModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.OnlineMockResultModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.OnlineMockResultPresenter;
import com.rentarex.www.gre.mvp.presenter.OnlineMockResultPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockResultContact;
import com.rentarex.www.gre.ui.activity.OnlineMockResultActivity;
import com.rentarex.www.gre.ui.activity.OnlineMockResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnlineMockResultComponent implements OnlineMockResultComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<OnlineMockResultContact.IOnlineMockResultModel> privodeModelProvider;

    private Provider<OnlineMockResultContact.OnlineMockResultView> provideViewProvider;

    private Provider<OnlineMockResultPresenter> onlineMockResultPresenterProvider;

    private MembersInjector<OnlineMockResultActivity> onlineMockResultActivityMembersInjector;

    /**
     * Only Builder.build() calls this, and only after both inputs have been checked, so initialize
     * always sees a non-null module and AppComponent.
     */
    private DaggerOnlineMockResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The anonymous Factory asks the AppComponent for the ApiService on each get(), and fails
        // with a NullPointerException carrying this message if the AppComponent returns null.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // A copy of the builder's value taken during initialize. Reassigning the
                    // builder later leaves this component on the AppComponent it was built with.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The order is fixed by dependencies: the model needs getApiServiceProvider, and the
        // presenter needs both this provider and the view provider. Swapping steps would pass
        // null.
        this.privodeModelProvider =
                OnlineMockResultModule_PrivodeModelFactory.create(
                        builder.onlineMockResultModule, getApiServiceProvider);

        this.provideViewProvider =
                OnlineMockResultModule_ProvideViewFactory.create(builder.onlineMockResultModule);

        // Passing noOp means the presenter receives no member injection after construction; the
        // two providers are its only inputs.
        this.onlineMockResultPresenterProvider =
                OnlineMockResultPresenter_Factory.create(
                        MembersInjectors.<OnlineMockResultPresenter>noOp(),
                        privodeModelProvider,
                        provideViewProvider);

        // The activity injector depends only on the presenter provider, so it is created last,
        // once that provider exists.
        this.onlineMockResultActivityMembersInjector =
                OnlineMockResultActivity_MembersInjector.create(onlineMockResultPresenterProvider);
    }

    @Override
    public void inject(OnlineMockResultActivity onlineMockResultActivity) {
        // The providers are first asked for values here, because initialize created them without
        // calling get().
        onlineMockResultActivityMembersInjector.injectMembers(onlineMockResultActivity);
    }

    public static final class Builder {
        private OnlineMockResultModule onlineMockResultModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public OnlineMockResultComponent build() {
            // Checked in order, so a builder lacking both inputs throws with the
            // OnlineMockResultModule name only.
            if (onlineMockResultModule == null) {
                throw new IllegalStateException(
                        OnlineMockResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOnlineMockResultComponent(this);
        }

        public Builder onlineMockResultModule(OnlineMockResultModule onlineMockResultModule) {
            // checkNotNull throws NullPointerException for a null module, keeping the field either
            // unset or non-null.
            this.onlineMockResultModule = Preconditions.checkNotNull(onlineMockResultModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
