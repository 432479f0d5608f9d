/*
 * Dagger module for the teacher-detail screen: provideView returns the view passed to the
 * constructor, and privodeModel creates a TeacherDetailModel from the injected ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.TeacherDetailModel;
import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;

import dagger.Module;
import dagger.Provides;

@Module
public class TeacherDetailModule {

    private TeacherDetailContact.TeacherDetailview mView;

    public TeacherDetailModule(TeacherDetailContact.TeacherDetailview mView) {
        this.mView = mView;
    }

    @Provides
    public TeacherDetailContact.TeacherDetailview provideView(){
        return mView;
    }

    @Provides
    public TeacherDetailContact.ITeacherDetailModel privodeModel(ApiService apiService){
        return new TeacherDetailModel(apiService);
    }
}
