/*
 * Dagger module for the course-detail screen, binding the view supplied when the module is created
 * and a CourseDetailModel built from ApiService.
 */
package com.rentarex.www.gre.dragger.module;

import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.model.CourseDetailModel;
import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import dagger.Provides;

@dagger.Module
public class CourseDetailModule {
    private CourseDetailContact.CourseDetailview mView;

    public CourseDetailModule(CourseDetailContact.CourseDetailview mView) {
        this.mView = mView;
    }

    /**
     * Returns the same view object on every call for as long as this module instance lives.
     */
    @Provides
    public CourseDetailContact.CourseDetailview provideView() {
        return mView;
    }

    @Provides
    public CourseDetailContact.ICourseDetailModel privodeModel(ApiService mApi) {
        return new CourseDetailModel(mApi);
    }
}
