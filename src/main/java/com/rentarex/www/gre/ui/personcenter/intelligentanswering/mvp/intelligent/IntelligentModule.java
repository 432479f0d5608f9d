/*
 * Supplies the intelligent screen's dependencies. It keeps the view passed in at construction and
 * hands back that same object every time. Each model request creates a new IntelligentModel around
 * the given ApiService.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.Module;
import dagger.Provides;

@Module
public class IntelligentModule {
    private IntelligentConstruct.IntelligentView viewNew;

    public IntelligentModule(IntelligentConstruct.IntelligentView view) {
        this.viewNew = view;
    }

    @Provides
    public IntelligentConstruct.IntelligentView provideView() {
        return viewNew;
    }

    @Provides
    public IntelligentConstruct.IntelligentModel privodeModel(ApiService apiService) {
        return new IntelligentModel(apiService);
    }

}
