/*
 * Opens a bets screen on click when the user is logged in, and shows the login dialog otherwise.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog

class BetsClickListener(
  val fragment: Fragment,
  val authenticationViewModel: AuthenticationViewModel,
  val direction: NavDirections
): View.OnClickListener {

  override fun onClick(v: View?) {
    // Expects isAuthenticated to already hold a value, since it is unwrapped with !!; a null view
    // skips the navigation.
    if (authenticationViewModel.isAuthenticated.value!!) {
      v?.findNavController()?.navigate(direction)
    } else {
      LoginDialog().show(
        fragment.parentFragmentManager,
        LoginDialog::class.simpleName
      )
    }
  }
}
