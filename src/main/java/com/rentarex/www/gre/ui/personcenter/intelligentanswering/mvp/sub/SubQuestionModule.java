/*
 * Supplies the view passed in at construction, plus a new SubQuestionModel built on the injected
 * ApiService, as the Presenter contract.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub;

import com.rentarex.www.gre.common.http.ApiService;

import dagger.Provides;

@dagger.Module
public class SubQuestionModule {
    private SubQuestionConstruct.View view;

    public SubQuestionModule(SubQuestionConstruct.View view){
        this.view = view;
    }

    @Provides
    public SubQuestionConstruct.View provideView(){
        return view;
    }

    @Provides
    public SubQuestionConstruct.Presenter privodeModel(ApiService apiService){
        return new SubQuestionModel(apiService);
    }
}
