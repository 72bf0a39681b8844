/*
 * Dagger factory that produces MyBetsViewModel_AssistedFactory objects. create stores the
 * Application and AccountRepository providers, and each get() builds a new assisted factory around
 * those same providers through newInstance.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets;

import android.app.Application;

import dagger.internal.Factory;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Provider;

public final class MyBetsViewModel_AssistedFactory_Factory implements Factory<MyBetsViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<AccountRepository> repositoryProvider;

  public MyBetsViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<AccountRepository> repositoryProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyBetsViewModel_AssistedFactory get() {
    // The providers themselves are passed on, not values taken from them, so nothing is resolved
    // here. Resolution waits until the assisted factory's create runs.
    return newInstance(appProvider, repositoryProvider);
  }

  public static MyBetsViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new MyBetsViewModel_AssistedFactory_Factory(appProvider, repositoryProvider);
  }

  public static MyBetsViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<AccountRepository> repositoryProvider) {
    return new MyBetsViewModel_AssistedFactory(appProvider, repositoryProvider);
  }
}
