/*
 * Supplies PraticeResultPresenter instances for Dagger by combining a model provider, a view
 * provider and a members injector. get() builds a new presenter on every call from fresh provider
 * values and then runs member injection on it, so constructor arguments are always set before
 * injected fields. create() is the static way to obtain the factory.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PraticeResultPresenter}.
 */
public final class PraticeResultPresenter_Factory implements Factory<PraticeResultPresenter> {
    /**
     * Fills any injectable members of the presenter once it has been constructed.
     */
    private final MembersInjector<PraticeResultPresenter> praticeResultPresenterMembersInjector;

    private final Provider<PracticeResultContact.IPracticeResultModel> iPracticeResultModelProvider;

    private final Provider<PracticeResultContact.PracticeResultview> practiceResultviewProvider;

    public PraticeResultPresenter_Factory(
            MembersInjector<PraticeResultPresenter> praticeResultPresenterMembersInjector,
            Provider<PracticeResultContact.IPracticeResultModel> iPracticeResultModelProvider,
            Provider<PracticeResultContact.PracticeResultview> practiceResultviewProvider) {
        this.praticeResultPresenterMembersInjector = praticeResultPresenterMembersInjector;
        this.iPracticeResultModelProvider = iPracticeResultModelProvider;
        this.practiceResultviewProvider = practiceResultviewProvider;
    }

    @Override
    public PraticeResultPresenter get() {
        // Providers are queried inside get(), so scoping, if any, is decided by them rather than
        // by this factory.
        return MembersInjectors.injectMembers(
                praticeResultPresenterMembersInjector,
                new PraticeResultPresenter(
                        iPracticeResultModelProvider.get(), practiceResultviewProvider.get()));
    }

    /**
     * Does no work beyond storing the arguments in a new factory.
     */
    public static Factory<PraticeResultPresenter> create(
            MembersInjector<PraticeResultPresenter> praticeResultPresenterMembersInjector,
            Provider<PracticeResultContact.IPracticeResultModel> iPracticeResultModelProvider,
            Provider<PracticeResultContact.PracticeResultview> practiceResultviewProvider) {
        return new PraticeResultPresenter_Factory(
                praticeResultPresenterMembersInjector,
                iPracticeResultModelProvider,
                practiceResultviewProvider);
    }
}
