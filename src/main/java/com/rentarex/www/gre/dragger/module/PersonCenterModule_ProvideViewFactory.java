package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code PersonCenterModule.provideView()}.
 */
public final class PersonCenterModule_ProvideViewFactory implements Factory<PersonalCenterContact.PersonalCenterview> {
    private final PersonCenterModule module;

    public PersonCenterModule_ProvideViewFactory(PersonCenterModule module) {
        this.module = module;
    }

    @Override
    public PersonalCenterContact.PersonalCenterview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContact.PersonalCenterview> create(PersonCenterModule module) {
        return new PersonCenterModule_ProvideViewFactory(module);
    }
}
