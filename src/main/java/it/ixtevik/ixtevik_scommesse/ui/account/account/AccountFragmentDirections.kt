/*
 * Builds the NavDirections for leaving the account screen: two actions take no arguments, while
 * the bet detail action packs a bet id, a ticket string and a URL into a Bundle.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.ixtevik.ixtevik_scommesse.R

/**
 * Only the companion factories are used; the private constructor prevents instances.
 */
class AccountFragmentDirections private constructor() {
  private data class ActionNavigationAccountFragmentToBetDetailFragment2(
    val betId: Long,
    val aamsTicket: String,
    val url: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_account_fragment_to_betDetailFragment2

    /**
     * The keys must match the argument names declared for the destination in the navigation graph,
     * or the destination will not find these values.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("betId", this.betId)
      result.putString("aamsTicket", this.aamsTicket)
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionNavigationAccountFragmentToPendingBetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_fragment_to_pendingBetsFragment)

    fun actionNavigationAccountFragmentToMyBetsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_account_fragment_to_myBetsFragment)

    fun actionNavigationAccountFragmentToBetDetailFragment2(
      betId: Long,
      aamsTicket: String,
      url: String
    ): NavDirections = ActionNavigationAccountFragmentToBetDetailFragment2(betId, aamsTicket, url)
  }
}
