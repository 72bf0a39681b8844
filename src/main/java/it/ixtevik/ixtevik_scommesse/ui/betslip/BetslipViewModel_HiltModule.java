/*
 * Puts BetslipViewModel_AssistedFactory into the Dagger map of ViewModel factories, keyed by the
 * literal string of BetslipViewModel's fully qualified class name.
 */
package it.ixtevik.ixtevik_scommesse.ui.betslip;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface BetslipViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BetslipViewModel_AssistedFactory factory);
}
