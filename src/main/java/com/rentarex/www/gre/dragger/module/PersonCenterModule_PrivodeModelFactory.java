package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code PersonCenterModule.privodeModel()}.
 */
public final class PersonCenterModule_PrivodeModelFactory implements Factory<PersonalCenterContact.IPersonalCenterModel> {
    private final PersonCenterModule module;
    private final Provider<ApiService> apiServiceProvider;

    public PersonCenterModule_PrivodeModelFactory(PersonCenterModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PersonalCenterContact.IPersonalCenterModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContact.IPersonalCenterModel> create(PersonCenterModule module, Provider<ApiService> provider) {
        return new PersonCenterModule_PrivodeModelFactory(module, provider);
    }
}
