/*
 * Supplies ExperLeturePresenter objects to the injector. On each get() it reads the model and view
 * providers and constructs the presenter with them. It then passes the result through the members
 * injector, so constructor arguments are in place before any field injection runs. create is a
 * static shortcut that returns a new factory holding the same three collaborators.
 */
package com.rentarex.www.gre.mvp.presenter;

import com.rentarex.www.gre.mvp.presenter.contact.ExperLetureContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExperLeturePresenter_Factory implements Factory<ExperLeturePresenter> {
  /**
   * Applied to every presenter this factory builds, after the constructor has returned.
   */
  private final MembersInjector<ExperLeturePresenter> experLeturePresenterMembersInjector;

  private final Provider<ExperLetureContact.IExperLetureModel> iExperLetureModelProvider;

  private final Provider<ExperLetureContact.ExperLetureview> experLetureviewProvider;

  public ExperLeturePresenter_Factory(
      MembersInjector<ExperLeturePresenter> experLeturePresenterMembersInjector,
      Provider<ExperLetureContact.IExperLetureModel> iExperLetureModelProvider,
      Provider<ExperLetureContact.ExperLetureview> experLetureviewProvider) {
    this.experLeturePresenterMembersInjector = experLeturePresenterMembersInjector;
    this.iExperLetureModelProvider = iExperLetureModelProvider;
    this.experLetureviewProvider = experLetureviewProvider;
  }

  @Override
  public ExperLeturePresenter get() {
    // No caching happens here: two get() calls construct two presenters, each with whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        experLeturePresenterMembersInjector,
        new ExperLeturePresenter(iExperLetureModelProvider.get(), experLetureviewProvider.get()));
  }

  public static Factory<ExperLeturePresenter> create(
      MembersInjector<ExperLeturePresenter> experLeturePresenterMembersInjector,
      Provider<ExperLetureContact.IExperLetureModel> iExperLetureModelProvider,
      Provider<ExperLetureContact.ExperLetureview> experLetureviewProvider) {
    return new ExperLeturePresenter_Factory(
        experLeturePresenterMembersInjector, iExperLetureModelProvider, experLetureviewProvider);
  }
}
