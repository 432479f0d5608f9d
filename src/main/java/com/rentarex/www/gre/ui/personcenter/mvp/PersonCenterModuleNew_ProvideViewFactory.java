package com.rentarex.www.gre.ui.personcenter.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@code PersonCenterModuleNew.provideView()}.
 */
public final class PersonCenterModuleNew_ProvideViewFactory implements Factory<PersonalCenterContactNew.PersonalCenterViewNew> {
    private final PersonCenterModuleNew module;

    public PersonCenterModuleNew_ProvideViewFactory(PersonCenterModuleNew module) {
        this.module = module;
    }

    @Override
    public PersonalCenterContactNew.PersonalCenterViewNew get() {
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PersonalCenterContactNew.PersonalCenterViewNew> create(PersonCenterModuleNew module) {
        return new PersonCenterModuleNew_ProvideViewFactory(module);
    }
}
