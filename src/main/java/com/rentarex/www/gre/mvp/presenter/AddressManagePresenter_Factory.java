/*
 * Builds AddressManagePresenter instances for dependency injection. Each get() call asks both
 * providers for a model and a view and constructs the presenter with them. It then runs the
 * members injector over that presenter before returning it. The static create method only wraps
 * the constructor, so the three dependencies are captured once and reused on every get().
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.AddressManagementContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressManagePresenter_Factory implements Factory<AddressManagePresenter> {
  /**
   * Applied after construction, to the presenter object that get() has just built.
   */
  private final MembersInjector<AddressManagePresenter> addressManagePresenterMembersInjector;

  private final Provider<AddressManagementContact.IAddressManagementModel>
      iAddressManagementModelProvider;

  private final Provider<AddressManagementContact.AddressManagementview>
      addressManagementviewProvider;

  public AddressManagePresenter_Factory(
      MembersInjector<AddressManagePresenter> addressManagePresenterMembersInjector,
      Provider<AddressManagementContact.IAddressManagementModel> iAddressManagementModelProvider,
      Provider<AddressManagementContact.AddressManagementview> addressManagementviewProvider) {
    this.addressManagePresenterMembersInjector = addressManagePresenterMembersInjector;
    this.iAddressManagementModelProvider = iAddressManagementModelProvider;
    this.addressManagementviewProvider = addressManagementviewProvider;
  }

  @Override
  public AddressManagePresenter get() {
    // Construction happens first and members injection second, so nothing the injector sets is
    // available while the presenter's constructor runs.
    return MembersInjectors.injectMembers(
        addressManagePresenterMembersInjector,
        new AddressManagePresenter(
            iAddressManagementModelProvider.get(), addressManagementviewProvider.get()));
  }

  /**
   * Static entry point that returns a new factory holding the given injector and providers, with
   * no other logic.
   */
  public static Factory<AddressManagePresenter> create(
      MembersInjector<AddressManagePresenter> addressManagePresenterMembersInjector,
      Provider<AddressManagementContact.IAddressManagementModel> iAddressManagementModelProvider,
      Provider<AddressManagementContact.AddressManagementview> addressManagementviewProvider) {
    return new AddressManagePresenter_Factory(
        addressManagePresenterMembersInjector,
        iAddressManagementModelProvider,
        addressManagementviewProvider);
  }
}
