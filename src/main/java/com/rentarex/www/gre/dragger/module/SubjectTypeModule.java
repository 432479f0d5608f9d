/*
 * Dagger module for the subject-type screen: the constructor's view is returned by provideView,
 * and privodeModel wraps the injected ApiService in a SubjectTypeModel.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.SubjectTypeModel;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;

import dagger.Module;
import dagger.Provides;

@Module
public class SubjectTypeModule {

    private SubjectTypeContact.SubjectTypeview mView;

    public SubjectTypeModule(SubjectTypeContact.SubjectTypeview mView) {
        this.mView = mView;
    }

    @Provides
    public SubjectTypeContact.SubjectTypeview provideView(){
        return mView;
    }

    @Provides
    public SubjectTypeContact.ISubjectTypeModel privodeModel(ApiService apiService){
        return new SubjectTypeModel(apiService);
    }
}
