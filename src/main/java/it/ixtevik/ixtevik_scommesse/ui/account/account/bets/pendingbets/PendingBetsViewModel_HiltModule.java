/*
 * Adds PendingBetsViewModel_AssistedFactory to the Dagger map of ViewModel factories under a
 * string key equal to PendingBetsViewModel's fully qualified class name. The key is a literal, so
 * it does not follow a rename of the class.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PendingBetsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.account.account.bets.pendingbets.PendingBetsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PendingBetsViewModel_AssistedFactory factory);
}
