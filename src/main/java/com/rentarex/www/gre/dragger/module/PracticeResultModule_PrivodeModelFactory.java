package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.PracticeResultContact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@code PracticeResultModule.privodeModel()}.
 */
public final class PracticeResultModule_PrivodeModelFactory implements Factory<PracticeResultContact.IPracticeResultModel> {
    private final PracticeResultModule module;
    private final Provider<ApiService> apiServiceProvider;

    public PracticeResultModule_PrivodeModelFactory(PracticeResultModule module, Provider<ApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public PracticeResultContact.IPracticeResultModel get() {
        return Preconditions.checkNotNull(module.privodeModel(apiServiceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PracticeResultContact.IPracticeResultModel> create(PracticeResultModule module, Provider<ApiService> provider) {
        return new PracticeResultModule_PrivodeModelFactory(module, provider);
    }
}
