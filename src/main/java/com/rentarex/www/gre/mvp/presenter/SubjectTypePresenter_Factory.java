/*
 * Builds SubjectTypePresenter instances for dependency injection. Each get() call takes a model
 * and a view from their providers and passes them to the constructor. It then runs the members
 * injector on the new presenter and returns it. The static create method only wraps the
 * constructor.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectTypePresenter_Factory implements Factory<SubjectTypePresenter> {
  private final MembersInjector<SubjectTypePresenter> subjectTypePresenterMembersInjector;

  private final Provider<SubjectTypeContact.ISubjectTypeModel> iSubjectTypeModelProvider;

  private final Provider<SubjectTypeContact.SubjectTypeview> subjectTypeviewProvider;

  public SubjectTypePresenter_Factory(
      MembersInjector<SubjectTypePresenter> subjectTypePresenterMembersInjector,
      Provider<SubjectTypeContact.ISubjectTypeModel> iSubjectTypeModelProvider,
      Provider<SubjectTypeContact.SubjectTypeview> subjectTypeviewProvider) {
    this.subjectTypePresenterMembersInjector = subjectTypePresenterMembersInjector;
    this.iSubjectTypeModelProvider = iSubjectTypeModelProvider;
    this.subjectTypeviewProvider = subjectTypeviewProvider;
  }

  @Override
  public SubjectTypePresenter get() {
    // The constructor runs first and member injection second, so injected fields are not set while
    // the constructor body runs. Each get() queries both providers again, so whether presenters
    // share a model or view depends on what those providers return.
    return MembersInjectors.injectMembers(
        subjectTypePresenterMembersInjector,
        new SubjectTypePresenter(iSubjectTypeModelProvider.get(), subjectTypeviewProvider.get()));
  }

  /**
   * Static entry point that stores the three arguments unchanged and performs no checks.
   */
  public static Factory<SubjectTypePresenter> create(
      MembersInjector<SubjectTypePresenter> subjectTypePresenterMembersInjector,
      Provider<SubjectTypeContact.ISubjectTypeModel> iSubjectTypeModelProvider,
      Provider<SubjectTypeContact.SubjectTypeview> subjectTypeviewProvider) {
    return new SubjectTypePresenter_Factory(
        subjectTypePresenterMembersInjector, iSubjectTypeModelProvider, subjectTypeviewProvider);
  }
}
