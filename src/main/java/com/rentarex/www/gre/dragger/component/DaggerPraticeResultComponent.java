/*
 * Assembles the practice result screen. The Builder gathers a PracticeResultModule and an
 * AppComponent, and build() checks both before calling the private constructor. The constructor
 * runs initialize, which chains the providers: ApiService from the AppComponent, the model from
 * the module plus that ApiService provider, the view from the module, then a
 * PraticeResultPresenter provider from model and view. The result is a members injector that
 * inject() runs on a PracticeResultActivity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.PracticeResultModule;
import com.rentarex.www.gre.dragger.module.PracticeResultModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.PracticeResultModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.PraticeResultPresenter;
import com.rentarex.www.gre.mvp.presenter.PraticeResultPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;
import com.rentarex.www.gre.ui.activity.PracticeResultActivity;
import com.rentarex.www.gre.ui.activity.PracticeResultActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPraticeResultComponent implements PraticeResultComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<PracticeResultContact.IPracticeResultModel> privodeModelProvider;

    private Provider<PracticeResultContact.PracticeResultview> provideViewProvider;

    private Provider<PraticeResultPresenter> praticeResultPresenterProvider;

    private MembersInjector<PracticeResultActivity> practiceResultActivityMembersInjector;

    /**
     * Private, so creation always goes through Builder.build(). initialize runs here, so every
     * field is assigned before the component is returned.
     */
    private DaggerPraticeResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Turns the AppComponent method into a Provider. Each get() calls it again and turns a
        // null ApiService into a NullPointerException carrying this message.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Copied from the builder during initialize, so reassigning the builder
                    // afterwards leaves this component unchanged.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Each step reads the fields set before it. Reordering them would give a create call a
        // provider that is still null.
        this.privodeModelProvider =
                PracticeResultModule_PrivodeModelFactory.create(
                        builder.practiceResultModule, getApiServiceProvider);

        this.provideViewProvider =
                PracticeResultModule_ProvideViewFactory.create(builder.practiceResultModule);

        // The noOp members injector leaves the presenter without field injection; it is built only
        // from the model and view providers, and none of them is cached.
        this.praticeResultPresenterProvider =
                PraticeResultPresenter_Factory.create(
                        MembersInjectors.<PraticeResultPresenter>noOp(),
                        privodeModelProvider,
                        provideViewProvider);

        this.practiceResultActivityMembersInjector =
                PracticeResultActivity_MembersInjector.create(praticeResultPresenterProvider);
    }

    @Override
    public void inject(PracticeResultActivity practiceResultActivity) {
        // initialize never called get() on any provider, so the ApiService and presenter chain is
        // first used during this injection.
        practiceResultActivityMembersInjector.injectMembers(practiceResultActivity);
    }

    public static final class Builder {
        private PracticeResultModule practiceResultModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public PraticeResultComponent build() {
            // These checks run in sequence, so a builder missing both inputs reports
            // PracticeResultModule alone.
            if (practiceResultModule == null) {
                throw new IllegalStateException(
                        PracticeResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPraticeResultComponent(this);
        }

        public Builder practiceResultModule(PracticeResultModule practiceResultModule) {
            // A null module fails here with NullPointerException, so the stored field is either
            // unset or non-null.
            this.practiceResultModule = Preconditions.checkNotNull(practiceResultModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
