/*
 * Wires up the personal data screen. A Builder needs a PersonalDataModule and an AppComponent, and
 * build() throws IllegalStateException if either was never set. The private constructor then calls
 * initialize, which turns the AppComponent's ApiService into a provider, passes it with the module
 * to the model factory, takes the view from the module, and feeds model and view into the
 * presenter provider. The activity members injector is built from that presenter provider, and
 * inject() applies it to a PersonalDataActivity.
 */
package com.rentarex.www.gre.dragger.component;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.dragger.module.PersonalDataModule;
import com.rentarex.www.gre.dragger.module.PersonalDataModule_PrivodeModelFactory;
import com.rentarex.www.gre.dragger.module.PersonalDataModule_ProvideViewFactory;
import com.rentarex.www.gre.mvp.presenter.PersonalDataPresenter;
import com.rentarex.www.gre.mvp.presenter.PersonalDataPresenter_Factory;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalDataComponent implements PersonalDataComponent {
    private Provider<ApiService> getApiServiceProvider;

    private Provider<PersonaldataContact.IPersonaldataModel> privodeModelProvider;

    private Provider<PersonaldataContact.Personaldataview> provideViewProvider;

    private Provider<PersonalDataPresenter> personalDataPresenterProvider;

    private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

    /**
     * Only Builder.build() can call this, so both inputs are already known to be non-null when
     * initialize reads them.
     */
    private DaggerPersonalDataComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get() calls the captured AppComponent again. A null ApiService raises a
        // NullPointerException with this message instead of being handed to the model.
        this.getApiServiceProvider =
                new Factory<ApiService>() {
                    // Taken from the builder once, so later builder calls cannot swap the
                    // AppComponent this component uses.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The statements run in dependency order; this one uses getApiServiceProvider, and the
        // presenter line below uses both module providers.
        this.privodeModelProvider =
                PersonalDataModule_PrivodeModelFactory.create(
                        builder.personalDataModule, getApiServiceProvider);

        this.provideViewProvider =
                PersonalDataModule_ProvideViewFactory.create(builder.personalDataModule);

        // noOp means no member injection is done on the presenter, so the model and view providers
        // are its whole input. There is no caching layer around either one.
        this.personalDataPresenterProvider =
                PersonalDataPresenter_Factory.create(
                        MembersInjectors.<PersonalDataPresenter>noOp(),
                        privodeModelProvider,
                        provideViewProvider);

        this.personalDataActivityMembersInjector =
                PersonalDataActivity_MembersInjector.create(personalDataPresenterProvider);
    }

    @Override
    public void inject(PersonalDataActivity personalDataActivity) {
        // Provider values are first requested by this call, since initialize only built providers
        // and never called get().
        personalDataActivityMembersInjector.injectMembers(personalDataActivity);
    }

    public static final class Builder {
        private PersonalDataModule personalDataModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public PersonalDataComponent build() {
            // The module is checked first, so with both inputs missing the error names
            // PersonalDataModule only.
            if (personalDataModule == null) {
                throw new IllegalStateException(
                        PersonalDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalDataComponent(this);
        }

        public Builder personalDataModule(PersonalDataModule personalDataModule) {
            // Throws NullPointerException for null, so build() fails only when this setter was
            // never called.
            this.personalDataModule = Preconditions.checkNotNull(personalDataModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
