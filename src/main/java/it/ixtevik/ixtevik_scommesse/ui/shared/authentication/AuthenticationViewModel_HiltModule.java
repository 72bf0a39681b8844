/*
 * Registers the authentication assisted factory in a Dagger map of ViewModel factories, keyed by
 * the view model's fully qualified class name, so a lookup by that name finds it.
 */
package it.ixtevik.ixtevik_scommesse.ui.shared.authentication;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AuthenticationViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AuthenticationViewModel_AssistedFactory factory);
}
