/*
 * Dagger members injector that fills a PersonalDataActivity's presenter field from a Provider
 * given when the injector is built.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.PersonalDataPresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<PersonalDataPresenter> mPresenterProvider;

  public PersonalDataActivity_MembersInjector(Provider<PersonalDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<PersonalDataPresenter> mPresenterProvider) {
    return new PersonalDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    // Throws NullPointerException with this message on a null activity before any field is
    // touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Asks the provider on every injection, so whether activities share one presenter depends on
    // how that provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
