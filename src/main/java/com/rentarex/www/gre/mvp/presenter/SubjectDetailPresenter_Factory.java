/*
 * Dagger factory for SubjectDetailPresenter. get() takes a subject-detail model and view from
 * their providers and constructs the presenter with them. The members injector is then run on the
 * new instance, and that instance is returned. create() is a static helper that wraps the three
 * dependencies in a new factory without calling any provider.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectDetailPresenter_Factory implements Factory<SubjectDetailPresenter> {
  private final MembersInjector<SubjectDetailPresenter> subjectDetailPresenterMembersInjector;
  private final Provider<SubjectDetailContact.ISubjectDetailModel> iSubjectDetailModelProvider;
  private final Provider<SubjectDetailContact.SubjectDetailview> subjectDetailviewProvider;

  public SubjectDetailPresenter_Factory(
      MembersInjector<SubjectDetailPresenter> subjectDetailPresenterMembersInjector,
      Provider<SubjectDetailContact.ISubjectDetailModel> iSubjectDetailModelProvider,
      Provider<SubjectDetailContact.SubjectDetailview> subjectDetailviewProvider) {
    this.subjectDetailPresenterMembersInjector = subjectDetailPresenterMembersInjector;
    this.iSubjectDetailModelProvider = iSubjectDetailModelProvider;
    this.subjectDetailviewProvider = subjectDetailviewProvider;
  }

  @Override
  public SubjectDetailPresenter get() {
    // injectMembers returns the same object it injected, so the caller gets the constructed
    // presenter with its members filled.
    return MembersInjectors.injectMembers(
        subjectDetailPresenterMembersInjector,
        new SubjectDetailPresenter(
            iSubjectDetailModelProvider.get(), subjectDetailviewProvider.get()));
  }

  public static Factory<SubjectDetailPresenter> create(
      MembersInjector<SubjectDetailPresenter> subjectDetailPresenterMembersInjector,
      Provider<SubjectDetailContact.ISubjectDetailModel> iSubjectDetailModelProvider,
      Provider<SubjectDetailContact.SubjectDetailview> subjectDetailviewProvider) {
    return new SubjectDetailPresenter_Factory(
        subjectDetailPresenterMembersInjector,
        iSubjectDetailModelProvider,
        subjectDetailviewProvider);
  }
}
