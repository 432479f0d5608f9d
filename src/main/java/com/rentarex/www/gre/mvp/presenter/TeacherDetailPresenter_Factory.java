/*
 * Builds a new TeacherDetailPresenter for dependency injection. Each get() call takes a model and
 * a view from their providers and passes them to the presenter's constructor. It then runs the
 * members injector over the new object before returning it. The three dependencies are set once in
 * the constructor and never reassigned, so one factory serves every request with the same
 * providers.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.TeacherDetailContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherDetailPresenter_Factory implements Factory<TeacherDetailPresenter> {
  private final MembersInjector<TeacherDetailPresenter> teacherDetailPresenterMembersInjector;

  private final Provider<TeacherDetailContact.ITeacherDetailModel> iTeacherDetailModelProvider;

  private final Provider<TeacherDetailContact.TeacherDetailview> teacherDetailviewProvider;

  public TeacherDetailPresenter_Factory(
      MembersInjector<TeacherDetailPresenter> teacherDetailPresenterMembersInjector,
      Provider<TeacherDetailContact.ITeacherDetailModel> iTeacherDetailModelProvider,
      Provider<TeacherDetailContact.TeacherDetailview> teacherDetailviewProvider) {
    this.teacherDetailPresenterMembersInjector = teacherDetailPresenterMembersInjector;
    this.iTeacherDetailModelProvider = iTeacherDetailModelProvider;
    this.teacherDetailviewProvider = teacherDetailviewProvider;
  }

  /**
   * Each call yields a fresh presenter. The model provider is asked before the view provider, and
   * MembersInjectors.injectMembers returns that same instance once its members are injected.
   */
  @Override
  public TeacherDetailPresenter get() {
    return MembersInjectors.injectMembers(
        teacherDetailPresenterMembersInjector,
        new TeacherDetailPresenter(
            iTeacherDetailModelProvider.get(), teacherDetailviewProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<TeacherDetailPresenter> create(
      MembersInjector<TeacherDetailPresenter> teacherDetailPresenterMembersInjector,
      Provider<TeacherDetailContact.ITeacherDetailModel> iTeacherDetailModelProvider,
      Provider<TeacherDetailContact.TeacherDetailview> teacherDetailviewProvider) {
    return new TeacherDetailPresenter_Factory(
        teacherDetailPresenterMembersInjector, iTeacherDetailModelProvider, teacherDetailviewProvider);
  }
}
