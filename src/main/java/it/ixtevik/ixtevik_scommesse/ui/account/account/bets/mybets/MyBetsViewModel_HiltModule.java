/*
 * Registers MyBetsViewModel_AssistedFactory in a Dagger map of ViewModel factories, keyed by the
 * fully qualified MyBetsViewModel class name, so a lookup by that string finds it.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyBetsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.account.account.bets.mybets.MyBetsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MyBetsViewModel_AssistedFactory factory);
}
