/*
 * Builds MyBetsViewModel instances for the ViewModel lookup. It holds providers for the
 * Application and the AccountRepository and resolves both only when create is called.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import it.ixtevik.ixtevik_scommesse.data.source.AccountRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyBetsViewModel_AssistedFactory implements ViewModelAssistedFactory<MyBetsViewModel> {
  private final Provider<Application> app;

  private final Provider<AccountRepository> repository;

  @Inject
  MyBetsViewModel_AssistedFactory(Provider<Application> app,
      Provider<AccountRepository> repository) {
    this.app = app;
    this.repository = repository;
  }

  @Override
  public MyBetsViewModel create(SavedStateHandle arg0) {
    // The SavedStateHandle argument is ignored. Each call draws fresh values from both providers,
    // app first and then repository.
    return new MyBetsViewModel(app.get(), repository.get());
  }
}
