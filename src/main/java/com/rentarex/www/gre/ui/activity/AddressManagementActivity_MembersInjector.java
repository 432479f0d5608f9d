/*
 * Fills AddressManagementActivity's mPresenter from a Provider. create wraps the given provider,
 * and injectMembers throws NullPointerException for a null activity, then assigns the provider's
 * value.
 */
package com.rentarex.www.gre.ui.activity;

import com.rentarex.www.gre.mvp.presenter.AddressManagePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddressManagementActivity_MembersInjector
    implements MembersInjector<AddressManagementActivity> {
  private final Provider<AddressManagePresenter> mPresenterProvider;

  public AddressManagementActivity_MembersInjector(
      Provider<AddressManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressManagementActivity> create(
      Provider<AddressManagePresenter> mPresenterProvider) {
    return new AddressManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagementActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Calls get() on each injection; whether that returns a new presenter or a shared one depends
    // on the provider.
    instance.mPresenter = mPresenterProvider.get();
  }
}
