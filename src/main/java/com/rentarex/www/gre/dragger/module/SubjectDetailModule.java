/*
 * Dagger module for the subject-detail screen: provideView returns the view given to the
 * constructor unchanged, and privodeModel builds a SubjectDetailModel around the injected
 * ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.SubjectDetailModel;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;

import dagger.Module;
import dagger.Provides;

@Module
public class SubjectDetailModule {

    private SubjectDetailContact.SubjectDetailview mView;

    public SubjectDetailModule(SubjectDetailContact.SubjectDetailview mView) {
        this.mView = mView;
    }

    @Provides
    public SubjectDetailContact.SubjectDetailview provideView(){
        return mView;
    }

    @Provides
    public SubjectDetailContact.ISubjectDetailModel privodeModel(ApiService apiService){
        return new SubjectDetailModel(apiService);
    }
}
