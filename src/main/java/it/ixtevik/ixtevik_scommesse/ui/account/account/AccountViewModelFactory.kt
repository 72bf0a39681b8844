/*
 * Creates AccountViewModel instances from the fragment, authentication view model and
 * configuration it holds, so a view model provider can build one even though its constructor takes
 * arguments.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager

class AccountViewModelFactory(
  val fragment: Fragment,
  val authenticationViewModel: AuthenticationViewModel,
  val configurationManager: ConfigurationManager
): ViewModelProvider.Factory {

  /**
   * Whatever class is requested must have a public constructor taking exactly these three types;
   * otherwise getConstructor throws NoSuchMethodException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T: ViewModel> create(modelClass: Class<T>): T =
    modelClass
      .getConstructor(Fragment::class.java, AuthenticationViewModel::class.java, ConfigurationManager::class.java)
      .newInstance(fragment, authenticationViewModel, configurationManager)
}
