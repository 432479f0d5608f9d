/*
 * Creates CourseDetailPresenter objects for dependency injection. The constructor stores one
 * members injector and two providers. Each get() builds a presenter from a freshly requested model
 * and view, then passes it through the members injector. create() is a static shortcut that
 * returns a new factory over the same three dependencies.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.CourseDetailContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;

  private final Provider<CourseDetailContact.ICourseDetailModel> iCourseDetailModelProvider;

  private final Provider<CourseDetailContact.CourseDetailview> courseDetailviewProvider;

  public CourseDetailPresenter_Factory(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailContact.ICourseDetailModel> iCourseDetailModelProvider,
      Provider<CourseDetailContact.CourseDetailview> courseDetailviewProvider) {
    this.courseDetailPresenterMembersInjector = courseDetailPresenterMembersInjector;
    this.iCourseDetailModelProvider = iCourseDetailModelProvider;
    this.courseDetailviewProvider = courseDetailviewProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    // Order matters: the presenter is constructed with the provided model and view first. Only
    // then does the members injector fill any injectable members on that instance, which is then
    // returned.
    return MembersInjectors.injectMembers(
        courseDetailPresenterMembersInjector,
        new CourseDetailPresenter(
            iCourseDetailModelProvider.get(), courseDetailviewProvider.get()));
  }

  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailContact.ICourseDetailModel> iCourseDetailModelProvider,
      Provider<CourseDetailContact.CourseDetailview> courseDetailviewProvider) {
    return new CourseDetailPresenter_Factory(
        courseDetailPresenterMembersInjector, iCourseDetailModelProvider, courseDetailviewProvider);
  }
}
