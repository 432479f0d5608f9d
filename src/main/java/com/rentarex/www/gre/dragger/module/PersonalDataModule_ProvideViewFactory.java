package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code PersonalDataModule.provideView()}.
 */
public final class PersonalDataModule_ProvideViewFactory implements Factory<PersonaldataContact.Personaldataview> {
    private final PersonalDataModule module;

    public PersonalDataModule_ProvideViewFactory(PersonalDataModule module) {
        this.module = module;
    }

    @Override
    public PersonaldataContact.Personaldataview get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonaldataContact.Personaldataview> create(PersonalDataModule module) {
        return new PersonalDataModule_ProvideViewFactory(module);
    }
}
