package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code PersonalDataModule.privodeModel()}.
 */
public final class PersonalDataModule_PrivodeModelFactory implements Factory<PersonaldataContact.IPersonaldataModel> {
    private final PersonalDataModule module;
    private final Provider<ApiService> apiServiceProvider;

    public PersonalDataModule_PrivodeModelFactory(PersonalDataModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PersonaldataContact.IPersonaldataModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonaldataContact.IPersonaldataModel> create(PersonalDataModule module, Provider<ApiService> provider) {
        return new PersonalDataModule_PrivodeModelFactory(module, provider);
    }
}
